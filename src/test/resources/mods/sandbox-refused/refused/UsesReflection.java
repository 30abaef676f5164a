/*
 * Looks up its own method f reflectively and invokes it on itself.
 */
package refused;

public class UsesReflection {
    public Object f() throws Exception {
        return UsesReflection.class.getMethod("f").invoke(this);
    }
}
