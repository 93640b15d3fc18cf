/*
 * Defers one composable call: the constructors store an index, two object arguments, change flags
 * and a kind. Later, g casts its first argument to J0.p_2 and dispatches on kind to TalkItem,
 * ScreenTitle, ProfileHeader or ScrollButton, handing over the stored values. Each branch returns
 * Z3.p_2.a.
 */
package app.ui;

import im.amika.core.Store;

public final class ContactGrouper implements m4.e_2 {
    /**
     * Branch selector for g: 0 is TalkItem, 1 is ScreenTitle, 2 is ProfileHeader, and any other
     * value is ScrollButton. The typed constructors fix it at 2 or 0; only the general constructor
     * can produce 1 or the default branch.
     */
    public final int kind;

    /**
     * The int argument forwarded to the recursive call.
     */
    public final int index;

    /**
     * The first object argument forwarded to the recursive call.
     */
    public final Object content;

    /**
     * The second object argument forwarded to the recursive call.
     */
    public final Object extra;

    /**
     * Caller's flags OR-ed with the current change bit when composing.
     */
    public final int changedFlags;

    /**
     * Does not check that content and extra fit kind; a mismatch shows up as a ClassCastException
     * when g casts them.
     */
    public ContactGrouper(
        final int index, final int changedFlags, final int kind,
        final Object content, final Object extra
    ) {
        this.kind = kind;
        this.index = index; this.content = content; this.extra = extra; this.changedFlags = changedFlags;
    }

    public ContactGrouper(
        final Store.Me content, final int index, final m4.a_2 extra,
        final int changedFlags
    ) {
        this.kind = 2;
        this.content = content; this.index = index; this.extra = extra; this.changedFlags = changedFlags;
    }

    public ContactGrouper(
        final Store.Talk content, final TalkActions extra, final int index, final int changedFlags
    ) {
        this.kind = 0;
        this.content = content; this.extra = extra; this.index = index; this.changedFlags = changedFlags;
    }

    @Override
    public Object g(final Object p1, final Object p2) {
        final J0.p_2 composer;
        final Integer changed;
        final int r4;
        composer = (J0.p_2)p1;
        changed = (Integer)p2;
        switch (this.kind) {
            case 0: {
                // Only dereferences the second argument, so a null throws NullPointerException;
                // its value is otherwise unused.
                changed.getClass();
                // The stored flags get bit 1 set before J0.d_2.d0, so changedFlags 6 becomes 7.
                r4 = J0.d_2.d0(changedFlags | 1);
                MediaComposables.TalkItem((Store.Talk)content, (TalkActions)extra, index, composer, r4);
                return Z3.p_2.a;
            }
            case 1: {
                changed.intValue();
                r4 = J0.d_2.d0(changedFlags | 1);
                ComposeScreens.ScreenTitle(index, (String)content, (V0.q_2)extra, composer, r4);
                return Z3.p_2.a;
            }
            case 2: {
                changed.intValue();
                r4 = J0.d_2.d0(changedFlags | 1);
                AppScreens.ProfileHeader((Store.Me)content, index, (m4.a_2)extra, composer, r4);
                return Z3.p_2.a;
            }
            default: {
                changed.intValue();
                r4 = J0.d_2.d0(changedFlags | 1);
                SignalNameKt.ScrollButton(index, (n0.x_2)content, (m4.a_2)extra, composer, r4);
                return Z3.p_2.a;
            }
        }
    }
}
