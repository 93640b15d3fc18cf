// Stand-in: androidx.compose.runtime.Composer under its short name, with the short names of its
// members (Y/u restart group, W/t replace group, q end, L/g0 remembered value, g/i/e/h/d/f changed,
// C/Q skipping, O/B inserting, P key hash, a0/m/j0/s node, n/y locals, l consume, S/A/r defaults,
// U movable group). One type with the Composer: see androidx.compose.runtime.ComposerImpl.
package J0;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMapImpl;

public abstract class p_2 extends compose.Composer {
    /** inserting */
    public boolean O;
    /** compoundKeyHash */
    public int P;

    protected p_2(Composition composition) {
        super(composition);
    }

    @Override
    protected void syncFields() {
        super.syncFields();
        O = getInserting();
        P = getCompoundKeyHash();
    }

    /** startRestartGroup */
    public final p_2 Y(int key) {
        startRestartGroup(key);
        return this;
    }

    /** endRestartGroup */
    public final s0_2 u() {
        return endRestartGroup();
    }

    /** startReplaceGroup */
    public final void W(int key) {
        startReplaceGroup(key);
    }

    /** endReplaceGroup */
    public final void t() {
        endReplaceGroup();
    }

    /** end(isNode) */
    public final void q(boolean isNode) {
        end(isNode);
    }

    /** startMovableGroup */
    public final void U(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** rememberedValue */
    public final Object L() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public final void g0(Object value) {
        updateRememberedValue(value);
    }

    /** changed(Object) */
    public final boolean g(Object value) {
        return changed(value);
    }

    /** changedInstance */
    public final boolean i(Object value) {
        return changedInstance(value);
    }

    /** changed(Int) */
    public final boolean e(int value) {
        return changed(value);
    }

    /** changed(Boolean) */
    public final boolean h(boolean value) {
        return changed(value);
    }

    /** changed(Float) */
    public final boolean d(float value) {
        return changed(value);
    }

    /** changed(Long) */
    public final boolean f(long value) {
        return changed(value);
    }

    /** getSkipping: never, each pass runs in full */
    public final boolean C() {
        return getSkipping();
    }

    /** skipToGroupEnd */
    public final void Q() {
        skipToGroupEnd();
    }

    /** getInserting */
    public final boolean B() {
        return getInserting();
    }

    /** startReusableNode */
    public final void a0() {
        startReusableNode();
    }

    /** createNode */
    public final void m(kotlin.jvm.functions.Function0<?> factory) {
        createNode(factory);
    }

    /** useNode */
    public final void j0() {
        useNode();
    }

    /** endNode */
    public final void s() {
        endNode();
    }

    /** currentCompositionLocalMap */
    public final CompositionLocalMapImpl n() {
        return getCurrentCompositionLocalMap();
    }

    /** currentCompositionLocalMap */
    public final CompositionLocalMapImpl y() {
        return getCurrentCompositionLocalMap();
    }

    /** consume */
    public final Object l(CompositionLocal<?> key) {
        return consume(key);
    }

    /** startDefaults */
    public final void S() {
        startDefaults();
    }

    /** getDefaultsInvalid */
    public final boolean A() {
        return getDefaultsInvalid();
    }

    /** endDefaults */
    public final void r() {
        endDefaults();
    }
}
