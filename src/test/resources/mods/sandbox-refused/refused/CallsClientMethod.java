/*
 * A single method that calls Sided.Mixed.clientCall and does nothing else.
 */
package refused;

import dev.welsario.clientapi.sided.Sided;

public class CallsClientMethod {
    public void f() {
        Sided.Mixed.clientCall();
    }
}
