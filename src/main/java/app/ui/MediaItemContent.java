/*
 * Renders one row of a lazy list from a shared list and an index, picking the row composable by
 * kind. Each branch first builds a dirty mask from the changed bits and the composer checks, then
 * either calls composer.Q() or reads the element at the index. When it reads the element, it sets
 * up a click handler and draws the row with that handler. The handler object is created anew only
 * when a composer check reports true or composer.L() returns the J0.l_2.a marker. Otherwise the
 * object that composer.L() returned is reused.
 */
package app.ui;

import im.amika.core.ChatMedia;
import im.amika.core.Store;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

// Lazy list item content; kind selects media items, links or planned messages.
public final class MediaItemContent extends Lambda implements Function4 {
    /**
     * Values 0 and 1 have their own branches, and every other value, including negatives, takes
     * the planned-message branch.
     */
    public final int kind;
    /**
     * The list is read with List.get at the given index, so an index out of range throws. The
     * elements must also match the type the chosen branch casts them to.
     */
    public final List items;
    /**
     * The bundle is cast to MediaActions for kinds 0 and 1 and to J0.b0_2 for any other kind. A
     * mismatched object throws ClassCastException on the first row drawn.
     */
    public final Object tabBundle;

    public MediaItemContent(List items, Object tabBundle, int kind) {
        // The arity 4 passed to Lambda matches the four arguments that invoke takes.
        super(4);
        this.kind = kind;
        this.items = items;
        this.tabBundle = tabBundle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                J0.p_2 composer = (J0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                // When bits 2 and 4 (mask 6) are both clear, the scope bits are filled in with 4
                // or 2 from composer.g on the scope. When either bit is set, changed is used as it
                // stands.
                if ((changed & 6) == 0) {
                    dirty = (composer.g(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Worked case: changed = 128 with both composer checks false gives dirty = 128|2 =
                // 130. Because changed & 48 is 0, bit 16 is added, giving 146. Since 146 & 147 ==
                // 146, composer.C() then decides whether composer.Q() runs instead of the row. If
                // bit 1, bit 4 or bit 32 is set, the test fails and the row is built.
                if ((((changed & 48) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 147) == 146 && composer.C()) {
                    composer.Q();
                } else {
                    ChatMedia.Item item = (ChatMedia.Item) this.items.get(index);
                    composer.W(1155354912);
                    composer.W(1976932628);
                    MediaActions screenState = (MediaActions) this.tabBundle;
                    // The non-short-circuit | makes both composer.g and composer.i run on every
                    // pass, even when the first one already returns true.
                    boolean invalid = composer.g(screenState) | composer.i(item);
                    Object rememberedValue = composer.L();
                    // A new MediaItemClick, holding the screen state and this item, is created and
                    // passed to composer.g0 only in these two cases.
                    if (invalid || rememberedValue == J0.l_2.a) {
                        rememberedValue = new MediaItemClick(screenState, item);
                        composer.g0(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    // The two composer.q(false) calls match the two composer.W calls above in
                    // count and order: one comes before the row composable and one after it.
                    composer.q(false);
                    MediaComposables.fileItem(item, onClick, composer, 0);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                J0.p_2 composer = (J0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.g(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((((changed & 48) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 147) == 146 && composer.C()) {
                    composer.Q();
                } else {
                    // This branch casts the element to ChatMedia.Link and builds an
                    // AddressClickAction from the same MediaActions state, instead of a
                    // MediaItemClick.
                    ChatMedia.Link link = (ChatMedia.Link) this.items.get(index);
                    composer.W(1155865761);
                    composer.W(1976949107);
                    MediaActions screenState = (MediaActions) this.tabBundle;
                    boolean invalid = composer.g(screenState) | composer.i(link);
                    Object rememberedValue = composer.L();
                    if (invalid || rememberedValue == J0.l_2.a) {
                        rememberedValue = new AddressClickAction(screenState, link);
                        composer.g0(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.q(false);
                    MediaComposables.linkItem(link, onClick, composer, 0);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                J0.p_2 composer = (J0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.g(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((((changed & 48) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 147) == 146 && composer.C()) {
                    composer.Q();
                } else {
                    Store.Planned planned = (Store.Planned) this.items.get(index);
                    composer.W(-412968300);
                    composer.W(1233604958);
                    // This branch reads the bundle as a J0.b0_2 and gives it, together with the
                    // planned entry, to SetPlannedAction as the click handler.
                    J0.b0_2 mutableState = (J0.b0_2) this.tabBundle;
                    boolean invalid = composer.g(mutableState) | composer.i(planned);
                    Object rememberedValue = composer.L();
                    if (invalid || rememberedValue == J0.l_2.a) {
                        rememberedValue = new SetPlannedAction(planned, mutableState);
                        composer.g0(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.q(false);
                    // ScheduleUi.PlannedRow receives the planned entry, the handler and the
                    // composer, with 0 as its flags, just as the two other row composables do.
                    ScheduleUi.PlannedRow(planned, onClick, composer, 0);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
