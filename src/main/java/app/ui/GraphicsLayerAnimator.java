/*
 * Runs on each invoke with a c1.P_2 receiver. It reads the current page, an offset state, a drag
 * position from alphaState and a progress value, and writes the results through the receiver's r,
 * t, i, j and b calls. When animate is false, only the paged horizontal offset is applied and the
 * other values are fixed. When it is true, each value is combined by Z4.a_2.z from a pivot-based
 * value, a drag-adjusted value and progress.
 */
package app.ui;

public final class GraphicsLayerAnimator
    implements m4.c_2 {

    public final int index;

    public final boolean animate;

    public final float scale;

    public final long pivot;

    public final float rotation;

    public final J0.b0_2 pageIndexState;

    public final J0.b0_2 offsetState;

    public final J0.b0_2 alphaState;

    public final J0.b0_2 scaleState;

    public final J0.S0_2 progress;

    public GraphicsLayerAnimator(
        int index,
		boolean animate,
		float scale,
		long pivot,
		float rotation,
		J0.b0_2 pageIndexState,
		J0.b0_2 offsetState,
		J0.b0_2 alphaState,
		J0.b0_2 scaleState,
		J0.S0_2 progress
    ) {
        this.index = index;
		this.animate = animate;
		this.scale = scale;
		this.pivot = pivot;
		this.rotation = rotation;
		this.pageIndexState = pageIndexState;
		this.offsetState = offsetState;
		this.alphaState = alphaState;
		this.scaleState = scaleState;
		this.progress = progress;
    }

    @Override
    public final Object invoke(Object arg) {
        c1.P_2 $this$graphicsLayer = (c1.P_2) arg;
        n4.j_2.f($this$graphicsLayer, "$this$graphicsLayer");

        int currentPage =
			((Number) pageIndexState.getValue()).intValue();

        // Moves this item one step per page away from the current page. With index 3, current page
        // 1, b1.f_2.d of getT() at 400 and an offset of 10, offsetBase is 2 * 400 + 10 = 810.
        float offsetBase =
			(index - currentPage)
				* b1.f_2.d($this$graphicsLayer.getT())
				+ ((Number) offsetState.getValue()).floatValue();

        float translationX = offsetBase;
        if (animate) {
            float dragOffset =
				b1.c_2.e(
					ShotViewer.getOffset(alphaState)
				);
            translationX += dragOffset;
        }

        float targetScale;
        if (animate) {
            float currentScale =
				((Number) scaleState.getValue())
					.floatValue();

            // scale shrinks the current scale by 20 percent per unit. With a scaleState of 1 and a
            // scale of 0.5, targetScale is 1 * (1 - 0.1) = 0.9.
            targetScale =
				currentScale * (1f - 0.2f * scale);
        } else {
            targetScale = 1f;
        }

        if (animate) {
            float startX =
				b1.c_2.e(pivot);

            float endX =
				translationX;

            float progressValue =
				((Number) progress.getValue())
					.floatValue();

            // Z4.a_2.z gets the drag-adjusted value, the pivot value and progress; Y and the scale
            // below use the same argument order.
            float interpolatedX =
				Z4.a_2.z(
					endX,
					startX,
					progressValue
				);

            $this$graphicsLayer
				.r(interpolatedX);

            float startY =
				b1.c_2.f(pivot);

            float endY =
				b1.c_2.f(
					ShotViewer.getOffset(alphaState)
				);

            float interpolatedY =
				Z4.a_2.z(
					endY,
					startY,
					((Number) progress.getValue())
						.floatValue()
				);

            $this$graphicsLayer
				.t(interpolatedY);

            // The rotation field is the second value given to Z4.a_2.z here, and the single result
            // is passed to both i and j.
            float scaleValue =
				Z4.a_2.z(
					targetScale,
					rotation,
					((Number) progress.getValue())
						.floatValue()
				);

            $this$graphicsLayer
				.i(scaleValue);

            $this$graphicsLayer
				.j(scaleValue);

            // b receives the complement of progress. Progress 0.25 gives 0.75, so the value falls
            // from 1 to 0 as progress goes from 0 to 1.
            float alphaValue =
				1f - ((Number) progress.getValue())
					.floatValue();

            $this$graphicsLayer
				.b(alphaValue);
        } else {
            // Without animation, drag, pivot and progress are ignored: r gets the paged offset
            // alone, t gets 0, i and j both get 1, and b is not called.
            $this$graphicsLayer
				.r(translationX);

            $this$graphicsLayer
				.t(0f);

            $this$graphicsLayer
				.i(1f);

            $this$graphicsLayer
				.j(1f);
        }

        return Z3.p_2.a;
    }
	
}
