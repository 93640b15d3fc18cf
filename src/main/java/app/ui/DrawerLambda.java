/*
 * Captures nine values and, when g is called with a composer and an int, forwards them with that
 * composer to AttachmentFieldKt.letterStatus. The int argument is read and ignored. flags with bit
 * 0 set, passed through J0.d_2.d0, becomes the changed argument, and index is passed last
 * unchanged.
 */
package app.ui;

public final class DrawerLambda
    implements m4.e_2 {

    public final long timeMillis;

    public final boolean autoPlay;

    public final int width;

    public final boolean muted;

    public final boolean visible;

    public final boolean enabled;

    public final V0.q_2 modifier;

    public final int flags;
	
	public final int index;

    public DrawerLambda(
        long timeMillis,
		boolean autoPlay,
		int width,
		boolean muted,
		boolean visible,
		boolean enabled,
		V0.q_2 modifier,
		int flags,
		int index
    ) {
        this.timeMillis = timeMillis;
		this.autoPlay = autoPlay;
		this.width = width;
		this.muted = muted;
		this.visible = visible;
		this.enabled = enabled;
		this.modifier = modifier;
		this.flags = flags;
		this.index = index;
    }

    @Override
    public final Object g(Object arg0, Object arg1) {
        J0.p_2 $composer = (J0.p_2) arg0;
        ((Integer) arg1).intValue();

        // flags 6 becomes 7 before d0; a value that already has bit 0 set is left as it is by the
        // OR.
        int $changed =
			J0.d_2.d0(flags | 1);

        V0.q_2 modifier = this.modifier;
		int index = this.index;
		
        AttachmentFieldKt.letterStatus(
			timeMillis,
			autoPlay,
			width,
			muted,
			visible,
			enabled,
			modifier,
			$composer,
			$changed,
			index
        );

        return Z3.p_2.a;
    }
	
}
