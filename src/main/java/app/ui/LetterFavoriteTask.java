/*
 * Runs as the suspending body of a pointer-input block. The a method builds a fresh copy bound to
 * the scope it is given, g builds that copy and starts it, and l is the state machine. At label 0,
 * l installs a tap detector and suspends inside it; label 1 is the resume after the detector
 * returns. Taps toggle the letter's id in toggleState.session, which other code shares.
 */
package app.ui;

import im.amika.core.Store;

/**
 * The pointer handler over a letter while letters are being picked: each tap on a letter that may
 * be picked adds it to the picks or takes it out.
 */
public final class LetterFavoriteTask extends f4.i_2 implements m4.e_2 {
    /**
     * The resume point: 0 before the first step, and 1 once the tap detector has been entered.
     */
    public int label;
    /**
     * The receiver passed to a, cast to a PointerInputScope when the detector starts.
     */
    public Object scope;
    public final boolean selectable;
    public final ToggleState toggleState;
    public final Store.Letter letter;

    public LetterFavoriteTask(boolean selectable, ToggleState toggleState, Store.Letter letter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.selectable = selectable;
        this.toggleState = toggleState;
        this.letter = letter;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        // Each start gets a new instance, so one run's label and scope never carry into another.
        LetterFavoriteTask task = new LetterFavoriteTask(this.selectable, this.toggleState, this.letter, continuation);
        task.scope = value;
        return task;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((LetterFavoriteTask) a((kotlin.coroutines.Continuation) continuation, scope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                N4.d_2.z(result);
                // Set before the suspending call, so a resume lands in case 1.
                this.label = 1;
                ToggleState toggleState = this.toggleState;
                String id = this.letter.getId();
                boolean selectable = this.selectable;
                kotlin.jvm.functions.Function1 onTap = offset -> {
                    // When remove finds the id, the letter is taken out; otherwise it is added.
                    // With the session holding {a}, a tap on a leaves it empty, and a second tap
                    // brings a back. When selectable is false, the session is not touched.
                    if (selectable && !toggleState.session.remove(id)) {
                        toggleState.session.add(id);
                    }
                    return Z3.p_2.a;
                };
                // Presses need no handling, so this returns at once.
                kotlin.jvm.functions.Function3 onPress = (pressScope, offset, pressContinuation) -> Z3.p_2.a;
                Object outcome = androidx.compose.foundation.gestures.GesturesKt.detectTapGestures(
                        (androidx.compose.ui.input.pointer.PointerInputScope) this.scope, null, null, onPress, onTap, this);
                // The detector suspends while it waits for pointer input, and this task is resumed
                // in case 1.
                if (outcome == suspended) {
                    return suspended;
                }
                break;
            case 1:
                N4.d_2.z(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Z3.p_2.a;
    }
}
