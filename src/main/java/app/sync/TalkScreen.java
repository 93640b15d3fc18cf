/*
 * Builds and draws one conversation screen from a fixed set of dependencies. The constructor
 * stores every dependency as a final field, and g reads those fields on each pass. Outside the
 * skip branch, g first calls three section renderers: TalkRenderer, TalkPanel and ChatScreen. It
 * then reads fresh snapshot values, such as presence, title, the recording flags and playback
 * data, and fetches callback objects that are kept in the composer. Finally it passes all of them
 * to AttachmentFieldKt.TalkScreen. A cached callback is rebuilt only when one of the fields named
 * in its check reports a change. The viewModel, uiState, preferences and J0.b0_2 holders are both
 * read directly here and captured by those callbacks.
 */
package app.sync;

import android.content.Context;
import app.platform.PlatformBridge;
import app.ui.AttachmentFieldKt;
import app.ui.ChatScreen;
import app.ui.Standing;
import app.ui.StackState;
import app.ui.TalkNameKt;
import app.ui.TalkPanel;
import app.ui.TalkRenderer;
import groups.ComposerGroupHelper;
import im.amika.core.Store;

/**
 * Has thirty-three final fields, all set once by the constructor. Apart from the constructor, its
 * only method is g, the m4.e_2 entry point.
 */
public final class TalkScreen implements m4.e_2 {
   /**
    * Keyed reads in g all use talk.getUin(): presence, doings, ioScope and clientStates. talk is
    * also forwarded to the final call and captured by most callbacks.
    */
   public final Store.Talk talk;
   public final ChatSync viewModel;
   public final VoiceRecorder uiState;
   public final kotlinx.coroutines.CoroutineScope navigation;
   public final CameraRecorder preferences;
   /**
    * Not read by g itself; it is only forwarded unchanged to AttachmentFieldKt.TalkScreen.
    */
   public final int mode;
   public final StackState actions;
   public final m4.e_2 callback;
   /**
    * Captured by both TalkPickAction objects and both CameraCaptureAction objects. Each of their
    * rebuild checks tests it with composer.g rather than composer.i.
    */
   public final J0.b0_2 state;
   public final d.i_2 paramsState;
   /**
    * Used in many rebuild checks, including those for AddressHandler, FileHandlerCallback, both
    * CameraCaptureAction slots, both ScreenActionLambda slots and RecordToggleAction.
    */
   public final Context context;
   /**
    * Only used for the BridgeAction slot, both as its capture and as its rebuild check.
    */
   public final PlatformBridge theme;
   public final m4.e_2 onBack;
   public final d.i_2 pending;
   public final J0.b0_2 visibleState;
   public final d.i_2 scrollState;
   public final d.i_2 listState;
   public final J0.b0_2 drawerState;
   public final d.i_2 dragStart;
   public final d.i_2 dragEnd;
   public final androidx.lifecycle.v_2 lifecycleOwner;
   /**
    * A primitive captured only by RecordToggleAction. Its rebuild check is the only place
    * composer.h is called in g.
    */
   public final boolean compact;
   public final d.i_2 selectedItem;
   public final d.i_2 menuVisible;
   /**
    * Used in several ways in g: passed to ChatScreenKt.readVisibleState to choose the duration
    * source, read directly as dark, tested to decide whether darkContent is built, and captured by
    * several callbacks. RecordingTask additionally needs it to be a compose.MutableState at run
    * time.
    */
   public final J0.b0_2 darkMode;
   public final J0.b0_2 loading;
   /**
    * Only captured by AddressHandler.
    */
   public final J0.b0_2 errorState;
   /**
    * The same holder is captured by StateUpdater, FileHandlerCallback and CallbackDispatcher, so
    * all three reach one shared holder.
    */
   public final J0.b0_2 unreadCount;
   /**
    * Only captured by FileHandlerCallback.
    */
   public final J0.b0_2 hasMore;
   /**
    * Captured by both ScreenActionLambda objects, ActionTask3 and RecordToggleAction. It never
    * appears in a rebuild check.
    */
   public final J0.b0_2 selectedTab;
   public final J0.b0_2 muted;
   public final J0.b0_2 hiddenCount;
   public final J0.b0_2 focusState;

