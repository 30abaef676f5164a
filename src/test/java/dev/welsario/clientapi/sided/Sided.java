package dev.welsario.clientapi.sided;

import dev.welsario.clientapi.Side;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Test data: API members marked for the client alone, the side metadata SideClassCache reads. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Sided {
    Side value();

    /**
     * ClientClass is client-only as a whole. Mixed marks only one method, so the class itself is
     * allowed and only calls to that method are refused.
     */
    @Sided(Side.CLIENT)
    final class ClientClass {
        public static void call() {
        }
    }

    final class Mixed {
        @Sided(Side.CLIENT)
        public static void clientCall() {
        }
    }
}
