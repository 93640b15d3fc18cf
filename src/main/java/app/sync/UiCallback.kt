/*
 * Dispatches chat-screen callbacks through one invoke whose branch is chosen by kind, with the
 * four generic slots model, scope, callback and state holding different objects per branch.
 * Secondary constructors fix the kind and route their typed arguments into slots by position, not
 * by parameter name, and each branch casts the slots back to what its constructor stored. Branches
 * save media to the shared store, launch refresh, send and name-resolution jobs, stamp a bound
 * invite, build a video view, fill the emoji grid, handle a pending location request, toggle a
 * letter and wire the talk renderer.
 */
package app.sync

import app.effect.DisposeHandle
import app.ui.ChatScreen
import app.ui.SealedBase
import app.ui.SecondaryComposables
import app.ui.DelayedEmit
import app.ui.EmojiBoardState
import app.ui.EmojiItemContent
import app.ui.EmojiSectionItem
import app.ui.IndexMapper
import app.ui.LinkCallbacks
import app.ui.ListItemContent
import app.ui.PlannedRefresh
import app.ui.PlayerErrorListener
import app.ui.PreparedListener
import app.ui.StackState
import app.ui.TalkLocationSender
import app.ui.ValueMapper
import im.amika.MainActivity
import im.amika.core.BlindRsa
import im.amika.core.Chain
import im.amika.core.EmojiBoard
import im.amika.core.GeoPoint
import im.amika.core.Store
import im.amika.core.Tree
import im.amika.core.TreeBook
import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.VideoView
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Обработчики экранов чата, собранные в один класс; ветка выбирается по [kind].
 */
