/*
 * Each time g is called, forwards captured text, a second composable, a boolean, a zero-argument
 * callback and flags to SnackbarHost.toggleContent, using the composer from the first argument.
 */
package app.ui;

public final class ToggleContent3
    implements m4.e_2 {

    public final String text;

    public final m4.e_2 secondScope;

    public final boolean rowScope;

    public final m4.a_2 alignItems;

    public final int active;

    public final int flags;

    public ToggleContent3(
        String text,
        m4.e_2 secondScope,
        boolean rowScope,
        m4.a_2 alignItems,
        int active,
        int flags
    ) {
        this.text = text;
        this.secondScope = secondScope;
        this.rowScope = rowScope;
        this.alignItems = alignItems;
        this.active = active;
        this.flags = flags;
    }

    @Override
    public final Object g(Object $composer, Object arg) {
        ((Integer) arg).intValue();

        // The changed value comes from active, not from flags: active with bit 0 set goes through
        // J0.d_2.d0, while flags is passed unmodified as the last argument.
        int $changed =
			J0.d_2.d0(
				active | 1
			);

        int flags = this.flags;

        SnackbarHost.toggleContent(
			text,
			secondScope,
			rowScope,
			alignItems,
			(J0.p_2) $composer,
			$changed,
			flags
        );

        return Z3.p_2.a;
    }
	
}
