package app.ui;

/**
 * The state that is active now, shared by the screens: a click of the default kind makes its own
 * state the active one.
 */
public final class ActiveStateHolder {
    public static final ActiveStateHolder instance = new ActiveStateHolder();
    public static final J0.i0_2 current = J0.d_2.O(null, J0.V_2.f);
}