   /**
    * Thirty-three positional parameters, many of the same type (J0.b0_2, d.i_2, m4.e_2).
    * Swapping two of the same type still compiles but wires a state to the wrong field, so keep
    * this order in step with the field assignments.
    */
   public TalkScreen(Store.Talk talk, ChatSync viewModel, VoiceRecorder uiState, kotlinx.coroutines.CoroutineScope navigation, CameraRecorder preferences, int mode, StackState actions, m4.e_2 callback, J0.b0_2 state, d.i_2 paramsState, Context context, PlatformBridge theme, m4.e_2 onBack, d.i_2 pending, J0.b0_2 visibleState, d.i_2 scrollState, d.i_2 listState, J0.b0_2 drawerState, d.i_2 dragStart, d.i_2 dragEnd, androidx.lifecycle.v_2 lifecycleOwner, boolean compact, d.i_2 selectedItem, d.i_2 menuVisible, J0.b0_2 darkMode, J0.b0_2 loading, J0.b0_2 errorState, J0.b0_2 unreadCount, J0.b0_2 hasMore, J0.b0_2 selectedTab, J0.b0_2 muted, J0.b0_2 hiddenCount, J0.b0_2 focusState) {
      this.talk = talk;
      this.viewModel = viewModel;
      this.uiState = uiState;
      this.navigation = navigation;
      this.preferences = preferences;
      this.mode = mode;
      this.actions = actions;
      this.callback = callback;
      this.state = state;
      this.paramsState = paramsState;
      this.context = context;
      this.theme = theme;
      this.onBack = onBack;
      this.pending = pending;
      this.visibleState = visibleState;
      this.scrollState = scrollState;
      this.listState = listState;
      this.drawerState = drawerState;
      this.dragStart = dragStart;
      this.dragEnd = dragEnd;
      this.lifecycleOwner = lifecycleOwner;
      this.compact = compact;
      this.selectedItem = selectedItem;
      this.menuVisible = menuVisible;
      this.darkMode = darkMode;
      this.loading = loading;
      this.errorState = errorState;
      this.unreadCount = unreadCount;
      this.hasMore = hasMore;
      this.selectedTab = selectedTab;
      this.muted = muted;
      this.hiddenCount = hiddenCount;
      this.focusState = focusState;
   }

