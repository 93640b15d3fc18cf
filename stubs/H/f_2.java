// Plain stand-in for a Google Play services lambda group under the short name H.f_2; kind 8 hands a
// failed sign-in to its target's reportSignInFailure on the manager's handler thread.
package H;

public final class f_2 implements Runnable {
    private final int kind;
    private final Object target;
    private final Object value;

    public f_2(int kind, Object target, Object value, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind != 8) {
            return;
        }
        try {
            target.getClass().getMethod("reportSignInFailure", V2.a_2.class).invoke(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
