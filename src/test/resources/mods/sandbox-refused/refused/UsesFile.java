/*
 * Returns a new java.io.File for the relative path x.
 */
package refused;

public class UsesFile {
    public Object f() throws Exception {
        return new java.io.File("x");
    }
}
