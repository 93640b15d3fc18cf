/*
 * Renders the screen for one navigation destination. invoke takes a SealedBase value and tests it
 * against a fixed chain of instanceof checks. For the subtype that matches, it reads the data that
 * screen needs from chatStore, builds that screen's callbacks and calls one composable. The
 * constructor only stores the shared store, stack, scope, bridge, launchers and state holders that
 * the branches read, and the final fields are never reassigned. Each callback is stored through
 * the composer and rebuilt only when a checked input reports a change or the value read back
 * equals `empty`. A destination outside the chain reaches a throw.
 */
package app.sync;

import android.content.Context;

import app.platform.PlatformBridge;

import app.ui.AppScreens;
import app.ui.AppLocals;
import app.ui.AppTheme;
import app.ui.ChatComposables;
import app.ui.CjkCarry;
import app.ui.ColorBlend;
import app.ui.ContactPrefs;
import app.ui.DefaultInstance;
import app.ui.EmptyLambda;
import app.ui.EmptyState;
import app.ui.IconsKt;
import app.ui.IndexValue;
import app.ui.IndexedItem;
import app.ui.ProfileScreens;
import app.ui.InviteScreensKt;
import app.ui.LetterScreens;
import app.ui.MediaActions;
import app.ui.MediaComposables;
import app.ui.NoOpSingleton;
import app.ui.NoOpTheme;
import app.ui.Parts;
import app.ui.Placeholder;
import app.ui.PlayerComposables;
import app.ui.TalkScreens;
import app.ui.Standing;
import app.ui.SealedBase;
import app.ui.SectionEntry;
import app.ui.StackState;
import app.ui.StateToggle;
import app.ui.StickerPanelState;
import app.ui.TalkComponents_androidKt;
import app.ui.Theme;
import app.ui.ThemeIndex;
import app.ui.Themes;

import im.amika.core.Chain;
import im.amika.core.ChatMutes;
import im.amika.core.Keys;
import im.amika.core.Known;
import im.amika.core.Saved;
import im.amika.core.Server;
import im.amika.core.Store;
import im.amika.core.TreeBook;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds one set of rendering inputs as final fields. The same instance can be invoked again and
 * again with different destinations, and each call picks its branch afresh from the type of
 * `where`, so no per-destination state lives in the object itself.
 */
public final class ChatContent implements m4.f_2 {
    /**
     * Supplies nearly every value the branches read, and most cached callbacks capture it. That is
     * why composer.i(chatStore) or a chatStore argument appears in most rebuild conditions: if it
     * were dropped, a callback bound to an older store object would keep being reused.
     */
    public final ChatSync chatStore;
    /**
     * Read only in the chat list branch, where it is combined with chatStore.pinnedTalks() into
     * the `talks` list passed to ChatListScreen.
     */
    public final List extraTalks;
    /**
     * Forwarded unchanged to every screen that takes a key: ChatListScreen, ProfileScreen,
     * ScreenContent, talkScreen and TalkScreen. The section branch also boxes it into an Integer
     * and passes it to J0.d_2.h alongside the section.
     */
    public final int screenKey;
    /**
     * Captured by every back and navigation callback. Each ScreenEventAction built from it in this
     * file gets a different integer: the values 0 through 13 each appear exactly once, so a new
     * call site needs a value that is not already taken.
     */
    public final StackState stackState;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Used three ways: by the chat list forward callback, by the camera ConfirmCallback in the
     * talk branch, and as the `sheet` argument of TalkScreen.
     */
    public final m4.e_2 openSheet;
    public final PlatformBridge bridge;
    /**
     * Shared by the profile portrait picker callback and TalkScreen. Its partner pickerLauncher is
     * used by the profile branch only.
     */
    public final J0.b0_2 pickerState;
    public final d.i_2 pickerLauncher;
    /**
     * Read in three branches. The section branch takes its speed and builds the speed callback,
     * the talk branch reads its playing id and builds the voice callback, and the ThemeIndex
     * branch hands it to TalkScreen.
     */
    public final VoiceRecorder voiceController;
    /**
     * Used only by the section branch, which passes it straight to ScreenContent and also captures
     * it in the account callback.
     */
    public final PasscodeController accountController;
    /**
     * Captured once by the chat list dialog callback, whose rebuild condition does not test this
     * field.
     */
    public final J0.b0_2 dialogState;
    /**
     * Read only through ChatScreenKt.readFlagState in the profile branch, to produce the `flagged`
     * flag given to ProfileScreen.
     */
    public final J0.b0_2 flagState;
    public final m4.e_2 talkHandler;
    /**
     * Shared by the talk and ThemeIndex branches. Its limitReached value keys the circle-send job,
     * it is wrapped in ViewBinder for the player state, and it is captured by the camera confirm
     * callback.
     */
    public final CameraRecorder camera;
    /**
     * Captured by the send and attach callbacks in the talk branch and also passed to TalkScreen,
     * so both views act on the same draft holder.
     */
    public final J0.b0_2 draftState;
    public final J0.b0_2 sendingState;
    /**
     * Cast to compose.MutableState when the voice callback is built, so the object supplied here
     * has to be one; any other type makes that cast throw ClassCastException.
     */
    public final J0.b0_2 recordingState;
    public final J0.b0_2 talkState;
    public final J0.b0_2 cameraState;
    public final J0.b0_2 pendingState;
    /**
     * Read only by ChatLambda2 in the ThemeIndex branch.
     */
    public final J0.b0_2 menuState;
    /**
     * Like fileLauncher, sheetState, cameraLauncher, contactLauncher, previewState, audioLauncher,
     * documentLauncher, lifecycleOwner, compact, permissionLauncher, scanLauncher, selectionState,
     * headerState and footerState, this field is read only in the ThemeIndex branch, where it is
     * handed unchanged to TalkScreen.
     */
    public final d.i_2 imageLauncher;
    public final d.i_2 fileLauncher;
    public final J0.b0_2 sheetState;
    public final d.i_2 cameraLauncher;
    public final d.i_2 contactLauncher;
    public final J0.b0_2 previewState;
    public final d.i_2 audioLauncher;
    public final d.i_2 documentLauncher;
    public final androidx.lifecycle.v_2 lifecycleOwner;
    public final boolean compact;
    public final d.i_2 permissionLauncher;
    public final d.i_2 scanLauncher;
    public final J0.b0_2 selectionState;
    public final J0.b0_2 headerState;
    public final J0.b0_2 footerState;

    /**
     * Stores all 38 arguments as given, without checks or copies. Many parameters share a type
     * (J0.b0_2 or d.i_2), so a caller that swaps two of them still compiles. The order at the call
     * site has to match this list exactly.
     */
    public ChatContent(ChatSync chatStore, List extraTalks, int screenKey, StackState stackState, Context context,
            kotlinx.coroutines.CoroutineScope scope, m4.e_2 openSheet, PlatformBridge bridge, J0.b0_2 pickerState, d.i_2 pickerLauncher,
            VoiceRecorder voiceController, PasscodeController accountController, J0.b0_2 dialogState,
            J0.b0_2 flagState, m4.e_2 talkHandler, CameraRecorder camera, J0.b0_2 draftState,
            J0.b0_2 sendingState, J0.b0_2 recordingState, J0.b0_2 talkState, J0.b0_2 cameraState,
            J0.b0_2 pendingState, J0.b0_2 menuState, d.i_2 imageLauncher, d.i_2 fileLauncher,
            J0.b0_2 sheetState, d.i_2 cameraLauncher, d.i_2 contactLauncher, J0.b0_2 previewState,
            d.i_2 audioLauncher, d.i_2 documentLauncher, androidx.lifecycle.v_2 lifecycleOwner, boolean compact,
            d.i_2 permissionLauncher, d.i_2 scanLauncher, J0.b0_2 selectionState, J0.b0_2 headerState,
            J0.b0_2 footerState) {
        this.chatStore = chatStore;
        this.extraTalks = extraTalks;
        this.screenKey = screenKey;
        this.stackState = stackState;
        this.context = context;
        this.scope = scope;
        this.openSheet = openSheet;
        this.bridge = bridge;
        this.pickerState = pickerState;
        this.pickerLauncher = pickerLauncher;
        this.voiceController = voiceController;
        this.accountController = accountController;
        this.dialogState = dialogState;
        this.flagState = flagState;
        this.talkHandler = talkHandler;
        this.camera = camera;
        this.draftState = draftState;
        this.sendingState = sendingState;
        this.recordingState = recordingState;
        this.talkState = talkState;
        this.cameraState = cameraState;
        this.pendingState = pendingState;
        this.menuState = menuState;
        this.imageLauncher = imageLauncher;
        this.fileLauncher = fileLauncher;
        this.sheetState = sheetState;
        this.cameraLauncher = cameraLauncher;
        this.contactLauncher = contactLauncher;
        this.previewState = previewState;
        this.audioLauncher = audioLauncher;
        this.documentLauncher = documentLauncher;
        this.lifecycleOwner = lifecycleOwner;
        this.compact = compact;
        this.permissionLauncher = permissionLauncher;
        this.scanLauncher = scanLauncher;
        this.selectionState = selectionState;
        this.headerState = headerState;
        this.footerState = footerState;
    }

