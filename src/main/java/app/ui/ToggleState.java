/*
 * Stores an enabled flag. Each instance also creates its own holder through J0.d_2.O, seeded with
 * false and J0.V_2.f, and its own new T0.s_2.
 */
package app.ui;

public final class ToggleState {

    public final boolean enabled;

    public final J0.i0_2 stateHolder;

    public final T0.s_2 session;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;

        Boolean initialState = Boolean.FALSE;

        this.stateHolder =
			J0.d_2.O(
				initialState,
				J0.V_2.f
			);

        this.session =
			new T0.s_2();
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
	
}
