// Stand-in: the Compose runtime calls that the compiler lifted out of many composables into shared
// helpers (R8 outlines, known to the code as Q.J_2, A.r_2, helpers.ComposerGroupHelper, the content call
// that R8 filed under org.bouncycastle.jcajce.provider.digest.a_2.k (a signed package: the callers call it here),
// compose.ComposeHelpers, app.helpers.ComposeHelpers). Each does what its inlined form does.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public class ComposeOutlines {
    protected ComposeOutlines() { }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash): remembers the hash and applies it. */
    public static void setKeyHash(int key, Composer composer, int hash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(key));
        composer.apply(Integer.valueOf(hash), setter);
    }

    /** Updater.set of the measure policy and the locals; returns the key-hash setter to use next. */
    public static androidx.compose.ui.node.ComposeUiNodeSetter setPolicyAndLocals(Composer composer, Object policy, Composer same, Object locals) {
        J0.d_2.Z(composer, policy, androidx.compose.ui.node.ComposeUiNodeSetter.SetMeasurePolicy);
        J0.d_2.Z(composer, locals, androidx.compose.ui.node.ComposeUiNodeSetter.SetResolvedCompositionLocals);
        return androidx.compose.ui.node.ComposeUiNodeSetter.SetCompositeKeyHash;
    }

    /** stringResource(id) read inside its own replace group, closed with end(isNode). */
    public static String stringInGroup(Composer composer, int groupKey, int id, Composer same, boolean isNode) {
        composer.startReplaceGroup(groupKey);
        String s = androidx.compose.ui.res.StringResources_androidKt.stringResource(id);
        composer.end(isNode);
        return s;
    }

    /** Closes the current replace group, opens the next one and returns its remembered value. */
    public static Object nextRemembered(int key, Composer composer) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** end(isNode), then opens the next group and returns its remembered value. */
    public static Object endThenRemembered(int key, Composer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Closes the current replace group, opens the next one and checks one input. */
    public static boolean nextChanged(Composer composer, int key, Object input) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changedInstance(input);
    }

    /** end(isNode), then opens the next group and checks one input. */
    public static boolean endThenChanged(Composer composer, boolean isNode, int key, Object input) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.changedInstance(input);
    }

    /** A layout node's content slot run in place: content(composer, changed), or in the Box scope when the content takes one. */
    public static void content(int changed, Object content, Composer composer, boolean isNode) {
        Object block = content instanceof androidx.compose.runtime.internal.ComposableLambdaImpl
                ? ((androidx.compose.runtime.internal.ComposableLambdaImpl) content).getBlock() : content;
        if (block instanceof kotlin.jvm.functions.Function3 && !(block instanceof Function2)) {
            ((kotlin.jvm.functions.Function3) content).invoke(androidx.compose.foundation.layout.b_2.a, composer, Integer.valueOf(changed));
        } else {
            ((Function2) content).invoke(composer, Integer.valueOf(changed));
        }
    }

    /** Closes three nested groups. */
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    /** rememberCoroutineScope's second half: keeps the scope in a holder that cancels it on leave. */
    public static compose.Owner rememberScope(kotlinx.coroutines.CoroutineScope scope, Composer composer) {
        compose.Owner holder = new compose.Owner(scope);
        composer.updateRememberedValue(holder);
        return holder;
    }

    /** rememberCoroutineScope's first half: a scope on the composition's effect context. */
    public static kotlinx.coroutines.CoroutineScope compositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(composer);
    }

    /** The end of DrawScope.withTransform: restores the canvas and the saved size. */
    public static void restore(A.d0_2 drawContext, long size) {
        drawContext.j().l();
        drawContext.M(size);
    }

    /** A path builder whose path starts at (x, y). */
    public static app.tasks2.FlingCurve pathStartingAt(float x, float y) {
        app.tasks2.FlingCurve path = new app.tasks2.FlingCurve(0);
        path.moveTo(x, y);
        return path;
    }
}
