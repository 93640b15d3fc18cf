/*
 * Stores keypad dimensions, three booleans and three callbacks. When g runs it passes them to
 * PasscodeScreens.Keypad with the composer and changed, which first gets bit 0 set and goes
 * through d0.
 */
package app.ui;

public final class FloatsLambda implements m4.e_2 {
    public final float width;
    public final float height;
    public final int changed;
    public final m4.c_2 onClick;
    public final m4.a_2 onStart;

    public final boolean enabled;
    public final boolean selected;
    public final boolean checked;
    public final m4.a_2 onEnd;

    /**
     * Field names differ from parameter names: showDigits goes to enabled, showLetters to
     * selected, acceptInput to checked, onKeyPressed to onClick, onDotPressed to onStart and
     * onBackspace to onEnd.
     */
    public FloatsLambda(float buttonWidth, float buttonHeight, boolean showDigits, boolean showLetters, boolean acceptInput, m4.c_2 onKeyPressed, m4.a_2 onDotPressed, m4.a_2 onBackspace, int changed) {
        this.width = buttonWidth;
        this.height = buttonHeight;
        this.enabled = showDigits;
        this.selected = showLetters;
        this.checked = acceptInput;
        this.onClick = onKeyPressed;
        this.onStart = onDotPressed;
        this.onEnd = onBackspace;
        this.changed = changed;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        J0.p_2 composer = (J0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        int updatedFlags = J0.d_2.d0(this.changed | 1);
        // Keypad receives the values in constructor order, so each one keeps its parameter's role
        // despite the field name.
        PasscodeScreens.Keypad(this.width, this.height, this.enabled, this.selected, this.checked, this.onClick, this.onStart, this.onEnd, composer, updatedFlags);
        return Z3.p_2.a;
    }
}
