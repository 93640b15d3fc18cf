/*
 * Applies one of two selection actions to a letter through shared state holders, chosen by kind.
 * Kind 0 clears the selection, moves the draft through transferDraft, and then marks the letter as
 * pending. Any other kind clears both the selection and pending, then loads the letter into the
 * edit state, replacing the draft text with the letter's text.
 */
package app.ui;

import im.amika.core.Store;

public final class LetterSelectTask implements m4.a_2 {
    public final int kind;
    public final Store.Letter letter;
    public final J0.b0_2 selectedState;
    public final J0.b0_2 pendingState;
    public final J0.b0_2 letterState;
    public final J0.b0_2 textState;
    public final J0.b0_2 targetState;

    public LetterSelectTask(Store.Letter letter, J0.b0_2 selectedState, J0.b0_2 pendingState, J0.b0_2 letterState, J0.b0_2 textState, J0.b0_2 targetState, int kind) {
        this.kind = kind;
        this.letter = letter;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
        this.letterState = letterState;
        this.textState = textState;
        this.targetState = targetState;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                selectedState.setValue(null);
                // The draft is transferred before pendingState receives the letter.
                AttachmentFieldKt.transferDraft(letterState, textState, targetState);
                pendingState.setValue(this.letter);
                return Z3.p_2.a;
            }

            default: {
                selectedState.setValue(null);
                pendingState.setValue(null);
                J0.b0_2 editedState = letterState;
                Store.Letter currentLetter = (Store.Letter) editedState.getValue();
                J0.b0_2 draftState = textState;
                // Keep the unsent draft text before it is replaced by the edited letter
                if (currentLetter == null) {
                    // The draft is saved only while no letter is being edited. If a second letter
                    // is edited right after a first, draftState holds the first letter's text, so
                    // skipping the save keeps the draft stored earlier in targetState.
                    String currentText = (String) draftState.getValue();
                    targetState.setValue(currentText);
                }
                editedState.setValue(letter);
                draftState.setValue(letter.getText());
                return Z3.p_2.a;
            }
        }
    }
}
