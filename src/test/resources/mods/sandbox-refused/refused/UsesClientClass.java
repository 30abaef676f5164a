/*
 * A single method calling the static call method of Sided.ClientClass.
 */
package refused;

import dev.welsario.clientapi.sided.Sided;

public class UsesClientClass {
    public void f() {
        Sided.ClientClass.call();
    }
}
