/*
 * Draws one talk row of a lazy list inside a card container, and runs once per item with the item
 * scope, index, composer and changed flags. It reads the talk at that index and builds three
 * animation specs, all with 400.0f as their second argument, for appear, placement and disappear.
 * The ids list, the sections list, selectedState and the click, long-click and empty handlers go
 * on to a TalkWindowContent, which becomes the card body.
 */
package app.ui;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;
import im.amika.core.Store;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AnimatedTalkItem extends Lambda implements Function4 {
    public final Function0 onEmptyClick;
    public final List talks;
    public final Function1 onTalkLongClick;
    public final List sections;
    public final Function1 onTalkClick;
    public final J0.b0_2 selectedState;
    public final List ids;

    public AnimatedTalkItem(List talks, List sections, List selectedIds, Function1 onTalkClick, Function1 onTalkLongClick, Function0 onEmptyClick, J0.b0_2 selectedTalkId) {
        super(4);
        this.talks = talks;
        this.sections = sections;
        this.ids = selectedIds;
        this.onTalkClick = onTalkClick;
        this.onTalkLongClick = onTalkLongClick;
        this.onEmptyClick = onEmptyClick;
        this.selectedState = selectedTalkId;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        J0.p_2 composer = (J0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the scope bits (mask 6) are clear, 4 or 2 is added depending on composer.g(scope). If
        // the index bits (mask 48) are clear, 32 or 16 is added depending on composer.e(index).
        // The row is skipped only when the result masked with 147 equals 146. Example: changed 0
        // with both checks false gives 2|16 = 18, and 18 & 147 = 18, so the row is drawn.
        if (((((changed & 6) == 0 ? composer.g(lazyItemScope) ? 4 : 2 : 0) | changed | ((changed & 48) == 0 ? composer.e(index) ? 32 : 16 : 0)) & 147) == 146 && composer.C()) {
            composer.Q();
        } else {
            // index must be below talks.size(), or get throws IndexOutOfBoundsException.
            Store.Talk talk = (Store.Talk) this.talks.get(index);
            composer.W(803921828);
            boolean isFirst = index == 0;
            List list = this.sections;
            // isLast is measured against the sections list, not talks: with 5 sections, only index
            // 4 is flagged last.
            boolean isLast = index == list.size() - 1;
            g0.X_2 appearSpec = g0.f_2.s(0.0f, 400.0f, null, 5);
            Object visibilityThreshold = g0.A0.a;
            // The unitSize from p4.a_2.a(1, 1) is wrapped in O1.h_2 and goes only to the placement
            // spec. The appear and disappear specs pass null with 5 as their last argument.
            long unitSize = p4.a_2.a(1, 1);
            g0.X_2 placementSpec = g0.f_2.s(0.0f, 400.0f, new O1.h_2(unitSize), 1);
            g0.X_2 disappearSpec = g0.f_2.s(0.0f, 400.0f, null, 5);
            ((n0.c_2) lazyItemScope).getClass();
            ChatComposables.drawCardContainer(
                    isFirst,
                    isLast,
                    new LazyLayoutAnimateItemElement(
                            appearSpec,
                            placementSpec,
                            disappearSpec
                    ),
                    R0.f_2.b(
                            57391032,
                            new TalkWindowContent(
                                    this.ids,
                                    index,
                                    (m4.c_2) this.onTalkClick,
                                    talk,
                                    (m4.c_2) this.onTalkLongClick,
                                    (m4.a_2) this.onEmptyClick,
                                    list,
                                    this.selectedState
                            ),
                            composer
                    ),
                    composer,
                    3072,
                    0
            );
            // This matches the W(803921828) call made before the row is built, and both run on
            // every drawing pass that is not skipped.
            composer.q(false);
        }

        return Unit.INSTANCE;
    }
}
