/*
 * Content for an AnimatedVisibility scope that shows at most one LetterItem. A current letter
 * always wins and gets $onClick. Otherwise the pending letter, or else the letter held by
 * $letter$delegate, is shown with $onPending. Nothing is shown when all three are null.
 */
package app.ui;

import im.amika.core.Store;

public final class LetterVisibility implements m4.f_2 {
    public final Store.Letter $currentLetter;
    public final J0.b0_2 $letter$delegate;
    public final String $label;
    public final m4.a_2 $onClick;
    public final m4.a_2 $onPending;
    public final Store.Letter $pendingLetter;
    public final J0.b0_2 $showPending$delegate;

    public LetterVisibility(Store.Letter letter, String str, m4.a_2 function0, Store.Letter letter2, J0.b0_2 mutableState, m4.a_2 function02, J0.b0_2 mutableState2) {
        this.$currentLetter = letter;
        this.$label = str;
        this.$onClick = function0;
        this.$pendingLetter = letter2;
        this.$letter$delegate = mutableState;
        this.$onPending = function02;
        this.$showPending$delegate = mutableState2;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        f0.r_2 AnimatedVisibility = (f0.r_2) p1;
        J0.p_2 $composer = (J0.p_2) p2;
        n4.j_2.f(AnimatedVisibility, "$this$AnimatedVisibility");
        // Each branch opens its own group key, so switching between the current letter and the
        // fallback changes the group.
        if (this.$currentLetter != null) {
            $composer.W(-1614602885);
            AttachmentFieldKt.LetterItem(this.$currentLetter, this.$label, this.$onClick, true, $composer, 3072);
            $composer.q(false);
        } else {
            $composer.W(-1614469926);
            Store.Letter letter = this.$pendingLetter == null ? (Store.Letter) this.$letter$delegate.getValue() : this.$pendingLetter;
            if (letter != null) {
                // The fourth argument is true only when the letter came from $letter$delegate and
                // $showPending$delegate holds true. A pending letter always gets false.
                AttachmentFieldKt.LetterItem(letter, this.$label, this.$onPending, (this.$pendingLetter == null) && ((Boolean) this.$showPending$delegate.getValue()).booleanValue(), $composer, 0);
            }
            $composer.q(false);
        }
        return Z3.p_2.a;
    }
}
