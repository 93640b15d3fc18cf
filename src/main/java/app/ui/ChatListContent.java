/*
 * Renders one item of an index-driven list, with $id picking the item kind. Ids 0 and 1 read an
 * ImageKey from $this_with and draw PlayerComposables.ShelfItemCard with the MediaShelf and the
 * m4.c_2 they were given; the two ids differ only in the number passed to composer.W. Any other id
 * reads a Store.Talk, tests its uin against a T0.s_2 and draws TalkScreens.TalkRow with a toggle
 * built from the m4.a_2 in $arg. All three paths share one flag test that chooses between drawing
 * and calling composer.Q().
 */
package app.ui;

import im.amika.core.Store;
import app.sync.ImageKey;
import app.sync.MediaShelf;

import java.util.List;

public final class ChatListContent extends n4.k_2 implements m4.g_2 {
    /**
     * Chooses the branch of i: 0 and 1 expect a q0.f_2 scope and ImageKey items, and any other
     * value expects a lazy scope and Store.Talk items.
     */
    public final int $id;
    public final List $this_with;
    /**
     * Holds a MediaShelf for ids 0 and 1 and a T0.s_2 of uins otherwise, so the casts in i hold
     * only if this matches the id given at construction.
     */
    public final Object $callback;
    public final kotlin.Function $arg;

    public ChatListContent(List list, Object callback, kotlin.Function arg, int id) {
        super(4);
        this.$id = id;
        this.$this_with = list;
        this.$callback = callback;
        this.$arg = arg;
    }

    @Override
    public final Object i(Object scopeObj, Object indexObj, Object composerObj, Object flagsObj) {
        switch (this.$id) {
            case 0:
                q0.f_2 gridScope = (q0.f_2) scopeObj;
                Number indexNumber = (Number) indexObj;
                int index = indexNumber.intValue();
                J0.p_2 composer = (J0.p_2) composerObj;
                int flags = ((Number) flagsObj).intValue();
                int dirty = flags;
                // When neither bit of the 6 mask arrives set, the scope's slot is filled from
                // composer.g: 4 if it reports true, 2 if false.
                if ((flags & 6) == 0) {
                    dirty |= composer.g(gridScope) ? 4 : 2;
                }
                int dirtyIndex = dirty;
                if ((dirty & 48) == 0) {
                    dirtyIndex |= composer.e(index) ? 32 : 16;
                }
                // 0x93 is 147. The item is skipped only when bits 2, 16 and 128 are set, bit 1 is
                // clear and composer.C() is true. With incoming flags of 0 the value is at most 4
                // | 32 = 36 and never 146, so the item is drawn.
                if ((dirtyIndex & 0x93) != 146 || !composer.C()) {
                    // List.get throws IndexOutOfBoundsException for an index outside $this_with,
                    // so the item count the caller gives must match this list.
                    ImageKey imageKey = (ImageKey) this.$this_with.get(index);
                    composer.W(374079194);
                    PlayerComposables.ShelfItemCard(imageKey, (MediaShelf) this.$callback, false, (m4.c_2) this.$arg, composer, 448);
                    composer.q(false);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            // Same steps as case 0; only the number given to composer.W differs.
            case 1:
                q0.f_2 gridScope2 = (q0.f_2) scopeObj;
                Number indexNumber2 = (Number) indexObj;
                int index2 = indexNumber2.intValue();
                J0.p_2 composer2 = (J0.p_2) composerObj;
                int flags2 = ((Number) flagsObj).intValue();
                int dirty2 = flags2;
                if ((flags2 & 6) == 0) {
                    dirty2 |= composer2.g(gridScope2) ? 4 : 2;
                }
                int dirtyIndex2 = dirty2;
                if ((dirty2 & 48) == 0) {
                    dirtyIndex2 |= composer2.e(index2) ? 32 : 16;
                }
                if ((dirtyIndex2 & 0x93) != 146 || !composer2.C()) {
                    ImageKey key = (ImageKey) this.$this_with.get(index2);
                    composer2.W(374456154);
                    PlayerComposables.ShelfItemCard(key, (MediaShelf) this.$callback, false, (m4.c_2) this.$arg, composer2, 448);
                    composer2.q(false);
                    break;
                } else {
                    composer2.Q();
                    break;
                }
            default:
                androidx.compose.foundation.lazy.a_2 lazyScope = (androidx.compose.foundation.lazy.a_2) scopeObj;
                Number indexNumber3 = (Number) indexObj;
                int index3 = indexNumber3.intValue();
                J0.p_2 composer3 = (J0.p_2) composerObj;
                int flags3 = ((Number) flagsObj).intValue();
                int dirty3 = flags3;
                if ((flags3 & 6) == 0) {
                    dirty3 |= composer3.g(lazyScope) ? 4 : 2;
                }
                int dirtyIndex3 = dirty3;
                if ((dirty3 & 48) == 0) {
                    dirtyIndex3 |= composer3.e(index3) ? 32 : 16;
                }
                if ((dirtyIndex3 & 0x93) != 146 || !composer3.C()) {
                    Store.Talk talk = (Store.Talk) this.$this_with.get(index3);
                    composer3.W(-762071052);
                    Integer uin = talk.getUin();
                    T0.s_2 selected = (T0.s_2) this.$callback;
                    // Selection is membership of the talk's uin in the T0.s_2, so two talks with
                    // the same uin show the same state.
                    boolean contains = selected.contains(uin);
                    composer3.W(252513804);
                    m4.a_2 onChange = (m4.a_2) this.$arg;
                    // The non-short-circuit | runs all three composer checks every time. A new
                    // TalkSelectionToggle is built only if one of them reports true or
                    // composer.L() returns J0.l_2.a; otherwise the stored instance is reused.
                    boolean invalid = composer3.g(onChange) | composer3.h(contains) | composer3.i(talk);
                    Object remembered = composer3.L();
                    if (invalid || remembered == J0.l_2.a) {
                        remembered = new TalkSelectionToggle(onChange, contains, selected, talk);
                        composer3.g0(remembered);
                    }
                    m4.a_2 onToggle = (m4.a_2) remembered;
                    composer3.q(false);
                    TalkScreens.TalkRow(talk, contains, onToggle, composer3, 0);
                    composer3.q(false);
                    break;
                } else {
                    composer3.Q();
                    break;
                }
        }
        return Z3.p_2.a;
    }
}
