/*
 * Packs up to three captured arguments and a changed-flags int into one Function2 that the
 * composer can call again to replay a single composable. The kind field, fixed at construction,
 * picks which of twenty-one calls invoke makes and how first, second and third are cast for it.
 * Kinds 0 to 19 each have their own case, and any other value falls to the infoCard call. Most
 * cases pass on the composer they are given and the stored changed flags with bit 0 set, run
 * through Composables.updateChangedFlags.
 */
package app.ui;

import android.graphics.Bitmap;
import app.sync.CallState;
import app.sync.CheckedDigits;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import compose.Composer;
import compose.Composables;
import graphics.Color;
import im.amika.core.Known;
import im.amika.core.Store;
import im.amika.core.TreeBook;
import java.util.List;
import tuples.Pair;
import kotlin.Unit;
import org.json.JSONObject;
import runtime.ActionCallback;
import ui.Modifier;
import vector.VectorIcon;

public final class ComposeCallAdapter implements Function2 {
    /**
     * Selects the target call in invoke; any value outside 0 to 19 reaches the default branch.
     */
    public final int kind;
    /**
     * Flags captured from the original call; invoke ORs in 1 before forwarding them, so a stored 6
     * becomes 7 before updateChangedFlags.
     */
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor: the three arguments are stored in order, so callers must pass them in
     * the order that the chosen case casts first, second and third.
     */
    public ComposeCallAdapter(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Overload with the Function0 in the middle position; it lands in second, the slot most cases
     * read as their Function0 callback, while the last Object lands in third.
     */
    public ComposeCallAdapter(Object first, Object third, Function0 second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixed to kind 19: the first parameter goes into third, the second into first, the third into
     * second, and case 19 passes third, first, second, so MediaSettings receives them in this
     * constructor's order.
     */
    public ComposeCallAdapter(Function1 third, Function1 first, Function1 second, int changed) {
        this.kind = 19;
        this.third = third;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Object firstArg = this.first;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Composer composer = (Composer) composerArg;
        // Each case unboxes flags only to complete the cast; the value forwarded comes from the
        // stored changed field, not from this argument.
        Integer flags = (Integer) flagsArg;
        switch (this.kind) {
            case 0:
                flags.intValue();
                // Setting the low bit with this.changed | 1 follows the Compose restart
                // convention, which makes the replayed call run instead of skipping.
                IconsKt.FreeListScreen((List) firstArg, (Function0) secondArg, (Function1) thirdArg, composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                flags.intValue();
                CallScreenKt.CallHeader((CallState) firstArg, (String) thirdArg, (Function0) secondArg, composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                flags.intValue();
                MediaComposables.mediaThumbnail((Store.File) firstArg, (MediaActions) thirdArg, (Function0<Unit>) secondArg, composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                flags.intValue();
                TalkComponents.chainStatus((CheckedDigits) firstArg, (Known.Chain) thirdArg, (Function0<Unit>) secondArg, composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                flags.intValue();
                IconsKt.cropImage((Bitmap) firstArg, (Function1) thirdArg, (Function0) secondArg, composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                flags.intValue();
                // Unlike most cases, this call is given neither the composer nor the changed
                // flags.
                DocViewerKt.ActionButton((String) firstArg, (Function0) secondArg, (ActionCallback) thirdArg);
                return Unit.INSTANCE;
            case 6:
                flags.intValue();
                IconsKt.drawTextField((String) firstArg, (String) secondArg, (Function1) thirdArg, composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                flags.intValue();
                // Like case 5, this forwards only the three stored arguments, with no composer or
                // flags.
                MapComposablesKt.ActionRow((String) firstArg, (String) thirdArg, (Function0) secondArg);
                return Unit.INSTANCE;
            case 8:
                flags.intValue();
                MapComposablesKt.NavIconButton((androidx.compose.ui.graphics.vector.ImageVector) firstArg, (String) thirdArg, (Function0) secondArg);
                return Unit.INSTANCE;
            case 9:
                flags.intValue();
                IconsKt.PageTransitionBar((StackState) firstArg, (Modifier) secondArg, (ActionCallback) thirdArg, composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                // Case 10 casts into named locals first, but it makes the same kind of call as the
                // other cases.
                JSONObject jsonObject = (JSONObject) firstArg;
                TreeBook.State state = (TreeBook.State) secondArg;
                Pair pair = (Pair) thirdArg;
                flags.intValue();
                int changedFlags = Composables.updateChangedFlags(this.changed | 1);
                InviteScreensKt.showStateSection(jsonObject, state, pair, composer, changedFlags);
                return Unit.INSTANCE;
            case 11:
                flags.intValue();
                InviteScreensKt.showNodesList((JSONObject) firstArg, (Function0) secondArg, (Function1) thirdArg, composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                flags.intValue();
                InviteScreensKt.showStakeCard((JSONObject) firstArg, (Function0) secondArg, (Function0) thirdArg, composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                flags.intValue();
                InviteScreensKt.showLabeledValue((icons.VectorIcon) firstArg, (String) secondArg, (String) thirdArg, composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                flags.intValue();
                IconsKt.AnimatedDialog((TitledEntry) firstArg, (Function1) thirdArg, (Function0) secondArg, composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                flags.intValue();
                IconsKt.TitledTapButton((String) firstArg, (Color) thirdArg, (Function0) secondArg, composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                flags.intValue();
                OutboxKt.SelectableLetter((ToggleState) firstArg, (Store.Letter) secondArg, (R0.a_2) thirdArg, (J0.p_2) composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                flags.intValue();
                ProfileScreens.DateSelectionDialog((Standing) firstArg, (m4.a_2) secondArg, (m4.c_2) thirdArg, (J0.p_2) composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                flags.intValue();
                // Here third is cast to Function2 and is passed before second, which is the
                // Function0.
                SnackbarHost.headerRow((String) firstArg, (Function2) thirdArg, (Function0) secondArg, composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                flags.intValue();
                AppScreens.MediaSettings((m4.c_2) thirdArg, (m4.c_2) firstArg, (m4.c_2) secondArg, (J0.p_2) composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                flags.intValue();
                // Any kind other than 0 to 19 renders infoCard, so a wrong kind shows up only as a
                // ClassCastException when the stored arguments are not String, String and
                // Modifier.
                AttachmentFieldKt.infoCard((String) firstArg, (String) secondArg, (Modifier) thirdArg, composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
