/*
 * A resumable coroutine body. g builds a fresh copy through a, bound to the given continuation,
 * and starts it with l. l runs WordDiffUpdater once with the captured values and returns Z3.p_2.a,
 * or passes the suspension marker up while the updater is still working.
 */
package app.ui;

/**
 * LinkifiedText's highlight, run when the text, its highlight key or the highlight flag changes:
 * WordDiffUpdater's body (the words an edit added flash and fade; the key is the edit's time).
 */
public final class HighlightEffect extends f4.i_2 implements m4.e_2 {
    /**
     * The resume point. It is 0 before the updater starts and 1 once it has been started.
     */
    public int label;
    public final boolean highlight;
    public final long highlightKey;
    public final String text;
    public final g0.e_2 alpha;
    public final J0.b0_2 shownText;
    public final J0.b0_2 shownKey;
    public final J0.b0_2 ranges;

    public HighlightEffect(boolean highlight, long highlightKey, String text, g0.e_2 alpha, J0.b0_2 shownText, J0.b0_2 shownKey,
            J0.b0_2 ranges, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.highlight = highlight;
        this.highlightKey = highlightKey;
        this.text = text;
        this.alpha = alpha;
        this.shownText = shownText;
        this.shownKey = shownKey;
        this.ranges = ranges;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        // Each start gets its own instance, so every run begins at label 0 with the same captured
        // values.
        return new HighlightEffect(this.highlight, this.highlightKey, this.text, this.alpha, this.shownText, this.shownKey, this.ranges, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((HighlightEffect) a((kotlin.coroutines.Continuation) continuation, scope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                N4.d_2.z(result);
                // The label is set before run so that, if run suspends, the later resume enters
                // case 1 and finishes instead of starting the updater a second time.
                this.label = 1;
                if (new WordDiffUpdater(this.highlight, this.highlightKey, this.text, this.alpha, this.shownText, this.shownKey, this.ranges).run(this) == suspended) {
                    return suspended;
                }
                return Z3.p_2.a;
            case 1:
                N4.d_2.z(result);
                return Z3.p_2.a;
            default:
                // Only reached when l sees a label other than 0 or 1; this class itself only ever
                // sets the label to 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
