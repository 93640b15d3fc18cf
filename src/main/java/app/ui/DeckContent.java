/*
 * Shared stateless instance that shows an Office.Deck through DocViewerKt.DeckView.
 */
package app.ui;

import im.amika.core.Office;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DeckContent implements Function3 {
    public static final DeckContent INSTANCE = new DeckContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Office.Deck deck = (Office.Deck) obj;
        J0.p_2 composer = (J0.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // A null deck throws here, with "it" as the parameter name in the message, before DeckView
        // runs.
        Intrinsics.checkNotNullParameter(deck, "it");
        DocViewerKt.DeckView(deck);
        return Unit.INSTANCE;
    }
}