    /**
     * Dispatches on the runtime type of `where`. `changed` carries bit flags from the caller and
     * is updated locally before use. Each branch reads its values, fetches or rebuilds its
     * callbacks in a fixed order, and then calls one screen. A type outside the chain throws.
     */
    public final void invoke(SealedBase where, J0.p_2 composer, int changed) {
        // Records whether the destination changed, so an unchanged one can be skipped.
        if ((changed & 6) == 0) {
            changed |= composer.g(where) ? 4 : 2;
        }
        // Only the value 18 (bits 16 and 2 set, bit 1 clear) leads to the composer.C() test.
        // Example: 16 plus a false result above gives 18. If C() is then also true, Q() runs
        // instead of any branch. 16 plus a true result gives 20, and 20 & 0x13 = 16, so the branch
        // chain runs.
        if ((changed & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            // The subtypes are tested in a fixed order: NoOpTheme, NoOpSingleton, EmptyState,
            // IndexedItem, EmptyLambda, Placeholder, DefaultInstance, SectionEntry, IndexValue,
            // ThemeIndex. Each branch opens with composer.W and closes with composer.t(),
            // including the branches that find no talk and the throwing one.
            boolean isChats = where instanceof NoOpTheme;
            PlatformBridge bridge = this.bridge;
            StackState stackState = this.stackState;
            // Every cached lookup below compares the value read back against this one object.
            // Equality with it forces a new callback even when no checked input changed.
            J0.V_2 empty = J0.l_2.a;
            ChatSync chatStore = this.chatStore;
            m4.e_2 openSheet = this.openSheet;
            Context context = this.context;
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            // Both holders are read in more than one branch. The `calls` value is cast to byte[]
            // and used as the portrait in the chat list and profile branches; unreadState feeds
            // the chat list and Placeholder branches.
            J0.i0_2 calls = chatStore.callsFlow;
            J0.i0_2 unreadState = chatStore.unreadState;
            if (isChats) {
                composer.W(-1572129933);
                // The chat list shows counts only: the waiting and pending lists are reduced to
                // their sizes, while the EmptyLambda branch passes the lists themselves.
                int uin = chatStore.currentUin();
                String displayName = chatStore.getDisplayName();
                Standing standing = chatStore.getStanding();
                boolean unread = (Boolean) unreadState.getValue();
                byte[] portrait = (byte[]) calls.getValue();
                // The list handed to ChatListScreen is built from the pinned talks and extraTalks
                // on every pass, not cached.
                ArrayList talks = a4.m_2.w0(chatStore.pinnedTalks(), extraTalks);
                int waitingCount = chatStore.getWaitingTalks().size();
                int pendingCount = chatStore.pendingTalks().size();
                composer.W(-189245151);
                boolean changedOpen = composer.i(chatStore);
                Object open = composer.L();
                if (changedOpen || open == empty) {
                    // ChatAction takes an integer selector. In this file each value from 6 to 17
                    // is used exactly once, so this construction and the others with the same
                    // class differ only in that number.
                    open = new ChatAction(chatStore, 11);
                    composer.g0(open);
                }
                m4.c_2 onOpen = (m4.c_2) open;
                composer.t();
                composer.W(-189242764);
                // The three inputs tested are exactly the three objects given to BranchFunction. A
                // captured object left out of this test would let an outdated callback survive a
                // change of that object.
                boolean changedShare = composer.i(stackState) | composer.i(chatStore) | composer.i(context);
                Object share = composer.L();
                if (changedShare || share == empty) {
                    share = new BranchFunction(stackState, chatStore, context);
                    composer.g0(share);
                }
                m4.c_2 onShare = (m4.c_2) share;
                // Two ActionDispatcher2 callbacks are built from the same scope and chatStore with
                // selectors 1 and 2; the other is the reorder callback below. Only the selector
                // tells them apart.
                boolean changedMove = Q.J_2.w(composer, -189231985, scope) | composer.i(chatStore);
                Object move = composer.L();
                if (changedMove || move == empty) {
                    move = new ActionDispatcher2(scope, chatStore, 1);
                    composer.g0(move);
                }
                m4.e_2 onMove = (m4.e_2) move;
                // The rebuild condition for this object is only the equality with `empty`: no
                // input is tested, so dialogState is captured from the first build.
                Object dialog = Q.J_2.g(-189226339, composer);
                if (dialog == empty) {
                    J0.b0_2 dialogState = this.dialogState;
                    dialog = new LiveDataSetter(10, dialogState);
                    composer.g0(dialog);
                }
                m4.a_2 onDialog = (m4.a_2) dialog;
                composer.t();
                composer.W(-189224252);
                boolean changedSettings = composer.i(stackState);
                Object settings = composer.L();
                // Settings and profile use two different ScreenEventAction selectors (8 and 13) on
                // the same stackState, each cached under its own group.
                if (changedSettings || settings == empty) {
                    settings = new ScreenEventAction(stackState, 8);
                    composer.g0(settings);
                }
                m4.a_2 onSettings = (m4.a_2) settings;
                composer.t();
                composer.W(-189221728);
                boolean changedCompose = composer.i(stackState) | composer.i(scope) | composer.i(chatStore);
                Object compose = composer.L();
                if (changedCompose || compose == empty) {
                    // The three-argument LaunchTask form, with stackState first. The Placeholder
                    // and profile branches use a four-argument form with a trailing selector.
                    compose = new LaunchTask(stackState, scope, chatStore);
                    composer.g0(compose);
                }
                m4.a_2 onCompose = (m4.a_2) compose;
                boolean changedRefresh = Q.J_2.v(composer, -189262591, chatStore);
                Object refresh = composer.L();
                if (changedRefresh || refresh == empty) {
                    // AppActions is built with 7 here, 5 in the EmptyState branch and 6 in the
                    // profile branch, all over the same chatStore.
                    refresh = new AppActions(chatStore, 7);
                    composer.g0(refresh);
                }
                m4.a_2 onRefresh = (m4.a_2) refresh;
                composer.t();
                composer.W(-189212637);
                boolean changedProfile = composer.i(stackState);
                Object profile = composer.L();
                if (changedProfile || profile == empty) {
                    profile = new ScreenEventAction(stackState, 13);
                    composer.g0(profile);
                }
                m4.a_2 onProfile = (m4.a_2) profile;
                composer.t();
                composer.W(-189206578);
                boolean changedSelect = composer.i(stackState);
                Object select = composer.L();
                if (changedSelect || select == empty) {
                    // AnimationLambda is built with 1 here and 0 in the section branch, both over
                    // stackState.
                    select = new AnimationLambda(stackState, 1);
                    composer.g0(select);
                }
                m4.c_2 onSelect = (m4.c_2) select;
                boolean changedPin = Q.J_2.w(composer, -189203964, scope) | composer.i(chatStore);
                Object pin = composer.L();
                if (changedPin || pin == empty) {
                    // LaunchDispatcher selectors in this file run from 4 to 9, each used once: 4
                    // to 7 in the EmptyLambda branch, 8 in the ThemeIndex toggle and 9 here.
                    pin = new LaunchDispatcher(scope, chatStore, 9);
                    composer.g0(pin);
                }
                m4.c_2 onPin = (m4.c_2) pin;
                boolean changedMute = Q.J_2.v(composer, -189260318, chatStore);
                Object mute = composer.L();
                if (changedMute || mute == empty) {
                    mute = new ChatAction(chatStore, 13);
                    composer.g0(mute);
                }
                m4.c_2 onMute = (m4.c_2) mute;
                composer.t();
                composer.W(-189198768);
                boolean changedForward = composer.g(openSheet);
                Object forward = composer.L();
                if (changedForward || forward == empty) {
                    // Only the open-sheet callback from the constructor is tested here, because it
                    // is the only captured object.
                    forward = new BiConsumerAdapter(openSheet, 0);
                    composer.g0(forward);
                }
                m4.e_2 onForward = (m4.e_2) forward;
                boolean changedReorder = Q.J_2.w(composer, -189196055, scope) | composer.i(chatStore);
                Object reorder = composer.L();
                if (changedReorder || reorder == empty) {
                    reorder = new ActionDispatcher2(scope, chatStore, 2);
                    composer.g0(reorder);
                }
                m4.e_2 onReorder = (m4.e_2) reorder;
                // The link callback depends on both the bridge and chatStore, and the tag 3 is
                // passed to TextResultCallback here. The settings and account branches pass 0 and 1
                // instead.
                boolean changedLink = Q.J_2.v(composer, -189190591, chatStore) | composer.i(bridge);
                Object link = composer.L();
                if (changedLink || link == empty) {
                    link = new TextResultCallback(3, bridge, chatStore);
                    composer.g0(link);
                }
                m4.c_2 onLink = (m4.c_2) link;
                composer.t();
                composer.W(-189184471);
                boolean changedScan = composer.i(bridge) | composer.i(chatStore);
                Object scan = composer.L();
                if (changedScan || scan == empty) {
                    // ShareTask gets the bridge first and the store second, and both take part in
                    // the rebuild test.
                    scan = new ShareTask(2, bridge, chatStore);
                    composer.g0(scan);
                }
                m4.a_2 onScan = (m4.a_2) scan;
                boolean changedArchive = Q.J_2.v(composer, -189182082, chatStore);
                Object archive = composer.L();
                if (changedArchive || archive == empty) {
                    archive = new ChatAction(chatStore, 17);
                    composer.g0(archive);
                }
                m4.c_2 onArchive = (m4.c_2) archive;
                boolean changedDelete = Q.J_2.v(composer, -189179997, chatStore);
                Object delete = composer.L();
                if (changedDelete || delete == empty) {
                    delete = new ChatAction(chatStore, 6);
                    composer.g0(delete);
                }
                m4.c_2 onDelete = (m4.c_2) delete;
                boolean changedAccept = Q.J_2.v(composer, -189177632, chatStore);
                Object accept = composer.L();
                if (changedAccept || accept == empty) {
                    // Accept and decline share one class and the same chatStore. Selector 0 is
                    // accept and selector 1 is decline, so swapping the numbers would swap the
                    // actions with no type error.
                    accept = new ChatCallbacks(chatStore, 0);
                    composer.g0(accept);
                }
                m4.e_2 onAccept = (m4.e_2) accept;
                boolean changedDecline = Q.J_2.v(composer, -189169442, chatStore);
                Object decline = composer.L();
                if (changedDecline || decline == empty) {
                    decline = new ChatCallbacks(chatStore, 1);
                    composer.g0(decline);
                }
                m4.e_2 onDecline = (m4.e_2) decline;
                composer.t();
                // The callbacks are passed positionally, and several share a type (m4.c_2, m4.a_2
                // or m4.e_2), so reordering them here still compiles. The trailing 0, 6, 0 are
                // passed as they stand.
                ChatComposables.ChatListScreen(uin, displayName, standing, unread, this.screenKey, portrait, talks,
                        onOpen, onShare, onMove, onDialog, onSettings, onCompose, onRefresh, onProfile, onSelect,
                        waitingCount, pendingCount, onPin, onMute, onForward, onReorder, onLink, onScan, onArchive,
                        onDelete, onAccept, onDecline, composer, 0, 6, 0);
                composer.t();
            } else if (where instanceof NoOpSingleton) {
                composer.W(-189160651);
                // The blocked list is read fresh on every pass; only the back and unblock
                // callbacks are cached.
                List blocked = chatStore.getBlocked();
                composer.W(-189157191);
                boolean changedBack = composer.i(stackState);
                Object back = composer.L();
                if (changedBack || back == empty) {
                    back = new ScreenEventAction(stackState, 0);
                    composer.g0(back);
                }
                m4.a_2 onBack = (m4.a_2) back;
                boolean changedUnblock = Q.J_2.v(composer, -189155320, chatStore);
                Object unblock = composer.L();
                if (changedUnblock || unblock == empty) {
                    unblock = new ChatAction(chatStore, 7);
                    composer.g0(unblock);
                }
                m4.c_2 onUnblock = (m4.c_2) unblock;
                composer.t();
                IconsKt.FreeListScreen(blocked, onBack, onUnblock, composer, 0);
                composer.t();
            } else if (where instanceof EmptyState) {
                composer.W(-189151945);
                // The list passed as `sites` comes from the trusted sites of getMe(), taken
                // through a4.m_2.G0 each pass.
                List sites = a4.m_2.G0(chatStore.getMe().getTrustedSites());
                chatStore.getRetryCount();
                composer.W(-189146247);
                boolean changedBack = composer.i(stackState);
                Object back = composer.L();
                if (changedBack || back == empty) {
                    back = new ScreenEventAction(stackState, 1);
                    composer.g0(back);
                }
                m4.a_2 onBack = (m4.a_2) back;
                boolean changedTrust = Q.J_2.v(composer, -189144344, chatStore);
                Object trust = composer.L();
                if (changedTrust || trust == empty) {
                    // Trust and remove use selectors 8 and 9 of ChatAction on the same store;
                    // clear uses AppActions with 5.
                    trust = new ChatAction(chatStore, 8);
                    composer.g0(trust);
                }
                m4.c_2 onTrust = (m4.c_2) trust;
                boolean changedRemove = Q.J_2.v(composer, -189141877, chatStore);
                Object remove = composer.L();
                if (changedRemove || remove == empty) {
                    remove = new ChatAction(chatStore, 9);
                    composer.g0(remove);
                }
                m4.c_2 onRemove = (m4.c_2) remove;
                boolean changedClear = Q.J_2.v(composer, -189139422, chatStore);
                Object clear = composer.L();
                if (changedClear || clear == empty) {
                    clear = new AppActions(chatStore, 5);
                    composer.g0(clear);
                }
                m4.a_2 onClear = (m4.a_2) clear;
                composer.t();
                IconsKt.SiteTrustPanel(sites, onBack, onTrust, onRemove, onClear, composer, 0);
                composer.t();
            } else if (where instanceof IndexedItem) {
                composer.W(-189136310);
                // The index comes from the IndexedItem getter and is passed as the first argument
                // of composeMessageBar.
                int index = ((IndexedItem) where).getIndex();
                composer.W(-189133543);
                boolean changedBack = composer.i(stackState);
                Object back = composer.L();
                if (changedBack || back == empty) {
                    back = new ScreenEventAction(stackState, 2);
                    composer.g0(back);
                }
                m4.a_2 onBack = (m4.a_2) back;
                // The term (changed & 0xe) == 4 ties this callback to the `where` flag recorded at
                // the top. For example, changed = 4 gives 4 & 0xe = 4, which forces a rebuild,
                // while changed = 2 does not. This matters because UiCallback captures `where`
                // itself.
                boolean changedPick = Q.J_2.w(composer, -189131382, scope) | composer.i(chatStore)
                        | (changed & 0xe) == 4 | composer.i(context);
                Object pick = composer.L();
                if (changedPick || pick == empty) {
                    UiCallback talkCallback = new UiCallback(scope, chatStore, where, context, 1);
                    composer.g0(talkCallback);
                    pick = talkCallback;
                }
                m4.c_2 onPick = (m4.c_2) pick;
                composer.t();
                // Here the composer comes before the two callbacks in the argument list, unlike
                // the other screens, where it follows them.
                Parts.composeMessageBar(index, 0, composer, onBack, onPick);
                composer.t();
            } else if (where instanceof EmptyLambda) {
                composer.W(-1567721051);
                // Waiting is read before pending, but showConsentScreen receives pending first and
                // waiting second.
                List waiting = chatStore.getWaitingTalks();
                List pending = chatStore.pendingTalks();
                composer.W(-189107079);
                boolean changedBack = composer.i(stackState);
                Object back = composer.L();
                if (changedBack || back == empty) {
                    back = new ScreenEventAction(stackState, 3);
                    composer.g0(back);
                }
                m4.a_2 onBack = (m4.a_2) back;
                // Approve, reject, block and report are all LaunchDispatcher over the same scope
                // and store, with selectors 4, 5, 6 and 7. Their rebuild tests are identical apart
                // from the constant passed to Q.J_2.w.
                boolean changedApprove = Q.J_2.w(composer, -189105135, scope) | composer.i(chatStore);
                Object approve = composer.L();
                if (changedApprove || approve == empty) {
                    approve = new LaunchDispatcher(scope, chatStore, 4);
                    composer.g0(approve);
                }
                m4.c_2 onApprove = (m4.c_2) approve;
                boolean changedReject = Q.J_2.w(composer, -189102415, scope) | composer.i(chatStore);
                Object reject = composer.L();
                if (changedReject || reject == empty) {
                    reject = new LaunchDispatcher(scope, chatStore, 5);
                    composer.g0(reject);
                }
                m4.c_2 onReject = (m4.c_2) reject;
                boolean changedBlock = Q.J_2.w(composer, -189099543, scope) | composer.i(chatStore);
                Object block = composer.L();
                if (changedBlock || block == empty) {
                    block = new LaunchDispatcher(scope, chatStore, 6);
                    composer.g0(block);
                }
                m4.c_2 onBlock = (m4.c_2) block;
                boolean changedReport = Q.J_2.w(composer, -189113889, scope) | composer.i(chatStore);
                Object report = composer.L();
                if (changedReport || report == empty) {
                    report = new LaunchDispatcher(scope, chatStore, 7);
                    composer.g0(report);
                }
                m4.c_2 onReport = (m4.c_2) report;
                composer.t();
                composer.W(-189116316);
                boolean changedHelp = composer.i(stackState);
                Object help = composer.L();
                if (changedHelp || help == empty) {
                    // Help uses ScreenEventAction selector 4, separate from the back callback's 3.
                    help = new ScreenEventAction(stackState, 4);
                    composer.g0(help);
                }
                m4.a_2 onHelp = (m4.a_2) help;
                composer.t();
                LetterScreens.showConsentScreen(pending, waiting, onBack, onApprove, onReject, onBlock, onReport,
                        onHelp, composer, 0);
                composer.t();
            } else if (where instanceof Placeholder) {
                composer.W(-1566718294);
                // This branch reads every value before building any callback. The connection flag
                // is read twice: once to choose pinnedAt and once as isConnected.
                ArrayList accounts = chatStore.listAccounts();
                J0.i0_2 connected = chatStore.connectedState;
                // Example: when connected holds true, pinnedAt is null. When it holds false,
                // pinnedAt is whatever Long the pinned holder has, which may itself be null.
                Long pinnedAt = ((Boolean) connected.getValue()).booleanValue() ? null
                        : (Long) chatStore.pinned.getValue();
                boolean isConnected = (Boolean) connected.getValue();
                boolean choresQueued = (Boolean) chatStore.choreQueue.getValue();
                Long timeOffset = chatStore.getTimeOffset();
                boolean ready = chatStore.isReady();
                BookStore treeSync = chatStore.chainSync;
                TreeBook.State state = treeSync.state();
                Z3.h_2 pendingPair = treeSync.pendingPair();
                int uin = chatStore.currentUin();
                JSONObject profile = chatStore.getProfileJson();
                String label = chatStore.getAccountLabel();
                boolean fallback = (Boolean) chatStore.fallbackEnabled.getValue();
                List filters = (List) chatStore.filters.getValue();
                byte[] key = chatStore.cachedKey;
                // With no cached key, signingKey stays null. Otherwise the signing public key
                // derived from it is passed through Chain.INSTANCE.hex to give the string shown.
                String signingKey = key != null ? Chain.INSTANCE.hex(Keys.INSTANCE.signingPublic(key)) : null;
                boolean busy = (Boolean) chatStore.busyState.getValue();
                boolean unread = (Boolean) unreadState.getValue();
                String override = chatStore.getServerOverride();
                // A non-null override wins. Example: override null gives
                // Server.Companion.getCurrent(), and any non-null string is used as it is.
                String server = override == null ? Server.Companion.getCurrent() : override;
                // Only the presence of seed words is passed on, as a boolean; the words themselves
                // stay in the store.
                boolean hasSeed = chatStore.getSeedWords() != null;
                composer.W(-189025507);
                boolean changedLoad = composer.i(chatStore);
                Object load = composer.L();
                if (changedLoad || load == empty) {
                    load = new ChatStoreTask(0, chatStore, null);
                    composer.g0(load);
                }
                m4.c_2 onLoad = (m4.c_2) load;
                boolean changedAccounts = Q.J_2.v(composer, -189023443, chatStore);
                Object accountsJob = composer.L();
                if (changedAccounts || accountsJob == empty) {
                    // The lambda casts its first argument to String and its second to a
                    // Continuation before calling revokeDeviceJob with chatStore. Arguments of
                    // other types throw ClassCastException.
                    accountsJob = (m4.e_2) (k, c) -> RevokeDeviceJobKt.revokeDeviceJob(chatStore, (String) k, (kotlin.coroutines.Continuation) c);
                    composer.g0(accountsJob);
                }
                m4.e_2 onAccounts = (m4.e_2) accountsJob;
                boolean changedLogout = Q.J_2.w(composer, -189020844, scope) | composer.i(chatStore);
                Object logout = composer.L();
                if (changedLogout || logout == empty) {
                    // ScopedLauncher has two argument orders in this file: (scope, chatStore, n)
                    // for 1 and 4, and (chatStore, scope, n) for 2 and 3. Each call keeps the
                    // order it has.
                    logout = new ScopedLauncher(scope, chatStore, 1);
                    composer.g0(logout);
                }
                m4.a_2 onLogout = (m4.a_2) logout;
                boolean changedLink = Q.J_2.v(composer, -189018015, chatStore) | composer.i(bridge);
                Object link = composer.L();
                if (changedLink || link == empty) {
                    link = new TextResultCallback(0, bridge, chatStore);
                    composer.g0(link);
                }
                m4.c_2 onOpenLink = (m4.c_2) link;
                composer.t();
                composer.W(-189011892);
                boolean changedShare = composer.i(bridge);
                Object share = composer.L();
                if (changedShare || share == empty) {
                    // ShareCallback is built over the bridge with 0 here, 1 in the section branch
                    // and 2 in the talk branch.
                    share = new ShareCallback(bridge, 0);
                    composer.g0(share);
                }
                m4.c_2 onShareText = (m4.c_2) share;
                composer.t();
                composer.W(-189009245);
                boolean changedSwitch = composer.i(stackState) | composer.i(chatStore);
                Object switchAccount = composer.L();
                if (changedSwitch || switchAccount == empty) {
                    // ResultHandler is built with 1 here and 2 in the profile branch, each over
                    // stackState and chatStore.
                    switchAccount = new ResultHandler(stackState, chatStore, 1);
                    composer.g0(switchAccount);
                }
                m4.c_2 onSwitch = (m4.c_2) switchAccount;
                boolean changedAdd = Q.J_2.w(composer, -189001906, scope) | composer.i(chatStore)
                        | composer.i(stackState);
                Object add = composer.L();
                if (changedAdd || add == empty) {
                    // This LaunchTask takes scope first and then chatStore, with tag
                    // 0. The chat list branch uses the three-argument form with stackState first.
                    add = new LaunchTask(scope, chatStore, stackState, 0);
                    composer.g0(add);
                }
                m4.a_2 onAdd = (m4.a_2) add;
                composer.t();
                composer.W(-188994439);
                boolean changedBack = composer.i(stackState);
                Object back = composer.L();
                if (changedBack || back == empty) {
                    back = new ScreenEventAction(stackState, 5);
                    composer.g0(back);
                }
                m4.a_2 onBack = (m4.a_2) back;
                boolean changedFilter = Q.J_2.v(composer, -189087648, chatStore);
                Object filter = composer.L();
                if (changedFilter || filter == empty) {
                    // ChatStoreTask is built with 0 (load) and 1 (filter) in this branch and 2 in
                    // the profile branch, each with null as its third argument.
                    filter = new ChatStoreTask(1, chatStore, null);
                    composer.g0(filter);
                }
                m4.c_2 onFilter = (m4.c_2) filter;
                boolean changedToggle = Q.J_2.v(composer, -189085340, chatStore);
                Object toggle = composer.L();
                if (changedToggle || toggle == empty) {
                    // FilterJob, SaveJob, RestoreJob and TreeJob each take chatStore and null, and
                    // each is rebuilt only when chatStore is reported changed or the read value
                    // equals `empty`.
                    toggle = new FilterJob(chatStore, null);
                    composer.g0(toggle);
                }
                m4.e_2 onToggle = (m4.e_2) toggle;
                boolean changedSave = Q.J_2.v(composer, -189082842, chatStore);
                Object save = composer.L();
                if (changedSave || save == empty) {
                    save = new SaveJob(chatStore, null);
                    composer.g0(save);
                }
                m4.e_2 onSave = (m4.e_2) save;
                boolean changedRestore = Q.J_2.v(composer, -189080381, chatStore);
                Object restore = composer.L();
                if (changedRestore || restore == empty) {
                    restore = new RestoreJob(chatStore, null);
                    composer.g0(restore);
                }
                m4.e_2 onRestore = (m4.e_2) restore;
                boolean changedTree = Q.J_2.v(composer, -189060024, chatStore);
                Object tree = composer.L();
                if (changedTree || tree == empty) {
                    tree = new TreeJob(chatStore, null);
                    composer.g0(tree);
                }
                m4.e_2 onTree = (m4.e_2) tree;
                boolean changedChain = Q.J_2.v(composer, -189053435, chatStore);
                Object chainAction = composer.L();
                if (changedChain || chainAction == empty) {
                    chainAction = new ChatAction(chatStore, 10);
                    composer.g0(chainAction);
                }
                m4.c_2 onChainAction = (m4.c_2) chainAction;
                composer.t();
                // Besides the values read above, the call passes null and false in two fixed
                // positions, casts pendingPair to tuples.Pair, and ends with four zero ints.
                InviteScreensKt.showInviteScreen(uin, profile, label, fallback, filters, signingKey, busy, unread,
                        server, hasSeed, onLoad, onAccounts, onLogout, onOpenLink, onShareText, onSwitch, onAdd,
                        onBack, onFilter, onToggle, onSave, onRestore, null, false, accounts, pinnedAt, isConnected,
                        choresQueued, timeOffset, ready, onTree, state, (tuples.Pair) pendingPair, onChainAction, composer, 0, 0,
                        0, 0);
                composer.t();
            } else if (where instanceof DefaultInstance) {
                composer.W(-1563739659);
                int uin = chatStore.currentUin();
                Store.Me me = chatStore.getMe();
                byte[] portrait = (byte[]) calls.getValue();
                // flagged is read through ChatScreenKt.readFlagState rather than from flagState
                // directly.
                boolean flagged = ChatScreenKt.readFlagState(flagState);
                boolean hasSeed = chatStore.getSeedWords() != null;
                composer.W(-188982141);
                boolean changedRefresh = composer.i(chatStore);
                Object refresh = composer.L();
                if (changedRefresh || refresh == empty) {
                    refresh = new AppActions(chatStore, 6);
                    composer.g0(refresh);
                }
                m4.a_2 onRefresh = (m4.a_2) refresh;
                composer.t();
                composer.W(-188977773);
                boolean changedBack = composer.i(stackState);
                Object back = composer.L();
                if (changedBack || back == empty) {
                    back = new ScreenEventAction(stackState, 6);
                    composer.g0(back);
                }
                m4.a_2 onBack = (m4.a_2) back;
                boolean changedSave = Q.J_2.v(composer, -188979907, chatStore);
                Object save = composer.L();
                if (changedSave || save == empty) {
                    save = new ChatStoreTask(2, chatStore, null);
                    composer.g0(save);
                }
                m4.c_2 onSave = (m4.c_2) save;
                composer.t();
                composer.W(-188974749);
                J0.b0_2 pickerState = this.pickerState;
                boolean changedPicker = composer.g(pickerState);
                d.i_2 pickerLauncher = this.pickerLauncher;
                boolean changedLaunch = changedPicker | composer.i(pickerLauncher);
                Object pick = composer.L();
                if (changedLaunch || pick == empty) {
                    // The rebuild test covers both objects that ActionTask2 captures, the picker
                    // state and its launcher, with selector 3.
                    pick = new ActionTask2(pickerLauncher, 3, pickerState);
                    composer.g0(pick);
                }
                m4.a_2 onPickPortrait = (m4.a_2) pick;
                boolean changedExport = Q.J_2.v(composer, -188965239, chatStore) | composer.i(scope);
                Object export = composer.L();
                if (changedExport || export == empty) {
                    export = new ScopedLauncher(chatStore, scope, 2);
                    composer.g0(export);
                }
                m4.a_2 onExport = (m4.a_2) export;
                boolean changedLink = Q.J_2.v(composer, -188958783, chatStore) | composer.i(bridge);
                Object link = composer.L();
                if (changedLink || link == empty) {
                    link = new TextResultCallback(1, bridge, chatStore);
                    composer.g0(link);
                }
                m4.c_2 onOpenLink = (m4.c_2) link;
                composer.t();
                composer.W(-188952509);
                boolean changedSwitch = composer.i(stackState) | composer.i(chatStore);
                Object switchAccount = composer.L();
                if (changedSwitch || switchAccount == empty) {
                    switchAccount = new ResultHandler(stackState, chatStore, 2);
                    composer.g0(switchAccount);
                }
                m4.c_2 onSwitch = (m4.c_2) switchAccount;
                boolean changedAdd = Q.J_2.w(composer, -188942866, scope) | composer.i(chatStore)
                        | composer.i(stackState);
                Object add = composer.L();
                if (changedAdd || add == empty) {
                    // Same four-argument LaunchTask as in the Placeholder branch, but with
                    // selector 1 instead of 0.
                    add = new LaunchTask(scope, chatStore, stackState, 1);
                    composer.g0(add);
                }
                m4.a_2 onAdd = (m4.a_2) add;
                composer.t();
                composer.W(-188935399);
                boolean changedSeed = composer.i(stackState);
                Object seed = composer.L();
                if (changedSeed || seed == empty) {
                    // The seed callback is ScreenEventAction 7, cached separately from the back
                    // callback's 6.
                    seed = new ScreenEventAction(stackState, 7);
                    composer.g0(seed);
                }
                m4.a_2 onSeed = (m4.a_2) seed;
                composer.t();
                ProfileScreens.ProfileScreen(uin, me, portrait, this.screenKey, flagged, onRefresh, onBack, onSave,
                        onPickPortrait, onExport, onOpenLink, onSwitch, onAdd, hasSeed, onSeed, composer, 0, 0);
                composer.t();
            } else {
                // voiceController is read once here because the section, talk and ThemeIndex
                // branches all use it.
                boolean isSection = where instanceof SectionEntry;
                VoiceRecorder voiceController = this.voiceController;
                if (isSection) {
                    composer.W(-1561850178);
                    SectionEntry entry = (SectionEntry) where;
                    // screenKey is boxed here so it can be passed as the key object next to the
                    // section.
                    Integer key = this.screenKey;
                    composer.W(-188921339);
                    boolean changedSection = composer.i(chatStore);
                    Object section = composer.L();
                    if (changedSection || section == empty) {
                        // The lambda ignores its first argument and calls refreshStorage with the
                        // continuation only. It is then handed to J0.d_2.h with the section and
                        // key.
                        section = (m4.e_2) (s, c) -> chatStore.refreshStorage((kotlin.coroutines.Continuation) c);
                        composer.g0(section);
                    }
                    m4.e_2 onSection = (m4.e_2) section;
                    composer.t();
                    J0.d_2.h(entry.section, key, onSection, composer);
                    Store.Me me = chatStore.getMe();
                    String name = chatStore.getName();
                    // The stats value is cast to ChatDetails, so the holder has to contain that
                    // type.
                    ChatDetails details = (ChatDetails) chatStore.stats.getValue();
                    int blockedCount = chatStore.getBlocked().size();
                    // The current playback speed is read each pass and given to ScreenContent
                    // together with the callback built from PlaybackLambda.
                    float playbackSpeed = voiceController.speed();
                    composer.W(-188892803);
                    boolean changedRename = composer.i(chatStore);
                    Object rename = composer.L();
                    if (changedRename || rename == empty) {
                        rename = new ChatAction(chatStore, 12);
                        composer.g0(rename);
                    }
                    m4.c_2 onRename = (m4.c_2) rename;
                    composer.t();
                    composer.W(-188887159);
                    boolean changedNavigate = composer.i(stackState);
                    Object navigate = composer.L();
                    if (changedNavigate || navigate == empty) {
                        navigate = new AnimationLambda(stackState, 0);
                        composer.g0(navigate);
                    }
                    m4.c_2 onNavigate = (m4.c_2) navigate;
                    composer.t();
                    composer.W(-188884807);
                    boolean changedBlocked = composer.i(stackState);
                    Object blocked = composer.L();
                    if (changedBlocked || blocked == empty) {
                        blocked = new ScreenEventAction(stackState, 9);
                        composer.g0(blocked);
                    }
                    m4.a_2 onBlocked = (m4.a_2) blocked;
                    boolean changedBackup = Q.J_2.v(composer, -188875126, chatStore) | composer.i(scope);
                    Object backup = composer.L();
                    if (changedBackup || backup == empty) {
                        backup = new ScopedLauncher(chatStore, scope, 3);
                        composer.g0(backup);
                    }
                    m4.a_2 onBackup = (m4.a_2) backup;
                    boolean changedRestore = Q.J_2.w(composer, -188868745, scope) | composer.i(chatStore);
                    Object restore = composer.L();
                    if (changedRestore || restore == empty) {
                        restore = new ScopedLauncher(scope, chatStore, 4);
                        composer.g0(restore);
                    }
                    m4.a_2 onRestore = (m4.a_2) restore;
                    boolean changedToggle = Q.J_2.v(composer, -188865747, chatStore);
                    Object toggle = composer.L();
                    if (changedToggle || toggle == empty) {
                        toggle = new ChatAction(chatStore, 14);
                        composer.g0(toggle);
                    }
                    m4.c_2 onToggle = (m4.c_2) toggle;
                    composer.t();
                    composer.W(-188863164);
                    boolean changedAbout = composer.i(stackState);
                    Object about = composer.L();
                    if (changedAbout || about == empty) {
                        about = new ScreenEventAction(stackState, 10);
                        composer.g0(about);
                    }
                    m4.a_2 onAbout = (m4.a_2) about;
                    composer.t();
                    composer.W(-188860860);
                    boolean changedPrivacy = composer.i(stackState);
                    Object privacy = composer.L();
                    if (changedPrivacy || privacy == empty) {
                        privacy = new ScreenEventAction(stackState, 11);
                        composer.g0(privacy);
                    }
                    m4.a_2 onPrivacy = (m4.a_2) privacy;
                    composer.t();
                    composer.W(-188856004);
                    boolean changedUrl = composer.i(context);
                    Object url = composer.L();
                    if (changedUrl || url == empty) {
                        // SharingToggle captures only the context, so only the context is tested.
                        url = new SharingToggle(context, 1);
                        composer.g0(url);
                    }
                    m4.c_2 onOpenUrl = (m4.c_2) url;
                    composer.t();
                    composer.W(-188817283);
                    boolean changedSpeed = composer.i(voiceController);
                    Object speed = composer.L();
                    if (changedSpeed || speed == empty) {
                        speed = new PlaybackLambda(voiceController, 0);
                        composer.g0(speed);
                    }
                    m4.c_2 onSpeed = (m4.c_2) speed;
                    composer.t();
                    composer.W(-188915303);
                    PasscodeController accountController = this.accountController;
                    boolean changedAccount = composer.i(accountController) | composer.i(context)
                            | composer.i(chatStore);
                    Object account = composer.L();
                    if (changedAccount || account == empty) {
                        // The same BranchFunction class as the chat list share callback, here
                        // built from accountController, context and chatStore in that order.
                        account = new BranchFunction(accountController, context, chatStore);
                        composer.g0(account);
                    }
                    m4.c_2 onAccount = (m4.c_2) account;
                    composer.t();
                    composer.W(-188905297);
                    boolean changedShare = composer.i(bridge);
                    Object share = composer.L();
                    if (changedShare || share == empty) {
                        share = new ShareCallback(bridge, 1);
                        composer.g0(share);
                    }
                    m4.c_2 onShareText = (m4.c_2) share;
                    composer.t();
                    composer.W(-188902500);
                    boolean changedLink = composer.i(bridge) | composer.i(chatStore);
                    Object link = composer.L();
                    if (changedLink || link == empty) {
                        // This TextResultCallback has no tag, unlike the tagged forms used in the
                        // other branches.
                        link = new TextResultCallback(bridge, chatStore);
                        composer.g0(link);
                    }
                    m4.c_2 onOpenLink = (m4.c_2) link;
                    composer.t();
                    AppScreens.ScreenContent(entry.section, me, name, details, onRename, blockedCount,
                            this.screenKey, onNavigate, onBlocked, onBackup, onRestore, onToggle, onAbout, onPrivacy,
                            accountController, onOpenUrl, playbackSpeed, onSpeed, onAccount, onShareText, onOpenLink,
                            composer, 0, 0, 0);
                    composer.t();
                } else {
                    // The camera and recordingState are read here because both the IndexValue and
                    // ThemeIndex branches use them.
                    boolean isTalk = where instanceof IndexValue;
                    CameraRecorder camera = this.camera;
                    J0.b0_2 recordingState = this.recordingState;
                    if (isTalk) {
                        composer.W(-1558037705);
                        // When findTalk returns null, nothing is drawn and the group is closed by
                        // the composer.t() after this block.
                        Store.Talk talk = chatStore.findTalk(((IndexValue) where).getIndex());
                        if (talk != null) {
                            // The key handed to rememberLoaded is built from the talk's uin and
                            // portrait digest; PortraitLoader, cached on chatStore and the talk,
                            // is the loading callback.
                            Z3.h_2 portraitKey = N4.l_2.y(talk.getUin(), talk.getPortraitDigest());
                            composer.W(1561098150);
                            boolean changedLoad = composer.i(chatStore) | composer.i(talk);
                            Object load = composer.L();
                            if (changedLoad || load == empty) {
                                load = new PortraitLoader(chatStore, null, talk);
                                composer.g0(load);
                            }
                            m4.e_2 onLoad = (m4.e_2) load;
                            composer.t();
                            byte[] portrait = (byte[]) IconsKt.rememberLoaded(portraitKey, null, onLoad, composer, 0,
                                    2);
                            Integer uin = talk.getUin();
                            // The boxed uin is used as the lookup key, and the result is cast to
                            // Long before it is passed to talkScreen as seenAt.
                            Long seenAt = (Long) chatStore.lastSeen.get(uin);
                            Standing presence = chatStore.getPresence(talk.getUin());
                            CheckedDigits check = chatStore.buildCheck(talk);
                            // The chain state is recomputed every pass from five talk fields:
                            // known, chain signing, mismatch, chain time and bound agreement.
                            Known.Chain chain = Known.INSTANCE.chain(talk.getKnown(), talk.getChainSigning(),
                                    talk.getChainMismatch(), talk.getChainAt(), talk.getBoundAgreement());
                            ChatMutes.Mute mute = chatStore.getMute(talk.getUin());
                            int talkUin = talk.getUin();
                            Store.Book book = chatStore.book;
                            List<Integer> pins;
                            boolean pinned;
                            // Example: with a null book, or a book whose getPins() is null, pinned
                            // is false. Otherwise it is true only when the pins list contains this
                            // talk's uin, boxed as an Integer for contains.
                            if (book != null && (pins = book.getPins()) != null) {
                                pinned = pins.contains(talkUin);
                            } else {
                                pinned = false;
                            }
                            composer.W(1561188359);
                            boolean changedReact = composer.i(chatStore);
                            Object react = composer.L();
                            if (changedReact || react == empty) {
                                react = new ChatAction(chatStore, 15);
                                composer.g0(react);
                            }
                            m4.c_2 onReact = (m4.c_2) react;
                            composer.t();
                            composer.W(1561200015);
                            kotlinx.coroutines.CoroutineScope talkScope = this.scope;
                            boolean changedSend = composer.i(talkScope) | composer.i(chatStore);
                            Object send = composer.L();
                            J0.b0_2 draftState = this.draftState;
                            if (changedSend || send == empty) {
                                // The class is fully qualified because the simple name
                                // MediaActions in this file refers to the imported
                                // app.ui.MediaActions, which is the class built a few lines below.
                                send = new app.sync.MediaActions(talkScope, chatStore, draftState, 1);
                                composer.g0(send);
                            }
                            m4.e_2 onSend = (m4.e_2) send;
                            boolean changedAttach = Q.J_2.w(composer, 1561235373, talkScope) | composer.i(chatStore);
                            Context talkContext = this.context;
                            boolean changedAttachContext = changedAttach | composer.i(talkContext);
                            m4.e_2 talkHandler = this.talkHandler;
                            boolean changedAttachHandler = changedAttachContext | composer.g(talkHandler);
                            Object attach = composer.L();
                            if (changedAttachHandler || attach == empty) {
                                J0.b0_2 sendingState = this.sendingState;
                                // The rebuild test covers scope, chatStore, context and
                                // talkHandler; draftState and sendingState are taken from the
                                // fields when the callback is built.
                                attach = new FileHandlerCallback(talkScope, chatStore, talkContext, draftState,
                                        sendingState, talkHandler);
                                composer.g0(attach);
                            }
                            m4.c_2 onAttach = (m4.c_2) attach;
                            composer.t();
                            composer.W(1561258628);
                            boolean changedVoice = composer.i(voiceController) | composer.i(talkScope)
                                    | composer.i(chatStore) | composer.i(talkContext);
                            Object voice = composer.L();
                            if (changedVoice || voice == empty) {
                                // The cast to compose.MutableState throws ClassCastException if
                                // recordingState holds another type.
                                voice = new ActionHandler(voiceController, talkScope, chatStore, talkContext,
                                        (compose.MutableState) recordingState);
                                composer.g0(voice);
                            }
                            m4.e_2 onVoice = (m4.e_2) voice;
                            composer.t();
                            // The playing id is read on every pass, and the MediaActions bundle
                            // below is constructed anew on every pass rather than cached, so it
                            // always carries the current id.
                            String playingId = voiceController.currentPlayingId();
                            composer.W(1561283293);
                            boolean changedMedia = composer.i(chatStore) | composer.i(talkContext);
                            Object media = composer.L();
                            if (changedMedia || media == empty) {
                                J0.b0_2 talkState = this.talkState;
                                media = new AddressHandler(chatStore, talkState, talkContext, 0);
                                composer.g0(media);
                            }
                            m4.c_2 onOpenMedia = (m4.c_2) media;
                            composer.t();
                            MediaActions actions = new MediaActions(onReact, onSend, onAttach, onVoice, playingId,
                                    onOpenMedia);
                            composer.W(1561127992);
                            boolean changedBack = composer.i(stackState);
                            Object back = composer.L();
                            if (changedBack || back == empty) {
                                back = new ScreenEventAction(stackState, 12);
                                composer.g0(back);
                            }
                            m4.a_2 onBack = (m4.a_2) back;
                            composer.t();
                            composer.W(1561112808);
                            boolean changedCamera = composer.i(camera) | composer.g(openSheet) | composer.i(talk);
                            Object cameraOpen = composer.L();
                            if (changedCamera || cameraOpen == empty) {
                                J0.b0_2 cameraState = this.cameraState;
                                // ConfirmCallback captures the camera, the open-sheet callback,
                                // the talk and cameraState, and rebuilds when any of the first
                                // three is reported changed.
                                cameraOpen = new ConfirmCallback(camera, openSheet, talk, cameraState, 0);
                                composer.g0(cameraOpen);
                            }
                            m4.c_2 onCamera = (m4.c_2) cameraOpen;
                            composer.t();
                            composer.W(1561121320);
                            boolean changedPending = composer.i(stackState);
                            Object pending = composer.L();
                            if (changedPending || pending == empty) {
                                J0.b0_2 pendingState = this.pendingState;
                                // ActionTask2 is built with stackState, selector 4 and
                                // pendingState, and is rebuilt only when stackState is reported
                                // changed.
                                pending = new ActionTask2(stackState, 4, pendingState);
                                composer.g0(pending);
                            }
                            m4.a_2 onPending = (m4.a_2) pending;
                            boolean changedCall = Q.J_2.w(composer, 1561130122, talkScope) | composer.i(chatStore)
                                    | composer.i(talk);
                            Object call = composer.L();
                            if (changedCall || call == empty) {
                                // The details screen runs it from its clear confirm: ActionDispatcher's
                                // kind 2 clears the talk (for both sides when given true).
                                call = new ActionDispatcher(talkScope, chatStore, talk, 2);
                                composer.g0(call);
                            }
                            m4.c_2 onCall = (m4.c_2) call;
                            composer.t();
                            composer.W(1561135805);
                            boolean changedForward = composer.i(stackState) | composer.i(talkScope)
                                    | composer.i(chatStore) | composer.i(talk);
                            Object forward = composer.L();
                            if (changedForward || forward == empty) {
                                // This is the four-argument UiCallback form, with stackState
                                // first. The IndexedItem branch uses the five-argument form with a
                                // trailing selector.
                                forward = new UiCallback(stackState, talkScope, chatStore, talk);
                                composer.g0(forward);
                            }
                            m4.c_2 onForward = (m4.c_2) forward;
                            composer.t();
                            composer.W(1561143088);
                            boolean changedDelete = composer.i(stackState) | composer.i(talkScope)
                                    | composer.i(chatStore) | composer.i(talk);
                            Object delete = composer.L();
                            if (changedDelete || delete == empty) {
                                // The delete callback captures the stack, scope, store and talk,
                                // and all four take part in its rebuild test.
                                delete = new DeferredAction4(stackState, talkScope, chatStore, talk, 0);
                                composer.g0(delete);
                            }
                            m4.a_2 onDelete = (m4.a_2) delete;
                            composer.t();
                            composer.W(1561149788);
                            boolean changedShare = composer.i(bridge);
                            Object share = composer.L();
                            if (changedShare || share == empty) {
                                share = new ShareCallback(bridge, 2);
                                composer.g0(share);
                            }
                            m4.c_2 onShareText = (m4.c_2) share;
                            boolean changedMute = Q.J_2.v(composer, 1561154215, chatStore) | composer.i(talk);
                            Object muteToggle = composer.L();
                            if (changedMute || muteToggle == empty) {
                                // Mute, pin and saved are ChatCallback selectors 0, 1 and 2 over
                                // the same store and talk. Each is cached under its own group and
                                // rebuilt when the talk changes.
                                muteToggle = new ChatCallback(chatStore, talk, 0);
                                composer.g0(muteToggle);
                            }
                            m4.c_2 onToggleMute = (m4.c_2) muteToggle;
                            boolean changedPin = Q.J_2.v(composer, 1561164333, chatStore) | composer.i(talk);
                            Object pinToggle = composer.L();
                            if (changedPin || pinToggle == empty) {
                                pinToggle = new ChatCallback(chatStore, talk, 1);
                                composer.g0(pinToggle);
                            }
                            m4.c_2 onTogglePin = (m4.c_2) pinToggle;
                            boolean changedSaved = Q.J_2.v(composer, 1561176491, chatStore) | composer.i(talk);
                            Object savedToggle = composer.L();
                            if (changedSaved || savedToggle == empty) {
                                savedToggle = new ChatCallback(chatStore, talk, 2);
                                composer.g0(savedToggle);
                            }
                            m4.c_2 onToggleSaved = (m4.c_2) savedToggle;
                            composer.t();
                            // The argument order is fixed and many callbacks share a type, so a
                            // swap here compiles but connects the wrong action. The trailing three
                            // zeros are passed as they stand.
                            TalkComponents_androidKt.talkScreen(talk, presence, portrait, seenAt, this.screenKey, onBack,
                                    onCamera, onPending, onCall, onForward, onDelete, onShareText, check,
                                    onToggleMute, chain, mute, onTogglePin, pinned, onToggleSaved, actions, composer,
                                    0, 0, 0);
                            Integer openedUin = talk.getUin();
                            composer.W(1561296587);
                            boolean changedOpened = composer.i(chatStore) | composer.i(talk);
                            Object opened = composer.L();
                            if (changedOpened || opened == empty) {
                                // The lambda builds a new TalkSyncCoroutine over the store and
                                // talk each time it runs, and passes the scope and continuation
                                // through with casts.
                                opened = (m4.e_2) (s, c) -> new TalkSyncCoroutine(chatStore, null, talk).invoke((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c);
                                composer.g0(opened);
                            }
                            m4.e_2 onOpened = (m4.e_2) opened;
                            composer.t();
                            // The talk's uin goes in as the key argument next to onOpened.
                            J0.d_2.f(composer, openedUin, onOpened);
                        }
                        composer.t();
                    } else {
                        // Any SealedBase subtype not matched above ends here: the group is opened
                        // and closed, and then B4.B_2 is thrown.
                        if (!(where instanceof ThemeIndex)) {
                            composer.W(-189226315);
                            composer.t();
                            throw new B4.B_2();
                        }
                        composer.W(-1550828872);
                        // ThemeIndex exposes its index as a field, whereas IndexValue and
                        // IndexedItem use a getter.
                        Store.Talk talk = chatStore.findTalk(((ThemeIndex) where).index);
                        if (talk != null) {
                            // The limit flag is passed as the key next to the camera job, so each
                            // change of limitReached goes with a fresh key.
                            Boolean limitReached = (Boolean) camera.limitReached.getValue();
                            composer.W(1561313567);
                            boolean changedSend = composer.i(camera) | composer.i(chatStore) | composer.i(talk);
                            Object send = composer.L();
                            if (changedSend || send == empty) {
                                // The lambda ignores its scope argument and runs a new
                                // SendCircleJob over the camera, store and talk.
                                send = (m4.e_2) (s, c) -> new SendCircleJob(camera, chatStore, talk).run((kotlin.coroutines.Continuation) c);
                                composer.g0(send);
                            }
                            m4.e_2 onLimit = (m4.e_2) send;
                            composer.t();
                            J0.d_2.f(composer, limitReached, onLimit);
                            J0.i0_2 defaultTheme = ContactPrefs.themeState;
                            // Per-contact themes are keyed by the uin as a decimal string. For
                            // example, uin 42 looks up "42".
                            String contactId = String.valueOf(talk.getUin());
                            String themeName = (String) ((Map) ContactPrefs.contactThemes.getValue()).get(contactId);
                            Theme theme;
                            // Example: no entry for the contact gives null and skips findTheme. An
                            // entry whose name findTheme does not resolve also leaves null. Either
                            // way the global themeState value is used below.
                            if (themeName != null) {
                                theme = Themes.findTheme(themeName);
                            } else {
                                theme = null;
                            }
                            if (theme == null) {
                                theme = (Theme) ContactPrefs.themeState.getValue();
                            }
                            J0.p0_2 placeholderTint = PlayerComposables.getPlaceholderTint();
                            int uin = talk.getUin();
                            composer.W(1561341017);
                            // Both the talk's uin and the store take part in the rebuild test, so
                            // opening a different talk builds a new player state.
                            boolean changedStore = composer.g(chatStore);
                            boolean changedPanel = composer.e(uin) | changedStore;
                            Object panel = composer.L();
                            kotlinx.coroutines.CoroutineScope talkScope = this.scope;
                            if (changedPanel || panel == empty) {
                                // The player state is created with the store, the uin, a
                                // ViewBinder over the camera with 2, and the scope.
                                panel = PlayerComposables.createPlayerState(chatStore, talk.getUin(),
                                        new ViewBinder(camera, 2), talkScope);
                                composer.g0(panel);
                            }
                            StickerPanelState panelState = (StickerPanelState) panel;
                            composer.t();
                            J0.q0_2 providedPanel = placeholderTint.c(panelState);
                            J0.p0_2 talkLocal = TalkScreens.local;
                            composer.W(1561350898);
                            boolean changedTalk = composer.i(talk);
                            Object talkAction = composer.L();
                            if (changedTalk || talkAction == empty) {
                                J0.b0_2 menuState = this.menuState;
                                // ChatLambda2 captures the talk and menuState with selector 0, and
                                // is rebuilt when the talk is reported changed.
                                talkAction = new ChatLambda2(talk, 0, menuState);
                                composer.g0(talkAction);
                            }
                            m4.e_2 onTalkAction = (m4.e_2) talkAction;
                            composer.t();
                            J0.q0_2 providedTalkAction = talkLocal.c(onTalkAction);
                            J0.p0_2 shimmerTint = PlayerComposables.getShimmerTint();
                            composer.W(1561358024);
                            boolean changedToggle = composer.g(chatStore);
                            Object toggle = composer.L();
                            if (changedToggle || toggle == empty) {
                                // Both halves of the toggle are constructed inside this block, so
                                // they are created again only when the toggle itself is rebuilt.
                                ChatAction onHide = new ChatAction(chatStore, 16);
                                LaunchDispatcher onShow = new LaunchDispatcher(talkScope, chatStore, 8);
                                toggle = new StateToggle(onHide, onShow);
                                composer.g0(toggle);
                            }
                            // The seven slots are filled in a fixed order: the player state, the
                            // talk action, the state toggle, the cached entry for the uin, the
                            // saved flag, the colours for the theme, and the theme itself.
                            J0.q0_2[] provided = new J0.q0_2[7];
                            provided[0] = providedPanel;
                            provided[1] = providedTalkAction;
                            StateToggle stateToggle = (StateToggle) toggle;
                            composer.t();
                            provided[2] = shimmerTint.c(stateToggle);
                            // The value comes from the store cache under the talk's uin.
                            provided[3] = CjkCarry.getThemeLocal().c(chatStore.getCache().get(talk.getUin()));
                            provided[4] = MediaComposables.getDefaultContent()
                                    .c(Saved.INSTANCE.isSaved(talk.getUin()));
                            // The colours are derived from the chosen theme together with
                            // c5.u_2.p(composer).
                            provided[5] = AppLocals.COLORS.c(AppTheme.colorsFor(theme, c5.u_2.p(composer)));
                            provided[6] = ColorBlend.defaultStyle.c(theme);
                            // Every field TalkScreen needs is copied into a local first, so the
                            // constructor call below reads only locals, apart from recordingState,
                            // which was read earlier.
                            J0.b0_2 headerState = this.headerState;
                            J0.b0_2 footerState = this.footerState;
                            int key = this.screenKey;
                            m4.e_2 sheet = this.openSheet;
                            J0.b0_2 pickerState = this.pickerState;
                            d.i_2 imageLauncher = this.imageLauncher;
                            Context talkContext = this.context;
                            m4.e_2 talkHandler = this.talkHandler;
                            d.i_2 fileLauncher = this.fileLauncher;
                            J0.b0_2 sheetState = this.sheetState;
                            d.i_2 cameraLauncher = this.cameraLauncher;
                            d.i_2 contactLauncher = this.contactLauncher;
                            J0.b0_2 previewState = this.previewState;
                            d.i_2 audioLauncher = this.audioLauncher;
                            d.i_2 documentLauncher = this.documentLauncher;
                            androidx.lifecycle.v_2 lifecycleOwner = this.lifecycleOwner;
                            boolean compact = this.compact;
                            d.i_2 permissionLauncher = this.permissionLauncher;
                            d.i_2 scanLauncher = this.scanLauncher;
                            J0.b0_2 cameraState = this.cameraState;
                            J0.b0_2 pendingState = this.pendingState;
                            J0.b0_2 talkState = this.talkState;
                            J0.b0_2 draftState = this.draftState;
                            J0.b0_2 sendingState = this.sendingState;
                            J0.b0_2 selectionState = this.selectionState;
                            // All seven provided values wrap the talk content. The argument list
                            // of TalkScreen must keep its order, since many of its parameters
                            // share the same type.
                            J0.d_2.b(provided,
                                    R0.f_2.b(-657045114,
                                    new TalkScreen(talk, chatStore, voiceController, talkScope, camera, key,
                                    stackState, sheet, pickerState, imageLauncher, talkContext, bridge, talkHandler,
                                    fileLauncher, sheetState, cameraLauncher, contactLauncher, previewState,
                                    audioLauncher, documentLauncher, lifecycleOwner, compact, permissionLauncher,
                                    scanLauncher, cameraState, pendingState, talkState, draftState, sendingState,
                                    recordingState, selectionState, headerState, footerState), composer),
                                    composer, 56);
                        }
                        // This runs whether or not a talk was found, which closes the branch group
                        // in both cases.
                        composer.t();
                    }
                }
            }
        }
    }

    /**
     * The generic entry point. The composer must be a J0.p_2 and `changed` a Number; a non-int
     * Number is narrowed by intValue. Wrong types throw ClassCastException before invoke runs.
     */
    @Override
    public final Object d(Object where, Object composer, Object changed) {
        invoke((SealedBase) where, (J0.p_2) composer, ((Number) changed).intValue());
        return Z3.p_2.a;
    }
}
