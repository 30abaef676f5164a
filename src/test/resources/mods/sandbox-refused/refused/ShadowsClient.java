/*
 * Returns a new com.google.gson.Gson, the class of that name in scope.
 */
package refused;

public class ShadowsClient {
    public Object f() throws Exception {
        return new com.google.gson.Gson();
    }
}
