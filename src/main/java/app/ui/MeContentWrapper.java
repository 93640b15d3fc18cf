/*
 * Stores the seventeen values for one ProfileScreens.ProfileScreen call and makes that call from
 * g, passing the composer it receives. The first fifteen fields are forwarded in the same order
 * the constructor takes them. padding and extra are used only as the two trailing int arguments,
 * each first passed through J0.d_2.d0.
 */
package app.ui;

import im.amika.core.Store;

public final class MeContentWrapper implements m4.e_2 {
    public final m4.a_2 onClick;
    public final Store.Me me;
    public final m4.a_2 onTop;
    public final m4.a_2 onLongClick;
    public final boolean flag;
    public final m4.c_2 onSwipe;
    public final m4.a_2 onDismiss;
    public final byte[] avatar;
    public final m4.a_2 onAction;
    public final int size;
    public final m4.c_2 onLeft;
    public final m4.c_2 onRight;
    public final m4.a_2 onBottom;
    public final boolean enabled;
    /**
     * Read only in g, where bit 0 is set on it before it becomes the first trailing int.
     */
    public final int padding;
    /**
     * Passed to J0.d_2.d0 as is, without the bit that padding gets.
     */
    public final int extra;
    public final int kind;

    public MeContentWrapper(int kind, Store.Me me, byte[] avatar, int size, boolean enabled, m4.a_2 onClick, m4.a_2 onLongClick, m4.c_2 onSwipe, m4.a_2 onDismiss, m4.a_2 onAction, m4.c_2 onLeft, m4.c_2 onRight, m4.a_2 onBottom, boolean flag, m4.a_2 onTop, int padding, int extra) {
        this.kind = kind;
        this.me = me;
        this.avatar = avatar;
        this.size = size;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSwipe = onSwipe;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onBottom = onBottom;
        this.flag = flag;
        this.onTop = onTop;
        this.padding = padding;
        this.extra = extra;
    }

    @Override
    public final Object g(Object missing, Object repeats) {
        // The second argument is cast and dereferenced but otherwise ignored; a null makes
        // getClass throw NullPointerException.
        J0.p_2 composer = (J0.p_2) missing;
        ((Integer) repeats).getClass();
        // Example: a padding of 0 reaches d0 as 1, while an extra of 0 reaches it as 0.
        int changed = this.padding | 1;
        int expr_8 = J0.d_2.d0(changed);
        int expr_a = J0.d_2.d0(this.extra);
        ProfileScreens.ProfileScreen(
                this.kind,
                this.me,
                this.avatar,
                this.size,
                this.enabled,
                this.onClick,
                this.onLongClick,
                this.onSwipe,
                this.onDismiss,
                this.onAction,
                this.onLeft,
                this.onRight,
                this.onBottom,
                this.flag,
                this.onTop,
                composer,
                expr_8,
                expr_a
        );
        return Z3.p_2.a;
    }
}
