/*
 * Returns a new instance of the Shadow class in the API package.
 */
package refused;

public class ShadowsApi {
    public Object f() throws Exception {
        return new dev.welsario.clientapi.Shadow();
    }
}
