/*
 * Renders the sticky header for one emoji section. It looks up the section key in
 * EmojiPickerUi.categories and, if a pair is found, treats its second element as a string resource
 * id for the localized title. If there is no entry, the raw key is shown instead.
 */
package app.ui;

import kotlin.jvm.functions.Function3;
import checks.Checks;
import compose.Composer;
import im.amika.core.EmojiBoard;
import lang.Pair;
import kotlin.Unit;
import lists.ItemScope;
import resources.StringResources;

public final class EmojiSectionItem implements Function3 {
    public final EmojiBoard.Section section;

    public EmojiSectionItem(EmojiBoard.Section section) {
        this.section = section;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ItemScope stickyHeader = (ItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        Checks.checkParameter(stickyHeader, "$this$item");
        // Bit 4 set with bit 0 clear (flags & 17 == 16) on a skipping composer leaves the header
        // untouched; for example, flags 16 skip but 17 recompose.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Pair pair = (Pair) EmojiPickerUi.categories.get(this.section.getKey());
            // The replace group wraps the conditional stringResource call, so the group is opened
            // and closed whether or not a pair exists.
            composer.startReplaceGroup(884539631);
            String str = null;
            if (pair != null) {
                str = StringResources.stringResource(((Number) pair.second).intValue(), composer);
            }
            composer.endGroup(false);
            // A key missing from categories, or a pair whose resource lookup yields null, both
            // fall back to the section key itself.
            if (str == null) {
                str = this.section.getKey();
            }
            EmojiPickerUi.SectionTitle(str, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