   /**
    * Runs one pass of the screen. It either takes the skip branch or gathers current values and
    * cached callbacks and passes them to AttachmentFieldKt.TalkScreen. composerArg must be a
    * J0.p_2 and changedArg a Number, otherwise the casts throw ClassCastException. Both branches
    * return Z3.p_2.a.
    */
   @Override
   public final Object g(Object composerArg, Object changedArg) {
      J0.p_2 composer = (J0.p_2) composerArg;
      // Inputs unchanged and the composer may skip: keep the previous content
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
         composer.Q();
      } else {
         TalkRenderer renderer = TalkRenderer.INSTANCE;
         // 0x200 equals 1 << 9, so a stable of 0 or 1 yields 512 either way. Only larger values
         // change the result: stable 2 gives 1024, and 1024 | 512 is 1536.
         int rendererFlags = 0x200 | TalkRenderer.stable << 9;
         renderer.RenderTalk(this.talk, this.viewModel, this.uiState, composer, rendererFlags);
         TalkPanel.INSTANCE.Content(this.talk, this.viewModel, this.navigation);
         ChatScreen chatScreen = ChatScreen.INSTANCE;
         // No fixed bit is ORed in here, unlike rendererFlags. A stable of 0 gives 0 and a stable
         // of 1 gives 512.
         int chatScreenFlags = ChatScreen.stable << 9;
         chatScreen.ChatScreenContent(this.talk, this.viewModel, this.navigation, composer, chatScreenFlags);
         // From here each value is read once into a local. A change made later in this pass is
         // seen only when g runs again.
         Standing presence = this.viewModel.getPresence(this.talk.getUin());
         byte[] calls = (byte[]) this.viewModel.callsFlow.getValue();
         String displayName = this.viewModel.getDisplayName();
         // An empty display name falls back to uinText of viewModel.currentUin(). Any non-empty
         // name is used unchanged.
         String title = displayName.length() == 0 ? TalkNameKt.uinText(this.viewModel.currentUin()) : displayName;
         // doings, ioScope and clientStates are all looked up by the same talk uin.
         Integer letterKey = this.talk.getUin();
         String letter = (String) this.viewModel.doings.get(letterKey);
         Integer scopeKey = this.talk.getUin();
         Long scopeValue = (Long) this.viewModel.ioScope.get(scopeKey);
         boolean circlesInRow = this.viewModel.getMe().getCirclesInRow();
         int uin = this.talk.getUin();
         Integer clientState = (Integer) this.viewModel.clientStates.get(uin);
         // contacts and callState share the type Z3.h_2 and go to different argument positions in
         // the final call, so don't swap them.
         Z3.h_2 contacts = (Z3.h_2) this.viewModel.contactCache.getValue();
         Z3.h_2 callState = (Z3.h_2) this.viewModel.callStateFlow.getValue();
         // The cast to Boolean is followed by unboxing, so a null in recordingState throws
         // NullPointerException here. The same holds for the other Boolean reads below.
         boolean uiRecording = (Boolean) this.uiState.recordingState.getValue();
         // recording is true when either source is set; for example, uiState false and preferences
         // true gives true. Because || short-circuits, preferences.recordingState is not read when
         // uiRecording is already true.
         boolean recording = uiRecording || (Boolean) this.preferences.recordingState.getValue();
         byte[] audioData = (byte[]) this.uiState.audioDataState.getValue();
         // When readVisibleState(darkMode) is true the value comes from preferences.zoomRatio,
         // otherwise from uiState.durationState. Both go through Number, so any boxed numeric type
         // is widened to double.
         double duration = ChatScreenKt.readVisibleState(this.darkMode) ? ((Number) this.preferences.zoomRatio.getValue()).doubleValue() : ((Number) this.uiState.durationState.getValue()).doubleValue();
         boolean dark = (Boolean) this.darkMode.getValue();
         boolean loadingValue = (Boolean) this.loading.getValue();
         boolean busy = (Boolean) this.preferences.busy.getValue();
         boolean binding = (Boolean) this.preferences.bindingState.getValue();
         composer.W(370413499);
         // darkContent stays null unless darkMode is true at this moment. The callee then receives
         // null in that position.
         R0.a_2 darkContent = ((Boolean) this.darkMode.getValue()).booleanValue() ? R0.f_2.b(2021776389, new ComposeLambda(0, this.preferences), composer) : null;
         composer.q(false);
         String playingId = this.uiState.currentPlayingId();
         float playbackLevel = ((Number) this.uiState.playbackLevel.getValue()).floatValue();
         float playbackSpeed = this.uiState.speed();

         // Remembered callbacks, rebuilt only when their inputs change
         composer.W(370091921);
         // Using | instead of || evaluates every composer.i call on every pass. The calls are
         // therefore made in the same number and order regardless of earlier results.
         boolean changed = composer.i(this.viewModel) | composer.i(this.talk);
         Object remembered = composer.L();
         // J0.l_2.a is compared by reference to detect a slot that has never been filled. A filled
         // slot is reused unless changed is true.
         J0.V_2 empty = J0.l_2.a;
         if (changed || remembered == empty) {
            // This ChatCallback and the one built later differ only in the trailing int (3 here, 4
            // there). Keep each int with its own slot.
            remembered = new ChatCallback(this.viewModel, this.talk, 3);
            composer.g0(remembered);
         }

         m4.c_2 onChatCallback = (m4.c_2) remembered;
         composer.q(false);
         composer.W(370094711);
         changed = composer.i(this.actions);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new ScreenEventAction(this.actions, 14);
            composer.g0(remembered);
         }

