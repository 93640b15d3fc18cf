/*
 * Content for an animated-visibility scope that shows a step indicator over letters. It bounds
 * index and looks up the current letter and its description. It then hands
 * AttachmentFieldKt.stepIndicator the count, the bounded position, the description, a remembered
 * LetterSelectAction2 and onDismiss.
 */
package app.ui;

import im.amika.core.Store;
import java.util.List;
import java.util.Set;

public final class LetterAnimatedVisibility implements m4.f_2 {

    public final int index;

    public final List letters;

    public final List letterList;

    public final Set seenIds;

    public final m4.c_2 onSelect;

    public final m4.a_2 onDismiss;

    public LetterAnimatedVisibility(
        int index,
        List letters,
        List letterList,
        Set seenIds,
        m4.c_2 onSelect,
        m4.a_2 function0) {
        this.index = index;
        this.letters = letters;
        this.letterList = letterList;
        this.seenIds = seenIds;
        this.onSelect = onSelect;
        this.onDismiss = function0;
    }

    @Override
    public final Object d(Object cVar, Object composerObject, Object num) {
        f0.r_2 AnimatedVisibility = (f0.r_2) cVar;
        J0.p_2 composer = (J0.p_2) composerObject;
        ((Number) num).intValue();
        n4.j_2.f(AnimatedVisibility, "$this$AnimatedVisibility");
        // safeIndex is the last position but never below 0, so an empty list passes 0 instead of
        // -1 as the upper bound to l1.c_2.n.
        int safeIndex = Math.max(
            0,
            letters.size() - 1
        );
        int boundedIndex = l1.c_2.n(
            index,
            0,
            safeIndex
        );
        Store.Letter current = (Store.Letter) a4.m_2.n0(
            boundedIndex,
            letters
        );
        // count is the size of letters, not letterList.
        int count = letters.size();
        composer.W(729685779);
        // A null current gives an empty description without calling LetterText.
        String desc = current != null
            ? LetterText.describeLetterComposable(
                current,
                null,
                composer,
                2
            )
            : "";
        composer.q(false);
        composer.W(729688791);
        // These checks use | rather than ||, so every composer check runs on each pass even after
        // an earlier one is true.
        boolean changed = composer.i(current)
            |
            composer.i(letterList)
            |
            composer.i(seenIds)
        ;
        boolean changedAll = composer.i(letters)
            |
            changed
            |
            composer.e(boundedIndex)
            |
            composer.g(onSelect)
        ;
        Object value = composer.L();
        // A new LetterSelectAction2 is built from the current values only when a check is true or
        // composer.L() returns J0.l_2.a; otherwise the stored action is reused.
        if (changedAll
            ||
            value == J0.l_2.a) {
            value = new LetterSelectAction2(
                current,
                letterList,
                letters,
                boundedIndex,
                seenIds,
                onSelect
            );
            composer.g0(value);
        }
        m4.a_2 action = (m4.a_2) value;
        composer.q(false);
        AttachmentFieldKt.stepIndicator(
            count,
            boundedIndex,
            desc,
            action,
            onDismiss,
            composer,
            0
        );
        return Z3.p_2.a;
    }
}
