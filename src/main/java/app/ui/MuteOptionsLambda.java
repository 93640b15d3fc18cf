/*
 * Renders one selectable card for a given bar style inside a composition, using the callbacks and
 * state holders captured at construction. Each call first checks the change flags and may let the
 * composer skip the work. Otherwise it compares the style with the selected one and fetches or
 * creates remembered click actions from composer slots. It then derives display flags from the
 * mute, digits and disabled inputs and passes everything to TalkComponents.selectableCard.
 */
package app.ui;

import app.sync.CheckedDigits;
import app.sync.StateUpdateLambda;
import app.tasks.ColorMath;
import im.amika.core.ChatMutes;

public final class MuteOptionsLambda implements m4.f_2 {
    public final boolean disabled;
    public final ChatMutes.Mute mute;
    public final boolean toggled;
    public final CheckedDigits digits;
    public final m4.c_2 onChange;
    public final m4.c_2 onToggle;
    public final J0.b0_2 selectedStyle;
    public final J0.b0_2 toggleState;
    public final J0.b0_2 sheetState;
    public final J0.b0_2 valueState;
    public final J0.b0_2 dialogState;

    public MuteOptionsLambda(boolean disabled, ChatMutes.Mute mute, boolean toggled, CheckedDigits digits, m4.c_2 onChange, m4.c_2 onToggle, J0.b0_2 selectedStyle, J0.b0_2 toggleState, J0.b0_2 sheetState, J0.b0_2 valueState, J0.b0_2 dialogState) {
        this.disabled = disabled;
        this.mute = mute;
        this.toggled = toggled;
        this.digits = digits;
        this.onChange = onChange;
        this.onToggle = onToggle;
        this.selectedStyle = selectedStyle;
        this.toggleState = toggleState;
        this.sheetState = sheetState;
        this.valueState = valueState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object d(Object styleArg, Object composerArg, Object changedArg) {
        BarStyle style = (BarStyle) styleArg;
        J0.p_2 composer = (J0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        n4.j_2.f(style, "at");
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((changed & 6) == 0 ? changed | (composer.g(style) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            J0.b0_2 styleState = this.selectedStyle;
            // Reference equality against the selected style decides which card is highlighted.
            boolean isSelected = ((BarStyle) styleState.getValue()) == style;
            composer.W(1868116078);
            Object selectAction = composer.L();
            J0.V_2 empty = J0.l_2.a;
            // The select action is built and stored only when the slot holds the empty sentinel,
            // so later passes reuse the stored instance.
            if (selectAction == empty) {
                selectAction = new ResetStateAction(5, styleState);
                composer.g0(selectAction);
            }
            m4.a_2 onSelect = (m4.a_2) selectAction;
            composer.q(false);
            // A card has a mute marker whenever a mute object is present, regardless of the
            // disabled flag.
            boolean hasMute = this.mute != null;
            CheckedDigits checkedDigits = this.digits;
            boolean isDisabled = this.disabled;
            // Digits show only when a CheckedDigits value exists and the card is enabled;
            // disabled=true hides them even when digits are present.
            boolean showDigits = checkedDigits != null && !isDisabled;
            boolean moreMute = n4.j_2.b(null, "more-mute");
            composer.W(1868124184);
            boolean isToggled = this.toggled;
            boolean toggledChanged = composer.h(isToggled);
            m4.c_2 toggleCallback = this.onToggle;
            // The toggle action captures toggled and onToggle, so it is rebuilt when either
            // changes. The non-short-circuit or ensures both change checks always run against the
            // composer.
            boolean invalid = toggledChanged | composer.g(toggleCallback);
            Object toggleAction = composer.L();
            if (invalid || toggleAction == empty) {
                toggleAction = new DeferredAction(1, toggleCallback, this.toggleState, isToggled);
                composer.g0(toggleAction);
            }
            m4.a_2 onToggleClick = (m4.a_2) toggleAction;
            // The sheet, value and dialog actions depend only on their fixed state holders, so
            // each is created once per slot and never invalidated.
            Object sheetAction = ColorMath.restartGroup(1868127145, composer, false);
            if (sheetAction == empty) {
                sheetAction = new ResetStateAction(6, this.sheetState);
                composer.g0(sheetAction);
            }
            m4.a_2 onSheet = (m4.a_2) sheetAction;
            Object valueAction = ColorMath.restartGroup(1868128613, composer, false);
            if (valueAction == empty) {
                valueAction = new StateUpdateLambda(14, this.valueState);
                composer.g0(valueAction);
            }
            m4.c_2 onValue = (m4.c_2) valueAction;
            Object dialogAction = ColorMath.restartGroup(1868130027, composer, false);
            if (dialogAction == empty) {
                dialogAction = new ResetStateAction(7, this.dialogState);
                composer.g0(dialogAction);
            }
            m4.a_2 onDialog = (m4.a_2) dialogAction;
            composer.q(false);
            m4.c_2 changeCallback = this.onChange;
            TalkComponents.selectableCard(isSelected, onSelect, isDisabled, hasMute, this.toggled, showDigits, moreMute, changeCallback, onToggleClick, onSheet, onValue, onDialog, composer, 805306416, 54);
        }
        // Both the skipped and rendered paths return the same constant, so the result does not
        // tell whether rendering ran.
        return Z3.p_2.a;
    }
}