         m4.a_2 onScreenEvent = (m4.a_2) remembered;
         composer.q(false);
         composer.W(370096713);
         changed = composer.i(this.actions) | composer.i(this.talk);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new ActionTask2(this.actions, 5, this.talk);
            composer.g0(remembered);
         }

         m4.a_2 onActionsTask = (m4.a_2) remembered;
         composer.q(false);
         composer.W(370099703);
         changed = composer.i(this.preferences) | composer.g(this.callback) | composer.i(this.talk);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // The new object is stored first and then assigned to remembered, so the cast below
            // sees it. The result is the same as the shorter pattern used in the other slots.
            ConfirmCallback confirmCallback = new ConfirmCallback(this.preferences, this.callback, this.talk, this.darkMode, 1);
            composer.g0(confirmCallback);
            remembered = confirmCallback;
         }

         m4.c_2 onConfirm = (m4.c_2) remembered;
         composer.q(false);
         composer.W(370191549);
         changed = composer.i(this.navigation) | composer.i(this.viewModel) | composer.i(this.talk);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // LetterActionDispatcher is built in four slots. Three use (navigation, viewModel,
            // talk, n) with n = 1, 2, 3, and one uses (viewModel, navigation, talk) with no int.
            // All four rebuild on those same three fields.
            remembered = new LetterActionDispatcher(this.navigation, this.viewModel, this.talk, 1);
            composer.g0(remembered);
         }

         m4.e_2 onLetterAction1 = (m4.e_2) remembered;
         composer.q(false);
         composer.W(370202286);
         changed = composer.g(this.state) | composer.i(this.talk) | composer.i(this.paramsState);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // Both TalkPickAction objects take talk and state, but a different holder each:
            // paramsState with 1 here, pending with 0 in a later slot.
            remembered = new TalkPickAction(this.talk, this.paramsState, this.state, 1);
            composer.g0(remembered);
         }

         m4.a_2 onPickParams = (m4.a_2) remembered;
         composer.q(false);
         composer.W(370214055);
         changed = composer.i(this.navigation) | composer.i(this.viewModel);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // The two LaunchDispatcher slots differ only in the int (11 here, 10 later). Both
            // rebuild on navigation and viewModel.
            remembered = new LaunchDispatcher(this.navigation, this.viewModel, 11);
            composer.g0(remembered);
         }

         m4.c_2 onLaunch11 = (m4.c_2) remembered;
         // The key literal and viewModel go to ComposerGroupHelper.changedWithKey. Its boolean
         // result decides the rebuild, together with any further checks ORed after it.
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370246668, this.viewModel);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // All nine ChatAction slots use the ints 19 to 27 and differ only in that int. Each
            // one rebuilds on the viewModel check alone.
            remembered = new ChatAction(this.viewModel, 26);
            composer.g0(remembered);
         }

         m4.c_2 onChatAction26 = (m4.c_2) remembered;
         composer.q(false);
         composer.W(370249227);
         changed = composer.i(this.preferences);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // ViewBinder depends only on preferences, so a change to viewModel or talk leaves it
            // in place.
            remembered = new ViewBinder(this.preferences, 3);
            composer.g0(remembered);
         }

         m4.c_2 onBindView = (m4.c_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370251933, this.viewModel) | composer.i(this.preferences);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // ChatLambda takes the int between its two captures, unlike ChatCallback, which takes
            // it last.
            remembered = new ChatLambda(this.viewModel, 6, this.preferences);
            composer.g0(remembered);
         }

         m4.c_2 onChatLambda = (m4.c_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370260102, this.viewModel);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new ChatAction(this.viewModel, 20);
            composer.g0(remembered);
         }

         m4.c_2 onChatAction20 = (m4.c_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370262570, this.viewModel);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new ChatAction(this.viewModel, 21);
            composer.g0(remembered);
         }

         m4.c_2 onChatAction21 = (m4.c_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370265195, this.viewModel);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new ChatAction(this.viewModel, 25);
            composer.g0(remembered);
         }

         m4.c_2 onChatAction25 = (m4.c_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370267849, this.viewModel);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new ChatAction(this.viewModel, 27);
            composer.g0(remembered);
         }

         m4.c_2 onChatAction27 = (m4.c_2) remembered;
         composer.q(false);
         composer.W(370270553);
         changed = composer.i(this.navigation) | composer.i(this.viewModel) | composer.i(this.talk);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new LetterActionDispatcher(this.navigation, this.viewModel, this.talk, 2);
            composer.g0(remembered);
         }

         m4.e_2 onLetterAction2 = (m4.e_2) remembered;
         composer.q(false);
         composer.W(370276762);
         changed = composer.i(this.navigation) | composer.i(this.viewModel) | composer.i(this.talk);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new LetterActionDispatcher(this.navigation, this.viewModel, this.talk, 3);
            composer.g0(remembered);
         }

         m4.e_2 onLetterAction3 = (m4.e_2) remembered;
         composer.q(false);
         composer.W(370185929);
         changed = composer.i(this.navigation) | composer.i(this.viewModel) | composer.i(this.talk);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new ActionDispatcher(this.navigation, this.viewModel, this.talk, 2);
            composer.g0(remembered);
         }

         m4.c_2 onDispatch2 = (m4.c_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370179611, this.viewModel);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // The three AppActions slots (10, 8 and 9) each rebuild on the viewModel check alone.
            remembered = new AppActions(this.viewModel, 10);
            composer.g0(remembered);
         }

         m4.a_2 onAppAction10 = (m4.a_2) remembered;
         composer.q(false);
         composer.W(370142219);
         changed = composer.i(this.navigation) | composer.i(this.viewModel);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new LaunchDispatcher(this.navigation, this.viewModel, 10);
            composer.g0(remembered);
         }

         m4.c_2 onLaunch10 = (m4.c_2) remembered;
         composer.q(false);
         composer.W(370148114);
         changed = composer.i(this.navigation) | composer.i(this.viewModel) | composer.i(this.talk);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new ActionDispatcher(this.navigation, this.viewModel, this.talk, 1);
            composer.g0(remembered);
         }

         m4.c_2 onDispatch1 = (m4.c_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370129581, this.viewModel);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new ChatAction(this.viewModel, 19);
            composer.g0(remembered);
         }

         m4.c_2 onChatAction19 = (m4.c_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370132492, this.viewModel) | composer.i(this.context);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // AddressHandler is the only user of errorState. It rebuilds only on the viewModel and
            // context checks.
            remembered = new AddressHandler(this.viewModel, this.errorState, this.context, 1);
            composer.g0(remembered);
         }

         m4.c_2 onContextAction = (m4.c_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370154055, this.viewModel) | composer.i(this.navigation);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new ActionDispatcher2(this.viewModel, this.navigation, 3);
            composer.g0(remembered);
         }

         m4.e_2 onDispatchPair3 = (m4.e_2) remembered;
         composer.q(false);
         composer.W(370172382);
         changed = composer.i(this.navigation) | composer.i(this.viewModel) | composer.i(this.talk);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // The two ScopedTalkAction slots (0 here, 1 later) capture and check the same three
            // fields.
            remembered = new ScopedTalkAction(this.navigation, this.viewModel, this.talk, 0);
            composer.g0(remembered);
         }

         m4.a_2 onScopedTalk0 = (m4.a_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370127263, this.viewModel);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new AppActions(this.viewModel, 8);
            composer.g0(remembered);
         }

         m4.a_2 onAppAction8 = (m4.a_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370183706, this.viewModel);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new AppActions(this.viewModel, 9);
            composer.g0(remembered);
         }

         m4.a_2 onAppAction9 = (m4.a_2) remembered;
         composer.q(false);
         composer.W(370282811);
         changed = composer.i(this.theme);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new BridgeAction(this.theme, 3);
            composer.g0(remembered);
         }

         m4.c_2 onThemeAction = (m4.c_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370161682, this.viewModel) | composer.i(this.navigation) | composer.i(this.talk);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new LetterActionDispatcher(this.viewModel, this.navigation, this.talk);
            composer.g0(remembered);
         }

         m4.e_2 onLetterAction = (m4.e_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370169516, this.viewModel) | composer.i(this.talk);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new ChatCallback(this.viewModel, this.talk, 4);
            composer.g0(remembered);
         }

         m4.c_2 onChatCallback4 = (m4.c_2) remembered;
         // The value returned by endAndStartGroup is used directly as the remembered value, and no
         // field is checked. StateUpdater is therefore built only when that value is the sentinel
         // and is reused otherwise. The same pattern recurs for LiveDataSetter, CallbackDispatcher
         // and StateUpdateLambda.
         remembered = ComposerGroupHelper.endAndStartGroup(370322014, composer, false);
         if (remembered == empty) {
            remembered = new StateUpdater(0, this.unreadCount);
            composer.g0(remembered);
         }

         m4.e_2 onUnreadUpdate = (m4.e_2) remembered;
         composer.q(false);
         composer.W(370285889);
         changed = composer.i(this.navigation) | composer.i(this.context) | composer.i(this.viewModel) | composer.g(this.onBack);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // The rebuild depends on navigation, context, viewModel and onBack. unreadCount and
            // hasMore are captured but not checked.
            FileHandlerCallback fileHandlerCallback = new FileHandlerCallback(this.navigation, this.context, this.viewModel, this.unreadCount, this.hasMore, this.onBack);
            composer.g0(fileHandlerCallback);
            remembered = fileHandlerCallback;
         }

         m4.c_2 onFile = (m4.c_2) remembered;
         composer.q(false);
         composer.W(370314323);
         changed = composer.g(this.state) | composer.i(this.talk) | composer.i(this.pending);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new TalkPickAction(this.talk, this.pending, this.state, 0);
            composer.g0(remembered);
         }

         m4.a_2 onPickPending = (m4.a_2) remembered;
         composer.q(false);
         composer.W(370197754);
         changed = composer.g(this.state) | composer.i(this.context) | composer.g(this.visibleState) | composer.i(this.scrollState) | composer.i(this.listState) | composer.i(this.talk);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // The two CameraCaptureAction slots capture different triples. Slot 0 takes
            // scrollState, listState and visibleState, and slot 1 takes dragStart, dragEnd and
            // drawerState. Each rebuild check lists the triple its own slot captures.
            remembered = new CameraCaptureAction(this.talk, this.context, this.scrollState, this.listState, this.state, this.visibleState, 0);
            composer.g0(remembered);
         }

         m4.a_2 onCapture0 = (m4.a_2) remembered;
         composer.q(false);
         composer.W(370199834);
         changed = composer.g(this.state) | composer.i(this.context) | composer.g(this.drawerState) | composer.i(this.dragStart) | composer.i(this.dragEnd) | composer.i(this.talk);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new CameraCaptureAction(this.talk, this.context, this.dragStart, this.dragEnd, this.state, this.drawerState, 1);
            composer.g0(remembered);
         }

         m4.a_2 onCapture1 = (m4.a_2) remembered;
         composer.q(false);
         composer.W(370344177);
         changed = composer.i(this.navigation) | composer.i(this.viewModel) | composer.i(this.talk);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new ScopedTalkAction(this.navigation, this.viewModel, this.talk, 1);
            composer.g0(remembered);
         }

         m4.a_2 onScopedTalk1 = (m4.a_2) remembered;
         composer.q(false);
         composer.W(370347217);
         changed = composer.i(this.actions) | composer.i(this.navigation) | composer.i(this.viewModel) | composer.i(this.talk);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // DeferredAction4 rebuilds when any of its four captured fields changes: actions,
            // navigation, viewModel or talk.
            remembered = new DeferredAction4(this.actions, this.navigation, this.viewModel, this.talk, 1);
            composer.g0(remembered);
         }

         m4.a_2 onDeferred = (m4.a_2) remembered;
         composer.q(false);
         composer.W(370365840);
         changed = composer.i(this.context) | composer.i(this.preferences) | composer.i(this.lifecycleOwner) | composer.i(this.viewModel);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // Rebuilds on context, preferences, lifecycleOwner and viewModel. darkMode and
            // selectedTab are captured without being checked.
            remembered = new ScreenActionLambda(this.context, this.preferences, this.lifecycleOwner, this.viewModel, this.darkMode, this.selectedTab);
            composer.g0(remembered);
         }

         m4.c_2 onScreenAction = (m4.c_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370395035, this.viewModel) | composer.i(this.preferences) | composer.i(this.lifecycleOwner);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new ActionTask3(this.viewModel, this.preferences, this.lifecycleOwner, this.selectedTab, 1);
            composer.g0(remembered);
         }

         m4.a_2 onTask3 = (m4.a_2) remembered;
         remembered = ComposerGroupHelper.endAndStartGroup(370392571, composer, false);
         if (remembered == empty) {
            // The same loading holder is read above as loadingValue and captured here. Both reach
            // the final call.
            remembered = new LiveDataSetter(11, this.loading);
            composer.g0(remembered);
         }

         m4.a_2 onLoadingSet = (m4.a_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370406385, this.viewModel) | composer.i(this.preferences);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new ActionTask2(this.viewModel, 6, this.preferences);
            composer.g0(remembered);
         }

         m4.a_2 onPreferencesTask = (m4.a_2) remembered;
         // This is the widest rebuild check, with eight inputs. RecordToggleAction also captures
         // darkMode, selectedTab and muted, and this is the only use of muted.
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370420804, this.viewModel) | composer.i(this.talk) | composer.h(this.compact) | composer.i(this.selectedItem) | composer.i(this.preferences)
               | composer.i(this.context) | composer.i(this.uiState) | composer.i(this.menuVisible);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new RecordToggleAction(this.viewModel, this.talk, this.compact, this.selectedItem, this.preferences, this.context, this.uiState, this.menuVisible, this.darkMode, this.selectedTab, this.muted);
            composer.g0(remembered);
         }

         m4.a_2 onRecordToggle = (m4.a_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370461011, this.viewModel) | composer.i(this.talk) | composer.i(this.navigation) | composer.i(this.preferences) | composer.i(this.uiState);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // The explicit cast requires darkMode to be a compose.MutableState at run time. If it
            // is not, ClassCastException is thrown when this slot is first built or rebuilt.
            remembered = new RecordingTask(this.viewModel, this.talk, this.navigation, this.uiState, (compose.MutableState) this.darkMode, this.preferences);
            composer.g0(remembered);
         }

         m4.a_2 onRecording = (m4.a_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370495978, this.viewModel) | composer.i(this.talk) | composer.i(this.preferences) | composer.i(this.uiState);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // ActionTask takes the same viewModel, talk, preferences and uiState as RecordingTask
            // just above. It has its own slot and ends with the int 0.
            remembered = new ActionTask(this.viewModel, this.talk, this.preferences, this.uiState, this.darkMode, 0);
            composer.g0(remembered);
         }

         m4.a_2 onRecordTask = (m4.a_2) remembered;
         // The static androidx.compose.foundation.layout.b_2.a value takes part in this check but
         // is not passed to the ScreenActionLambda built below.
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370519070, this.viewModel) | composer.i(this.talk) | composer.i(this.context)
               | composer.g(androidx.compose.foundation.layout.b_2.a) | composer.i(this.uiState);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // This ScreenActionLambda takes a different set of six captures from the one built
            // earlier. It is the only place hiddenCount is used.
            remembered = new ScreenActionLambda(this.viewModel, this.talk, this.context, this.uiState, this.selectedTab, this.hiddenCount);
            composer.g0(remembered);
         }

         m4.c_2 onHiddenAction = (m4.c_2) remembered;
         remembered = ComposerGroupHelper.endAndStartGroup(370233064, composer, false);
         if (remembered == empty) {
            // The result is cast to m4.f_2, unlike the m4.a_2, m4.c_2 and m4.e_2 callbacks around
            // it, and goes to its own argument position.
            remembered = new CallbackDispatcher(3, this.unreadCount);
            composer.g0(remembered);
         }

         m4.f_2 onUnreadDispatch = (m4.f_2) remembered;
         composer.q(false);
         composer.W(370219746);
         changed = composer.i(this.navigation) | composer.i(this.viewModel);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new ActionDispatcher2(this.navigation, this.viewModel, 4);
            composer.g0(remembered);
         }

         m4.e_2 onDispatchPair4 = (m4.e_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370225288, this.viewModel);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new ChatAction(this.viewModel, 22);
            composer.g0(remembered);
         }

         m4.c_2 onChatAction22 = (m4.c_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370227823, this.viewModel);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new ChatAction(this.viewModel, 23);
            composer.g0(remembered);
         }

         m4.c_2 onChatAction23 = (m4.c_2) remembered;
         remembered = ComposerGroupHelper.endAndStartGroup(370230582, composer, false);
         if (remembered == empty) {
            // focusState is used only here, through StateUpdateLambda, which is built once per
            // slot like StateUpdater.
            remembered = new StateUpdateLambda(3, this.focusState);
            composer.g0(remembered);
         }

         m4.c_2 onFocusUpdate = (m4.c_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370115593, this.viewModel);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new ChatAction(this.viewModel, 24);
            composer.g0(remembered);
         }

         m4.c_2 onChatAction24 = (m4.c_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370124929, this.viewModel) | composer.i(this.talk);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // The two TalkStateTask slots (0 and 1) feed onClientState0 and onClientState1. Both
            // are passed next to clientState in the final call.
            remembered = new TalkStateTask(this.viewModel, this.talk, 0);
            composer.g0(remembered);
         }

         m4.a_2 onClientState0 = (m4.a_2) remembered;
         changed = ComposerGroupHelper.changedWithKey(composer, false, 370122563, this.viewModel) | composer.i(this.talk);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new TalkStateTask(this.viewModel, this.talk, 1);
            composer.g0(remembered);
         }

         m4.a_2 onClientState1 = (m4.a_2) remembered;
         composer.q(false);
         composer.W(370509254);
         changed = composer.i(this.uiState);
         remembered = composer.L();
         if (changed || remembered == empty) {
            // PlaybackLambda and SpeedLambda depend only on uiState. Playback values read earlier
            // in this pass are passed separately.
            remembered = new PlaybackLambda(this.uiState, 1);
            composer.g0(remembered);
         }

         m4.c_2 onPlayback = (m4.c_2) remembered;
         composer.q(false);
         composer.W(370511847);
         changed = composer.i(this.uiState);
         remembered = composer.L();
         if (changed || remembered == empty) {
            remembered = new SpeedLambda(this.uiState, 0);
            composer.g0(remembered);
         }

         m4.a_2 onSpeed = (m4.a_2) remembered;
         composer.q(false);
         // Arguments are positional, and many share a type (m4.c_2, m4.a_2, m4.e_2, Z3.h_2), so
         // swapping two of them still compiles. Keep this order in step with
         // AttachmentFieldKt.TalkScreen's parameter list. The trailing int literals are passed as
         // they stand.
         AttachmentFieldKt.TalkScreen(this.talk, this.mode, presence, calls, title, letter, scopeValue, onChatCallback, onScreenEvent, onActionsTask, onConfirm, onLetterAction1, onPickParams, onLaunch11, onChatAction26, onBindView, onChatLambda, onChatAction20, onChatAction21, onChatAction25, onChatAction27, onLetterAction2,
               onLetterAction3, onDispatch2, contacts, onAppAction10, onLaunch10, onDispatch1, onChatAction19, onContextAction, onDispatchPair3, onScopedTalk0, onAppAction8, callState, onAppAction9, onThemeAction, onLetterAction, onChatCallback4, onUnreadUpdate,
               onFile, onPickPending, onCapture0, onCapture1, onScopedTalk1, onDeferred, recording, audioData, duration, dark, onScreenAction, darkContent, onTask3, loadingValue,
               onLoadingSet, busy, binding, onPreferencesTask, onRecordToggle, onRecording, onRecordTask, playingId, playbackLevel, playbackSpeed, onHiddenAction, onUnreadDispatch, onDispatchPair4, onChatAction22,
               onChatAction23, onFocusUpdate, onChatAction24, circlesInRow, clientState, onClientState0, onClientState1, onPlayback, onSpeed, composer, 0, 0, 0, 100663296, 0, 3072,
               100687872, 0);
      }

      // Both branches end here, returning the same constant.
      return Z3.p_2.a;
   }
}
