/*
 * Composes one row of a lazy list from a scope, an index, a composer and change flags. Kind 0
 * shows a ChatMedia.Item as a file message with a remembered SendMediaAction, and any other kind
 * shows a Settings2 entry as a PlayerComposables.SearchResultCard. The untyped fields change
 * meaning with kind. For kind 0, header is the caption String, state a MediaActions and listState
 * a TabCounts; for other kinds, header is a PagedListController and state and listState are m4.c_2
 * callbacks.
 */
package app.ui;

import im.amika.core.ChatMedia;
import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.sync.Settings2;

public final class MediaListItemContent
    extends n4.k_2
    implements m4.g_2 {

    public final int kind;
    public final List items;
    public final Object header;
    public final Object state;
    public final Object listState;

    public MediaListItemContent(
        List list,
        Object obj,
        Object obj2,
        Object obj3,
        int i) {
        super(4);
        kind = i;
        items = list;
        header = obj;
        state = obj2;
        listState = obj3;
    }

    @Override
    public final Object i(Object object, Object object2, Object object3, Object object4) {
        switch (kind) {
            case 0: {
                LazyItemScope item = (LazyItemScope) object;
                int index = ((Number) object2).intValue();
                J0.p_2 composer = (J0.p_2) object3;
                int num = ((Number) object4).intValue();
                // Flag bits are filled in only when the caller left them 0: bits 0x6 take 4 or 2
                // from composer.g(item), and bits 0x30 take 32 or 16 from composer.e(index).
                if ((num & 6) == 0) {
                    num |= composer.g(item)
                        ? 4
                        : 2;
                }
                if ((num
                    &
                    0x30) == 0) {
                    num |= composer.e(index)
                        ? 32
                        : 16;
                }
                // composer.Q() replaces the row only when the masked flags equal 146 and
                // composer.C() is true. With incoming flags 0x80 and both checks false, num
                // becomes 128 | 2 | 16 = 146, so C() decides. With incoming 0, bit 128 is never
                // set, so the row is always composed.
                if ((num
                    &
                    0x93) != 146
                    ||
                    !composer.C()) {
                    ChatMedia.Item item2 = (ChatMedia.Item) items.get(
                        index
                    );
                    composer.W(1155550119);
                    MediaActions state1 = (MediaActions) state;
                    boolean isPlaying = n4.j_2.b(
                        state1.label,
                        item2.getLetterId()
                    );
                    // The divider bound comes from listState's voices, not items: with 4 voices,
                    // indexes 0 to 2 get a divider and 3 does not. With no voices the bound is -1
                    // and no row gets one.
                    boolean withDivider = index
                        <
                        ((TabCounts) listState).voices.size() - 1;
                    composer.W(1976942459);
                    boolean changedAction = composer.g(state1)
                        |
                        composer.i(item2)
                    ;
                    Object value = composer.L();
                    if (changedAction
                        ||
                        value == J0.l_2.a) {
                        value = new SendMediaAction(
                            state1,
                            item2
                        );
                        composer.g0(value);
                    }
                    m4.a_2 onClick = (m4.a_2) value;
                    composer.q(false);
                    String caption = (String) header;
                    MediaComposables.fileMessage(
                        item2,
                        caption,
                        isPlaying,
                        withDivider,
                        onClick,
                        composer,
                        0
                    );
                    // Closes the outer W call; the inner one was closed right after the action
                    // lookup.
                    composer.q(false);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            default: {
                q0.f_2 item = (q0.f_2) object;
                int index = ((Number) object2).intValue();
                J0.p_2 composer = (J0.p_2) object3;
                int num = ((Number) object4).intValue();
                if ((num
                    &
                    6) == 0) {
                    num |= composer.g(item)
                        ? 4
                        : 2;
                }
                if ((num
                    &
                    0x30) == 0) {
                    num |= composer.e(index)
                        ? 32
                        : 16;
                }
                if ((num
                    &
                    0x93) != 146
                    ||
                    !composer.C()) {
                    Settings2 item2 = (Settings2) items.get(
                        index
                    );
                    composer.W(374960865);
                    // header, state and listState are cast at this call, so objects of other types
                    // throw ClassCastException for this kind.
                    PlayerComposables.SearchResultCard(
                        item2,
                        (PagedListController) header,
                        (m4.c_2) state,
                        false,
                        (m4.c_2) listState,
                        composer,
                        0,
                        8
                    );
                    composer.q(false);
                    break;
                } else {
                    composer.Q();
                }
                break;
            }
        }
        return Z3.p_2.a;
    }
}
