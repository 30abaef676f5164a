/*
 * Returns the JVM's Runtime object from Runtime.getRuntime.
 */
package refused;

public class UsesRuntime {
    public Object f() throws Exception {
        return Runtime.getRuntime();
    }
}
