/*
 * Holds the talk screen's shared static state and two operations. playNext picks the letter after
 * a given id from the current talk's ordered letters, de-duplicated by id. It checks the rule
 * suppliers and the letter's file, marks a circle as selected or asks moveRule for other kinds,
 * and scrolls the list to the letter. RenderTalk attaches a disposable effect and a launched
 * effect to composition, both keyed by the talk's uin and built from the talk, sync and voice
 * inputs. playNext reads the static talk, listState and scope fields and falls back when any of
 * them is null.
 */
package app.ui;

import app.sync.ChatSync;
import app.sync.ServerCallAdapter;
import app.sync.SwitchSupplier;
import app.sync.UiCallback;
import app.sync.VoiceRecorder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import collections.CollectionUtils;
import collections.EmptyList;
import compose.Composables;
import compose.Composer;
import compose.ComposerConsts;
import compose.DoubleState;
import compose.Empty;
import compose.MutableState;
import compose.ScopeHolder;
import compose.ScopeUpdateScope;
import helpers.ComposerGroupHelper;
import im.amika.core.Store;
import im.amika.core.VoiceQueue;
import kotlin.jvm.internal.Intrinsics;
import paging.PageModel;
import scopes.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class TalkRenderer {
    public static final TalkRenderer INSTANCE = new TalkRenderer();
    public static final int MAX_QUEUE = 8;
    /** The stability bits the talk screen passes on for this holder: none. */
    public static final int stable = 0;
    /**
     * Holds a MutableState or null. playNext writes into the inner state only when it is non-null.
     */
    public static final DoubleState selectedId = Composables.mutableStateOf(null, Empty.structural);
    /**
     * The rules are replaceable suppliers. playNext returns false at once when both voiceRule and
     * circleRule answer false.
     */
    public static Function0 voiceRule = new SwitchSupplier(21);
    public static Function0 circleRule = new SwitchSupplier(21);
    /**
     * Consulted with the letter and its file for every non-circle kind; a false answer makes
     * playNext return false.
     */
    public static Function2 moveRule = new ServerCallAdapter(7);
    public static PageModel listState;
    public static CoroutineScope scope;
    public static Store.Talk talk;

    public static final boolean playNext(String after) {
        List<Store.Letter> letters;
        List list;
        if (!((Boolean) voiceRule.invoke()).booleanValue() && !((Boolean) circleRule.invoke()).booleanValue()) {
            return false;
        }
        Store.Talk talk2 = talk;
        if (talk2 != null && (letters = talk2.getLetters()) != null) {
            // Letters are ordered, then de-duplicated by id keeping the first occurrence, so ids
            // [a,b,a,c] give [a,b,c]. The index searched later refers to this list.
            List ordered = CollectionUtils.ordered(letters);
            HashSet hashSet = new HashSet(ordered.size());
            ArrayList arrayList = new ArrayList();
            list = arrayList;
            for (Object obj : ordered) {
                if (hashSet.add(((Store.Letter) obj).getId())) {
                    arrayList.add(obj);
                }
            }
        } else {
            // With no talk, or a talk without letters, the next letter is looked up in an empty
            // list.
            list = EmptyList.INSTANCE;
        }
        VoiceQueue voiceQueue = VoiceQueue.INSTANCE;
        Store.Letter letter = voiceQueue.next(after, list);
        if (letter == null) {
            return false;
        }
        Store.File file = voiceQueue.sound(letter);
        if (file == null) {
            return false;
        }
        // A file whose getHere is false is not played.
        if (!file.getHere()) {
            return false;
        }
        // The rule checked depends on the file kind: "circle" files check circleRule and all other
        // kinds check voiceRule.
        if (!((Boolean) (Intrinsics.areEqual(file.getKind(), "circle") ? circleRule : voiceRule).invoke()).booleanValue()) {
            return false;
        }
        if (Intrinsics.areEqual(file.getKind(), "circle")) {
            // For circles the chosen letter's id goes into the selected state and moveRule is not
            // consulted.
            MutableState mutableState = (MutableState) selectedId.getValue();
            if (mutableState != null) {
                mutableState.setValue(letter.getId());
            }
        } else {
            // Any other kind first clears the selected state, and only then asks moveRule, so a
            // rejected move still leaves the selection cleared.
            MutableState mutableState2 = (MutableState) selectedId.getValue();
            if (mutableState2 != null) {
                mutableState2.setValue(null);
            }
            if (!((Boolean) moveRule.invoke(letter, file)).booleanValue()) {
                return false;
            }
        }
        // Linear search for the chosen letter's position in the de-duplicated list, giving -1 if
        // it is absent.
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (Intrinsics.areEqual(((Store.Letter) it.next()).getId(), letter.getId())) {
                break;
            }
            i++;
        }
        int i2 = i;
        PageModel pageModel = listState;
        // Once the rules and moveRule have passed, the method returns true on every path, even
        // when no scroll is launched because the index, listState or scope is missing.
        if (i2 >= 0 && pageModel != null) {
            CoroutineScope scopeRef = scope;
            if (scopeRef == null) {
                return true;
            }
            // The scroll runs in a launched coroutine, so playNext returns before it finishes.
            CoroutineBuilders.launch(scopeRef, null, 0, (s, c) -> DelayedInvokerKt.delayedInvoker(pageModel, i2, (kotlin.coroutines.Continuation) c), 3);
            return true;
        }
        return true;
    }

    public final void RenderTalk(final Store.Talk talk2, final ChatSync sync, final VoiceRecorder voice, Composer composer, final int $changed) {
        int iHashCode;
        composer.startRestartGroup(-269272549);
        // Each parameter has its own change bits: 6 for talk, 48 for sync and 384 for voice. When
        // the caller leaves a parameter's bits clear, they are filled from changedInstance with 4,
        // 32 or 256 if it changed and 2, 16 or 128 if it did not.
        if (($changed & 6) == 0) {
            iHashCode = (composer.changedInstance(talk2) ? 4 : 2) | $changed;
        } else {
            iHashCode = $changed;
        }
        if (($changed & 48) == 0) {
            iHashCode |= composer.changedInstance(sync) ? 32 : 16;
        }
        // 147 is 1|2|16|128. A masked value of 146 means all three parameters are unchanged and
        // the lowest bit is clear; only then, if the composer allows it, is the body skipped.
        if (((($changed & 384) == 0 ? iHashCode | (composer.changedInstance(voice) ? 256 : 128) : iHashCode) & 147) != 146 || !composer.getSkipping()) {
            Object obj = ComposerConsts.EMPTY;
            Object objL = composer.rememberedValue();
            if (objL == obj) {
                // The coroutine scope is created on first composition and remembered for as long
                // as this group lives.
                objL = ComposerGroupHelper.rememberScope(Composables.createScope(composer), composer);
            }
            final CoroutineScope scope2 = ((ScopeHolder) objL).scope;
            Integer uin = talk2.getUin();
            composer.startReplaceGroup(2048068614);
            // The UiCallback is rebuilt when the talk, scope, sync or voice instance changes. The
            // disposable effect that receives it is keyed by the talk's uin.
            boolean zI = composer.changedInstance(talk2) | composer.changedInstance(scope2) | composer.changedInstance(sync) | composer.changedInstance(voice);
            Object objL2 = composer.rememberedValue();
            if (zI || objL2 == obj) {
                objL2 = new UiCallback(talk2, scope2, voice, sync);
                composer.updateRememberedValue(objL2);
            }
            composer.end(false);
            Composables.disposableEffect(uin, (Function1) objL2, composer);
            Integer uin2 = talk2.getUin();
            composer.startReplaceGroup(2048094624);
            boolean zI2 = composer.changedInstance(voice) | composer.changedInstance(sync) | composer.changedInstance(talk2);
            Object objL3 = composer.rememberedValue();
            if (zI2 || objL3 == obj) {
                TalkFlowCollector collector = new TalkFlowCollector(voice, sync, talk2);
                // The collector runs as the body of a launched effect that is keyed by the same
                // uin and ignores its scope argument.
                objL3 = (Function2) (s, c) -> collector.run((kotlin.coroutines.Continuation) c);
                composer.updateRememberedValue(objL3);
            }
            composer.end(false);
            Composables.launchedEffect(composer, uin2, (Function2) objL3);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeU = composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            // Registers a restart callback with the same talk, sync, voice and change bits, so
            // this group can be recomposed on its own.
            scopeUpdateScopeU.updateBlock = new ComposeDispatcher(this, talk2, sync, voice, $changed, 16);
        }
    }
}