internal class UiCallback(
    val model: Any?,
    val scope: Any?,
    val callback: Any?,
    val state: Any?,
    val kind: Int
) : m4.c_2 {

    /**
     * Kind 2: the StackState lands in scope and the CoroutineScope in callback, matching the casts
     * in branch 2.
     */
    constructor(scope: StackState, callback: CoroutineScope, model: ChatSync, state: Store.Talk) :
        this(model, scope, callback, state, 2)

    /**
     * Kind 11 has no branch of its own and is handled by else, which reads the talk from scope,
     * the scope from callback and the recorder from state.
     */
    constructor(scope: Store.Talk, callback: CoroutineScope, state: VoiceRecorder, model: ChatSync) :
        this(model, scope, callback, state, 11)

    /**
     * Kind 4: model holds the video path, scope the error callback, callback the finish action and
     * state the prepared flag.
     */
    constructor(model: String, state: MutableState<*>, scope: (Any?) -> Unit, callback: () -> Unit) :
        this(model, scope, callback, state, 4)

    /**
     * Kind 10: model holds the letter list, callback the suspend emitter that receives the index.
     */
    constructor(model: List<*>, scope: CoroutineScope, state: MutableState<*>, callback: suspend (Int) -> Unit) :
        this(model, scope, callback, state, 10)

    /**
     * Kind 8: callback holds the planned item and state the value cleared before the refresh.
     */
    constructor(scope: CoroutineScope, state: MutableState<*>, model: ChatSync, callback: Store.Planned) :
        this(model, scope, callback, state, 8)

    /**
     * Keeps the given kind; it fits branches 0, 1 and 6, which read the Context from callback.
     */
    constructor(scope: CoroutineScope, model: ChatSync, state: Any?, callback: Context, kind: Int) :
        this(model, scope, callback, state, kind)

    /**
     * Each branch casts o and the slots to the types its constructor stored, so a kind paired with
     * the wrong slot contents fails with ClassCastException.
     */
    override operator fun invoke(o: Any?): Any? = when (kind) {
        0 -> { // (Store.File) -> Unit: сохраняет видео или картинку в общую медиатеку
            val f = o as Store.File
            // Only kind "video" takes the cached-file path; any other kind is decrypted in memory
            // and saved as a picture.
            val isVideo = f.kind == "video"
            val chat = model as ChatSync
            val activity: Context = callback as Context
            val context = callback as Context
            // The message computed by either path is written to state afterwards, so the screen
            // shows the outcome of the save.
            val message = if (isVideo) {
                // Video is streamed from the cached file; a null file skips the insert and reports
                // failure.
                val source: File? = chat.getCachedFile(f)
                val saved = if (source != null) {
                    val now = System.currentTimeMillis()
                    try {
                        // The timestamp pattern uses the US locale, so the digits in the name stay
                        // ASCII whatever the device language is.
                        val name = "amika-" + SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US)
                            .format(Date(now)) + ".mp4"
                        val values = ContentValues()
                        values.put("_display_name", name)
                        values.put("mime_type", "video/mp4")
                        // relative_path is only set from API 29; on older versions the row is
                        // inserted without it.
                        if (Build.VERSION.SDK_INT >= 29) {
                            values.put("relative_path", Environment.DIRECTORY_MOVIES + "/Amika")
                        }
                        val uri = activity.contentResolver
                            .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                        // A null Uri from insert counts as a failed save.
                        if (uri == null) {
                            false
                        } else {
                            // If openOutputStream returns null nothing is copied, and the branch
                            // still yields true.
                            activity.contentResolver.openOutputStream(uri)?.use { out ->
                                FileInputStream(source).use { it.copyTo(out) }
                            }
                            true
                        }
                    } catch (e: Throwable) {
                        // Any exception from insert, open or copy becomes a failed save instead of
                        // propagating.
                        false
                    }
                } else false
                // One of two string resources is picked by the outcome.
                LocaleHelper.getLocalizedString(context, if (saved) 2131820632 else 2131820629)
            } else {
                val bytes = chat.decryptFile(f)
                val saved = if (bytes != null) {
                    val now = System.currentTimeMillis()
                    try {
                        // The extension follows the decoded MIME type, so a PNG header gives
                        // image/png and .png.
                        val type = imageType(bytes)
                        val name = "amika-" + SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US)
                            .format(Date(now)) + "." + type.second
                        val values = ContentValues()
                        values.put("_display_name", name)
                        values.put("mime_type", type.first)
                        if (Build.VERSION.SDK_INT >= 29) {
                            values.put("relative_path", Environment.DIRECTORY_PICTURES + "/Amika")
                        }
                        val uri = activity.contentResolver
                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        if (uri == null) {
                            false
                        } else {
                            activity.contentResolver.openOutputStream(uri)?.use { it.write(bytes) }
                            true
                        }
                    } catch (e: Throwable) {
                        false
                    }
                } else false
                LocaleHelper.getLocalizedString(context, if (saved) 2131820625 else 2131820624)
            }
            (state as MutableState<String?>).value = message
            Unit
        }
        1 -> { // (String) -> Unit
            // Name resolution is launched on the scope slot; the callback returns before the job
            // finishes.
            val js = o as String
            (scope as CoroutineScope).launch { resolveNameJob(model as ChatSync, state as SealedBase, js, callback as Context) }
            Unit
        }
        2 -> { // (Boolean) -> Unit
            // The stack is popped to its first entry synchronously; only the refresh job, which
            // receives the flag, is launched.
            val fresh = o as Boolean
            (scope as StackState).popToFirst()
            val job = TalkRefreshJob(model as ChatSync, state as Store.Talk, fresh)
            (callback as CoroutineScope).launch { job.run() }
            Unit
        }
        3 -> { // (TreeBook.Invite) -> TreeBook.Invite
            // The slots here hold the public key (model), the request (scope) and the t2 bytes
            // (callback); copy returns a new Invite and leaves the input unchanged.
            val invite = o as TreeBook.Invite
            // Binding stamps notBefore, records the token key id, serial and t2 as hex, and
            // resets failures to 0.
            invite.copy(
                stage = TreeBook.Stage.BOUND,
                notBefore = System.currentTimeMillis(),
                keyT2 = (model as BlindRsa.PublicKey).keyIdHex,
                serialT2 = Chain.hex((scope as Tree.Request).serial),
                t2 = Chain.hex(callback as ByteArray),
                failures = 0,
            )
        }
        4 -> { // (Context) -> View
            val ctx = o as Context
            // A fresh VideoView is built per call; the prepared listener gets the view and the
            // state, and errors go to the two callbacks with the context.
            android.widget.VideoView(ctx).apply {
                setVideoPath(model as String)
                setOnPreparedListener(PreparedListener(this, state as MutableState<*>, 1))
                setOnErrorListener(
                    PlayerErrorListener(
                        scope as (Any?) -> Unit,
                        ctx,
                        callback as (() -> Unit)
                    )
                )
            }
        }
        5 -> { // LazyGridScope.() -> Unit
            val k = o as LazyGridScope
            val recent = model as List<String>
            val board = state as EmojiBoardState
            val span = scope as (LazyGridItemSpanScope.() -> GridItemSpan)
            // The recent block is added only when the list is non-empty: a header keyed h-recent,
            // then one cell per recent emoji.
            if (recent.isNotEmpty()) {
                // All headers share content type "h" and take their span from the span function
                // held in scope.
                k.item("h-recent", span, "h", SecondaryComposables.ContentLambda as LazyGridItemScope.() -> Unit)
                k.items(recent.size, key = IndexMapper(0, recent), contentType = ValueMapper(11),
                    itemContent = composableLambdaInstance(-62774664, true, ListItemContent(recent, board))
                        as @Composable LazyGridItemScope.(Int) -> Unit)
            }
            // Each section adds a header keyed "h-" plus its key, then its emoji cells; section
            // keys must stay distinct from each other and from "recent", since lazy grids reject
            // duplicate keys.
            for (sec in callback as List<EmojiBoard.Section>) {
                k.item("h-${sec.key}", span, "h",
                    composableLambdaInstance(-1164421332, true, EmojiSectionItem(sec))
                        as @Composable LazyGridItemScope.() -> Unit)
                k.items(sec.emojis.size, key = ClosureAdapter(10, sec) as (Int) -> Any, contentType = ValueMapper(11),
                    itemContent = composableLambdaInstance(-1832633947, true, EmojiItemContent(sec, board))
                        as @Composable LazyGridItemScope.(Int) -> Unit)
            }
            Unit
        }
        6 -> { // (GeoPoint) -> Unit
            val g = o as GeoPoint
            // The dialog is hidden before the send job for the chosen point starts.
            ChatScreen.setDialogVisible(false)
            val job = TalkLocationSender(
                model as ChatSync, state as im.amika.core.Store.Talk, g,
                callback as android.content.Context
            )
            (scope as kotlinx.coroutines.CoroutineScope).launch { job.run() }
            Unit
        }
        7 -> { // (Boolean) -> Unit
            val b = state as androidx.compose.runtime.MutableState<Long?>
            // The pending value is consumed once and cleared even when no point is set, so a later
            // call with nothing pending does nothing.
            val pending = b.value
            if (pending != null) {
                b.value = null
                val g = model as im.amika.core.GeoPoint?
                if (g != null) {
                    // The last argument is true when the SDK is below 29 or background location is
                    // already granted; on API 30 without that grant it is false.
                    val wantBg = android.os.Build.VERSION.SDK_INT >= 29 &&
                        (callback as android.content.Context).checkSelfPermission(
                            android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        ) != android.content.pm.PackageManager.PERMISSION_GRANTED
                    (scope as (Long, im.amika.core.GeoPoint, Boolean) -> Unit)(pending, g, !wantBg)
                }
            }
            Unit
        }
        8 -> { // (Long) -> Unit
            // State is cleared first, then the planned refresh launches with the given time.
            val ts = o as Long
            (state as MutableState<Any?>).value = null
            val job = PlannedRefresh(model as ChatSync, callback as Store.Planned, ts)
            (scope as kotlinx.coroutines.CoroutineScope).launch { job.run() }
            Unit
        }
        9 -> { // (Int) -> Unit
            val curr = o as Int
            // One entry is built per index of the callback list, each looked up in state, so the
            // result's length follows callback, not state.
            val list = (callback as ArrayList<*>).indices.map { kk -> (state as T0.v_2<Any?, Any?>)[kk] as b1.d_2? }
            (model as (Store.Letter, Int, List<b1.d_2?>) -> Unit)(scope as Store.Letter, curr, list)
            Unit
        }
        10 -> { // (Store.Letter) -> Unit
            val l = o as Store.Letter
            val expanded = (model as List<Store.Letter>)
            val cur = state as androidx.compose.runtime.MutableState<String?>
            // Tapping the open letter closes it; tapping another opens it and, if it is in the
            // list, launches a delayed emit of its index, e.g. the fourth letter emits 3.
            val toggled = cur.value == l.id
            cur.value = if (toggled) null else l.id
            if (!toggled) {
                val idx = expanded.indexOfFirst { it.id == l.id }
                if (idx >= 0) {
                    val job = DelayedEmit(callback as suspend (Int) -> Unit, idx)
                    (scope as CoroutineScope).launch { job.run() }
                }
            }
            Unit
        }
        else -> {
            // Handles kind 11 and any other unmatched kind: it stores the talk, scope and three
            // rules in TalkRenderer's shared fields, sets the recorder's finish callback and
            // returns a DisposeHandle over the recorder.
            val talk = scope as Store.Talk
            app.ui.TalkRenderer.talk = talk
            app.ui.TalkRenderer.scope = callback as CoroutineScope
            val recorder = state as VoiceRecorder
            val model1 = model as ChatSync
            app.ui.TalkRenderer.voiceRule = AppActions(model1, 20)
            app.ui.TalkRenderer.circleRule = AppActions(model1, 21)
            app.ui.TalkRenderer.moveRule = ChatLambda2(model1, 5, recorder)
            recorder.onFinished = LinkCallbacks(13)
            DisposeHandle(7, recorder)
        }
    }
}

/** A picture's MIME type and file extension, as the platform's decoder reads them from its header. */
private fun imageType(bytes: ByteArray): Pair<String, String> {
    // Only the bounds are decoded, so no pixels are allocated; an unreadable header leaves
    // outMimeType null, which falls back to image/jpeg.
    val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
    android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
    val mime = bounds.outMimeType ?: "image/jpeg"
    // A MIME type with no known extension yields jpg, while the stored type stays that MIME.
    return Pair(mime, android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(mime) ?: "jpg")
}
