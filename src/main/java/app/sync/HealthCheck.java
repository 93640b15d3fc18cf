/*
 * Runs a server health check for one address, passing 3000 as the second argument, and returns the
 * address paired with the result so that callers checking several addresses can match the answers.
 * a() rebinds to a new continuation, and g() runs l() directly.
 */
package app.sync;

import im.amika.core.Server;

public final class HealthCheck extends f4.i_2 implements m4.e_2 {
    public final String $address;

    public HealthCheck(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$address = str;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new HealthCheck(this.$address, continuation);
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        return ((HealthCheck) a((kotlin.coroutines.Continuation) continuation, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        return new Z3.h_2(this.$address, Server.Companion.health(this.$address, 3000));
    }
}
