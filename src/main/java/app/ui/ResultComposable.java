/*
 * Captures a tab list, a target TalkTab, a selection callback and an index. On each g call it
 * renders with the composer from the first argument, using MediaComposables.tabBar for mode 0 and
 * tabRow for any other mode.
 */
package app.ui;

import java.util.ArrayList;

public final class ResultComposable
    implements m4.e_2 {

    public final int mode;

    public final ArrayList list;

    public final TalkTab target;

    public final m4.c_2 onSelect;

    public final int index;

    public ResultComposable(
        ArrayList list,
		TalkTab target,
		m4.c_2 onSelect,
		int index,
		int mode
    ) {
        this.mode = mode;
        this.list = list;
        this.target = target;
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object g(Object $composer, Object arg) {
        ((Integer) arg).intValue();

        // Both branches pass the same arguments and differ only in the function they call. Because
        // mode is fixed at construction, the choice stays the same across calls.
        switch (mode) {
            case 0: {
                ArrayList list =
					this.list;
                TalkTab target =
					this.target;
                m4.c_2 onSelect =
					this.onSelect;
                int index =
					this.index;

                // index with bit 0 forced on, passed through J0.d_2.d0, becomes the changed value;
                // index 8 becomes 9 before d0. index itself is not passed to either function.
                int changed =
					J0.d_2.d0(index | 1);

                MediaComposables.tabBar(
					list,
					target,
					onSelect,
					(J0.p_2) $composer,
					changed
                );

                return Z3.p_2.a;
            }
			default: {
                ArrayList list =
					this.list;
                TalkTab target =
					this.target;
                m4.c_2 onSelect =
					this.onSelect;
                int index =
					this.index;

                int changed =
					J0.d_2.d0(index | 1);

                MediaComposables.tabRow(
					list,
					target,
					onSelect,
					(J0.p_2) $composer,
					changed
                );

                return Z3.p_2.a;
            }
        }
    }
}
