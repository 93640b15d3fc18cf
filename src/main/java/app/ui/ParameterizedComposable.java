/*
 * Holds a label, flags and a mode fixed at construction. On each g call it passes the label to one
 * of four functions, chosen by mode, together with a changed value built from flags.
 */
package app.ui;

public final class ParameterizedComposable
    implements m4.e_2 {

    public final int mode;

    public final int label;

    public final int flags;

    public ParameterizedComposable(
        int label,
		int flags,
		int mode
    ) {
        this.mode = mode;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object g(Object $composer, Object arg) {
        // Mode 0 calls bookmarkIcon, 1 calls BoxedContent, 2 calls DigitRow, and any other value,
        // including negatives, calls snackbarContent.
        switch (mode) {
            case 0: {
                ((Integer) arg).intValue();

                // flags | 1 sets bit 0 before d0; flags 2 becomes 3. Each branch first casts the
                // second argument to Integer, so an argument that is not an Integer throws
                // ClassCastException.
                int $changed =
					J0.d_2.d0(
						flags | 1
					);

                MediaComposables.bookmarkIcon(
					label,
					(J0.p_2) $composer,
					$changed
                );

                return Z3.p_2.a;
            }
            case 1: {
                ((Integer) arg).intValue();

                int $changed =
					J0.d_2.d0(
						flags | 1
					);

                IconsKt.BoxedContent(
					label,
					(J0.p_2) $composer,
					$changed
                );

                return Z3.p_2.a;
            }
			case 2: {
                ((Integer) arg).intValue();

                int $changed =
					J0.d_2.d0(
						flags | 1
					);

                ComposeScreens.DigitRow(label);

                return Z3.p_2.a;
            }
			default: {
                ((Integer) arg).intValue();

                int $changed =
					J0.d_2.d0(
						flags | 1
					);

                SnackbarHost.snackbarContent(
					label,
					(J0.p_2) $composer,
					$changed
                );

                return Z3.p_2.a;
            }
        }
    }
}
