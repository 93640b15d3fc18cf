package app.sync

import android.Manifest
import android.content.res.Configuration
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import app.platform.PlatformBridge
import im.amika.core.Links
import app.ui.AppColors
import app.ui.AppTheme
import app.ui.Dialogs
import app.ui.LinkComponents
import app.ui.MainScreen
import app.ui.NamedLook
import app.ui.OverlayContent
import app.ui.ProfileScreens
import app.ui.SealedBase
import app.ui.ShotViewer
import app.ui.StackState
import app.ui.TalkScreens
import app.ui.ThemeIndex
import app.ui.TitledCaption
import app.ui.TitledEntry
import app.ui.TitledMessage
import app.ui.cropImage
import app.ui.ViewerDialog
import im.amika.MainActivity
import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The root composable that MainActivity sets: the lock screen while the app is locked, the first
 * run (create or restore an account) while nobody is signed in, and otherwise the stack of screens
 * that ChatContent draws, with the new-message banner and the share-target picker above it.
 */
internal class MainContent(
    private val activity: MainActivity,
    private val chatSync: ChatSync,
    private val bridge: PlatformBridge,
    private val voice: VoiceRecorder,
    private val camera: CameraRecorder,
    private val passcode: PasscodeController,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The look picked in the settings (system, light or dark) sets the night mode of the
        // configuration the screens read, and the system bars' style, again at each pick.
        val picked = ThemeHelper.themeState.intValue
        val look = Configuration(LocalConfiguration.current).also { ThemeHelper.applyTheme(activity, it) }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(picked) { (ApplyThemeJob(activity, null) as suspend (CoroutineScope) -> Unit).invoke(this) }
        CompositionLocalProvider(LocalConfiguration provides look) {
            AppTheme.themedContent(R0.a_2(THEMED, { _: Composer, _: Int -> root() }, true), composer as J0.p_2, 0)
        }
    }

    private fun root() {
        val stack = remember { StackState() }
        val scope = rememberCoroutineScope()
        // A save of the book is a new version, so the state read below is read again after one.
        chatSync.currentVersion()
        answerWhenAsked()
        watchAway()
        // A call holds the lock off (the guard), and its end looks again whether the lock is due.
        val call = chatSync.callSession.getCallState()
        LaunchedEffect(call) { (UpdateBackCoroutine(passcode, chatSync, null) as suspend (CoroutineScope) -> Unit).invoke(this) }
        val worker = chatSync.worker
        when {
            passcode.isLocked() -> Dialogs.ChangeStepContent(passcode, false, currentComposer, 0)
            worker is EmptyOverlayState -> signedIn(stack, scope)
            worker != null -> firstRun(scope)
            // Before the session is restored there is nothing to show yet: the restore starts here.
            else -> LaunchedEffect(Unit) { chatSync.syncOnce() }
        }
    }

    // The lock follows the activity: a stop marks the time away, a start locks once the auto-lock
    // delay has run out since then.
    private fun watchAway() {
        val away = remember { mutableStateOf<Any?>(0L) }
        DisposableEffect(activity) {
            ContinuationLambda(activity, activity, passcode, chatSync, away).invoke(this) as DisposableEffectResult
        }
    }

    // A call answered from its notification is taken up once the activity shows.
    private fun answerWhenAsked() {
        val answering = activity.answering.value as Boolean
        // The talk it is for: while its offer is not held yet, the sync that brings it answers it.
        val whom = activity.called.value as Int?
        LaunchedEffect(answering) {
            if (answering) {
                activity.answering.value = false
                if (chatSync.callSession.getCallState() !is RetryPolicy) chatSync.answerPendingUin = whom
                @Suppress("UNCHECKED_CAST")
                (AnswerCallCoroutine(chatSync, null) as suspend (CoroutineScope) -> Unit).invoke(this)
            }
        }
    }

    private fun firstRun(scope: CoroutineScope) {
        MainScreen(
            code = chatSync.currentUin(),
            phrase = chatSync.getHomeList(),
            // The checked words register (LaunchDispatcher 0), and the answer moves the steps on.
            onCheck = { answer -> LaunchDispatcher(scope, chatSync, 0).invoke(answer) },
            // A typed invite code enters the tree by that name (making the words where there are
            // none), and whether it entered is the answer.
            onSettle = { code, answer ->
                scope.launch {
                    answer(withContext(Dispatchers.IO) { (TreeInitializer(chatSync, null, code) as suspend (CoroutineScope) -> Any?).invoke(this) } as Boolean)
                }
            },
            onEnter = { AppActions(chatSync, 0).b() },
            onRestore = { LaunchDispatcher(scope, chatSync, 1).invoke(it) },
            // The sign-in's own marks: its run (ActionRunner 27/28), and a refusal for another
            // account held here (29), which offers to sign in over it.
            busy = chatSync.draftsFlow.value as Boolean,
            firstActionEnabled = chatSync.hasUnread.value as Boolean,
            onFirstAction = { LaunchDispatcher(scope, chatSync, 2).invoke(it) },
            // Nothing the sign-in sets offers the fresh start: its refusal of a book these words do
            // not open posts ActionRunner 1, a redraw.
            secondActionEnabled = false,
            onSecondAction = { LaunchDispatcher(scope, chatSync, 3).invoke(it) },
            hasKey = chatSync.identityKey != null,
            backup = null,
            backupCode = null,
            onCopy = { bridge.copyToClipboard(chatSync.getHomeList().joinToString(" ")) },
            onShare = { ShareTask(0, bridge, chatSync).b() },
            problem = "",
        )
    }

    private fun signedIn(stack: StackState, scope: CoroutineScope) {
        // A picked portrait waits here for its crop, while loadingState says it loads or uploads (the
        // profile's portrait shows it busy: ChatContent's flagState); errorState holds what went
        // wrong with a pick or an opened file, told as a toast.
        val loadingState = remember { mutableStateOf<Any?>(false) }
        val portraitState = remember { mutableStateOf<Any?>(null) }
        val errorState = remember { mutableStateOf<Any?>(null) }
        LaunchedEffect(errorState.value) { (errorState.value as String?)?.let { chatSync.toast(it); errorState.value = null } }
        val content = chatContent(stack, scope, loadingState, portraitState, errorState)
        // Once signed in: the push token goes to the nodes, and notifications are asked for.
        val notifyLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
        LaunchedEffect(Unit) {
            @Suppress("UNCHECKED_CAST")
            (NotificationPermissionCheck(chatSync, activity, notifyLauncher, null) as suspend (CoroutineScope) -> Unit).invoke(this)
        }
        // A notification or shortcut that opened the activity names its talk (amika.whom), which opens once.
        val called = activity.called.value as Int?
        LaunchedEffect(called) {
            if (called != null && chatSync.book?.talk(called) != null) {
                activity.called.value = null
                stack.expanded = true
                stack.items.add(ThemeIndex(called))
            }
        }
        // Back leaves the screen on top; the chat list at the bottom stays.
        BackHandler(stack.items.size > 1) { stack.removeLast() }
        Box {
            AnimatedContent(
                stack.items.last(),
                transitionSpec = { AnimationLambda(stack, 4).invoke(this) as ContentTransform },
            ) { where -> content.invoke(where as SealedBase, currentComposer, 0) }
            banner(stack)
            sharePicker(stack, scope)
            forwardSheet(content, scope)
            viewer(content, scope)
            docViewer(content, errorState)
            standingSheet(content)
            portraitCrop(portraitState, loadingState, scope)
            CallLayer(chatSync, scope)
        }
    }

    private fun chatContent(
        stack: StackState, scope: CoroutineScope, loadingState: J0.b0_2<Any?>, portraitState: J0.b0_2<Any?>, errorState: J0.b0_2<Any?>,
    ): ChatContent {
        val context = activity
        // What the picker, the camera and the voice flows keep between a launch and its answer.
        val pickerState = remember { mutableStateOf<Any?>(null) }
        val sheetState = remember { mutableStateOf<Any?>(null) }
        val previewState = remember { mutableStateOf<Any?>(null) }
        val callState = remember { mutableStateOf<Any?>(null) }
        val dialogState = remember { mutableStateOf<Any?>(false) }
        val cameraState = remember { mutableStateOf<Any?>(false) }
        val pendingState = remember { mutableStateOf<Any?>(false) }
        val draftState = remember { mutableStateOf<Any?>(false) }
        val sendingState = remember { mutableStateOf<Any?>(false) }
        val recordingState = remember { mutableStateOf<Any?>(null) }
        val talkState = remember { mutableStateOf<Any?>(null) }
        val menuState = remember { mutableStateOf<Any?>(null) }
        // Whether the microphone may record a voice (the talk's record button reads it; the
        // microphone launcher below answers it).
        val selectionState = remember {
            mutableStateOf<Any?>(activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
        }
        val headerState = remember { mutableStateOf<Any?>(null) }
        val footerState = remember { mutableStateOf<Any?>(null) }

        // A picked portrait is loaded for cropping.
        val pickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            ScreenActionLambda(scope, pickerState, context, loadingState, errorState, portraitState).invoke(it)
        }
        // Photos and videos picked for a talk, then the file picked for it.
        val imageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) {
            PickerResultHandler(scope, pickerState, chatSync, context, camera, errorState).invoke(it)
        }
        val fileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) {
            ScreenActionLambda(scope, pickerState, chatSync, context, bridge, camera).invoke(it)
        }
        // A photo taken for a talk, and the camera permission that comes before it; a granted
        // permission launches the capture that asked for it.
        val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) {
            ImagePickHandler(scope, sheetState, pickerState, context, chatSync).invoke(it)
        }
        val contactLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
            StoragePermissionCallback(context, errorState, sheetState, cameraLauncher, 0).invoke(it)
        }
        // A video taken for a talk, and the camera permission that comes before it.
        val audioLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CaptureVideo()) {
            PickerResultHandler(scope, previewState, pickerState, context, chatSync, camera).invoke(it)
        }
        val documentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
            StoragePermissionCallback(context, errorState, previewState, audioLauncher, 1).invoke(it)
        }
        val granted = { permission: String ->
            activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }
        // Whether the microphone and camera may take a circle (the talk's record button reads it;
        // the launcher below answers it, as the microphone's answers selectionState).
        val circleState = remember { mutableStateOf(granted(Manifest.permission.RECORD_AUDIO) && granted(Manifest.permission.CAMERA)) }
        // The microphone and camera for calls and circles; a call waiting for them starts once
        // they are granted, and in circle mode the camera is bound now that it may open (the
        // circle-on branch).
        val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            BranchFunction(chatSync, scope, callState, 0).invoke(it)
            circleState.value = granted(Manifest.permission.RECORD_AUDIO) && granted(Manifest.permission.CAMERA)
            if (circleState.value && cameraState.value == true) {
                ScreenActionLambda(context, camera, activity, chatSync, cameraState, recordingState).invoke(true)
            }
        }
        // The microphone for a voice: once it is granted, the recording that asked for it starts.
        val scanLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { ChatLambda(voice, 1, selectionState).invoke(it) }

        // A call is started from a talk, asking for the microphone (and the camera) first.
        val startCall = ActionHandler(scope, permissionLauncher, context, chatSync, callState)
        // An opened file goes to the app that views its type.
        val openFile = MediaActions(bridge, context, errorState, 0)
        val canRecord = circleState.value
        linkMenu(talkState)
        return ChatContent(
            chatSync, chatSync.getWaitingTalks(), chatSync.currentVersion(), stack, context, scope, startCall, bridge,
            pickerState, pickerLauncher, voice, passcode, dialogState, loadingState, openFile, camera, draftState,
            sendingState, recordingState, talkState, cameraState, pendingState, menuState, imageLauncher, fileLauncher,
            sheetState, cameraLauncher, contactLauncher, previewState, audioLauncher, documentLauncher, activity,
            canRecord, permissionLauncher, scanLauncher, selectionState, headerState, footerState,
        )
    }

    // A tapped link that asks first (AddressHandler holds it here): its menu, to trust its site, open or copy it.
    private fun linkMenu(pending: androidx.compose.runtime.MutableState<Any?>) {
        val link = pending.value as String? ?: return
        val close = m4.a_2 { pending.value = null; Unit }
        LinkComponents.LinkMenu(link, Links.host(link) in chatSync.me.trustedSites,
            m4.c_2 { on -> if (on == true) chatSync.addTrustedSite(link) else chatSync.untrustSite(Links.host(link)); Unit },
            m4.a_2 { pending.value = null; openUrl(activity, link); Unit },
            m4.a_2 { pending.value = null; bridge.copyToClipboard(link); Unit },
            close, currentComposer as J0.p_2, 0)
    }

    // The in-app banner of a new letter or request, taken down after a while or when tapped.
    private fun banner(stack: StackState) {
        val said = chatSync.utterance.value as Utterance?
        LaunchedEffect(said) {
            if (said != null) {
                delay(BANNER_MILLIS)
                if (chatSync.utterance.value === said) chatSync.showUtterance(null)
            }
        }
        // A request names no sender, so its banner opens the requests; a letter's opens its talk.
        val entry: TitledEntry? = when {
            said == null -> null
            said.flag -> TitledMessage(said.name, said.said)
            else -> TitledCaption(said.id, said.name, said.said)
        }
        val overlay = OverlayContent(entry, { chatSync.showUtterance(null) }, AppColors.current, ResultHandler(chatSync, stack))
        AnimatedVisibility(entry != null) { overlay.invoke(this, currentComposer, 0) }
    }

    // The letters picked in a talk to forward (talk, letters, what ends the picking) wait here for
    // the talks that take them; letting go of them closes the sheet.
    private fun forwardSheet(content: ChatContent, scope: CoroutineScope) {
        val status = remember { mutableStateOf<Any?>(null) }
        val picked = content.menuState.value as Z3.m_2<*, *, *>? ?: return
        val close = m4.a_2 { content.menuState.value = null; (picked.c as m4.a_2).b(); Unit }
        ModalBottomSheet(onDismissRequest = { close.b() }) {
            BottomSheetContent(chatSync, close, scope, picked.b as List<*>, picked.a as Store.Talk, activity, status, content.menuState)
                .invoke(this, currentComposer, 0)
        }
    }

    // A tapped photo or video (or album) opens the viewer on its letter's files, which saves a
    // shown one to the gallery and lets go of the letter when closed.
    private fun viewer(content: ChatContent, scope: CoroutineScope) {
        val batch = content.draftState.value as? PlaceBatch ?: return
        // Back closes the viewer before the screen under it.
        BackHandler { content.draftState.value = false }
        // A save's outcome shows as a toast.
        val saved = remember { mutableStateOf<Any?>(null) }
        LaunchedEffect(saved.value) { (saved.value as String?)?.let { chatSync.toast(it); saved.value = null } }
        ShotViewer.renderShotPager(
            batch.items, batch.index, batch.sources, m4.c_2 { chatSync.decryptFile(it as Store.File) }, m4.c_2 { chatSync.reelFile(it as Store.File) },
            UiCallback(scope, chatSync, saved, activity, 0), m4.a_2 { content.draftState.value = false; Unit }, currentComposer as J0.p_2, 0,
        )
    }

    // A tapped document (FileDeleteJob leaves it in sendingState) opens in the viewer, which shares
    // it (ActionTask3 kind 0, its failure told as errorState's) or hands it to the app that views its
    // type (the talk's openFile).
    private fun docViewer(content: ChatContent, errorState: J0.b0_2<Any?>) {
        val doc = content.sendingState.value as? NamedLook ?: return
        val close = { content.sendingState.value = false }
        BackHandler { close() }
        ViewerDialog(doc, close, { ActionTask3(bridge, doc, activity, errorState, 0).b() }, { content.talkHandler.invoke(doc.bytes, doc.name) })
    }

    // A picked portrait is cropped to its square, which ImagePickHandler kind 0 uploads; Cancel drops it.
    private fun portraitCrop(portraitState: J0.b0_2<Any?>, loadingState: J0.b0_2<Any?>, scope: CoroutineScope) {
        val picked = portraitState.value as? Bitmap ?: return
        BackHandler { portraitState.value = null }
        cropImage(picked, ImagePickHandler(scope, portraitState, activity, chatSync, loadingState), m4.a_2 { portraitState.value = null; Unit }, currentComposer, 0)
    }

    // The own standing's sheet, which the chat list's header opens (dialogState); a pick is ChatLambda kind 2's.
    private fun standingSheet(content: ChatContent) {
        val open = content.dialogState
        if (open.value != true) return
        ProfileScreens.DateSelectionDialog(chatSync.getStanding(), m4.a_2 { open.value = false; Unit }, ChatLambda(chatSync, 2, open), currentComposer as J0.p_2, 0)
    }

    // What another app shared waits here for the talk that takes it.
    private fun sharePicker(stack: StackState, scope: CoroutineScope) {
        val brought = activity.brought
        val draft = brought.value as DraftState? ?: return
        val onSend = m4.e_2 { targets, text ->
            val typed = (text as String).takeIf { it.isNotBlank() }
            val sent = if (typed == null) draft else DraftState(listOfNotNull(draft.text, typed).joinToString("\n"), draft.uris, draft.mimeType)
            for (talk in targets as List<*>) {
                PickerCallback(brought, stack, scope, chatSync, sent, activity, camera, bridge, 0).invoke(talk as Store.Talk)
            }
            Unit
        }
        Column {
            TalkScreens.TalkPicker(chatSync.pinnedTalks(), onSend, AppActions(chatSync, 11), m4.a_2 { brought.value = null }, currentComposer, 0)
        }
    }

    companion object {
        private const val THEMED = -2076231432
        private const val BANNER_MILLIS = 4000L
    }
}
