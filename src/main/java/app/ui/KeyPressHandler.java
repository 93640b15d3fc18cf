package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The passcode keypad's digit handler (TalkCard): a digit pressed while the pad is enabled and the
 * code not yet full gives a press feedback and the code with the digit added to onPinChange; the
 * digit that fills the code hands the entered code (read from its state when the work runs) to
 * onEntry, in the screen's scope.
 */
public final class KeyPressHandler implements m4.c_2 {
    public final boolean disabled;
    public final String pin;
    public final int digits;
    public final B.d_2 feedback;
    public final Function1 onPinChange;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Function1 onEntry;
    public final J0.b0_2 currentPin;

    public KeyPressHandler(boolean disabled, String pin, int digits, B.d_2 feedback, Function1 onPinChange, kotlinx.coroutines.CoroutineScope scope, Function1 onEntry, J0.b0_2 currentPin) {
        this.disabled = disabled;
        this.pin = pin;
        this.digits = digits;
        this.feedback = feedback;
        this.onPinChange = onPinChange;
        this.scope = scope;
        this.onEntry = onEntry;
        this.currentPin = currentPin;
    }

    @Override
    public final Object invoke(Object obj) {
        int digit = ((Number) obj).intValue();
        if (disabled || pin.length() >= digits) {
            return Z3.p_2.a;
        }
        if (feedback != null) {
            feedback.e();
        }
        String entered = pin + digit;
        onPinChange.invoke(entered);
        if (entered.length() == digits) {
            w4.x_2.r(scope, null, 0, (kotlin.jvm.functions.Function2) (s, c) -> onEntry.invoke(currentPin.getValue()), 3);
        }
        return Z3.p_2.a;
    }
}
