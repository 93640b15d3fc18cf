/*
 * Bundles many small callbacks into one class. Each instance holds an integer code and two
 * captured values, targ0 and targ1. invoke switches on the code and casts the captured values and
 * its argument to the types that case expects. The code and captured values must therefore match
 * at construction, or a cast fails when the callback runs. Codes 0 to 28 have their own cases, and
 * any other code runs the final branch.
 */
package app.sync

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.AppColors
import app.ui.ComposableSingletons3
import app.ui.KeyboardHeightListener
import app.ui.ListItemAccessor
import app.ui.MediaItemContent
import app.ui.Standing
import app.ui.StatusResult
import app.ui.SlideListItem
import app.ui.StateSetterLambda
import app.ui.TextureListener
import app.ui.ValueMapper
import app.ui.WebRtcVideoView
import app.ui.drawPetals
import im.amika.core.Album
import im.amika.core.Links
import im.amika.core.Live
import im.amika.core.Office
import im.amika.core.Store
import im.amika.core.Tree
import im.amika.core.TreeBook
import org.json.JSONObject

// Extracted lambda classes
class ChatLambda(private val targ0: Any?, private val code: Int, private val targ1: Any?) : m4.c_2 {
    override fun invoke(p1: Any?): Any? {
        when (this.code) {
            0 -> {
                val allow = p1 as Boolean
                // The system lock is cleared only when access is allowed, but the adapter gets the
                // boolean either way.
                if (allow) (targ0 as PasscodeController).clearSystemLock()
                (targ1 as ClosureAdapter).invoke(allow)
                return Unit
            }
            1 -> {
                val ok = p1 as Boolean
                val fp = ok
                (targ1 as MutableState<Boolean>).value = ok
                if (fp) (targ0 as VoiceRecorder).startRecording()

                return Unit
            }
            2 -> {
                val p = p1 as Standing

                (targ1 as MutableState<Boolean>).value = false
                val account = targ0 as ChatSync
                val bs = account.book ?: return Unit
                // This when has no else branch, so a new Standing entry will not compile
                // until it is given its string here.
                val standing = when (p) {
                    Standing.Online -> "online"
                    Standing.FreeForChat -> "freeForChat"
                    Standing.Away -> "away"
                    Standing.NotAvailable -> "notAvailable"
                    Standing.Occupied -> "occupied"
                    Standing.DoNotDisturb -> "doNotDisturb"
                    Standing.Invisible -> "invisible"
                    Standing.Offline -> "offline"
                }
                // The new standing is stored in the book, sent over the live connection and
                // published, then everything is persisted.
                bs.me.standing = standing
                account.live.standing(standing)
                account.publishPresence()
                account.persist()
                return Unit
            }
            3 -> {
                val on = p1 as Boolean
                val account = targ0 as ChatSync
                val site = targ1 as String
                // Adding passes the site string as given, while removing passes only the value
                // Links.host returns for it.
                if (on) account.addTrustedSite(site)
                else account.removeTrustedSite(Links.host(site))
                return Unit
            }
            4 -> {
                val owner = targ0 as androidx.lifecycle.v_2
                val obs = B2.c_2(2, targ1 as ChatSync)
                owner.h().a(obs)
                return H0.a_2(owner, obs, targ1, 2)
            }
            5 -> {
                val on = p1 as Boolean
                // Switching off passes null instead of the seed words.
                val next = if (on) (targ1 as ChatSync).seedWords else null
                (targ0 as Function1<Any?, Any?>).invoke(next)
                return Unit
            }
            6 -> {
                val f = p1 as Store.File
                val model = targ0 as ChatSync

                // A cached preview is returned at once. Otherwise the file must be present
                // locally, decrypt, and yield a thumbnail. A null at any of these steps returns
                // null and caches nothing. A thumbnail is stored on the file and persisted, so the
                // next call for it hits the cache.
                val cached = f.preview

                return if (cached != null) cached
                else {
                    if (!f.here) return null
                    val plain = model.decryptFile(f) ?: return null
                    val thumb = (targ1 as CameraRecorder).extractThumbnail(plain) ?: return null
                    f.preview = thumb
                    model.persist()
                    thumb
                }
            }
            7 -> {
                val handle = p1 as Function0<Any?>
                (targ0 as ChatSync).mutedMap[(targ1 as Store.Letter).id] = handle
                return Unit
            }
            8 -> {
                val member = p1 as Live.Word
                // Opened posts work with the server account, TagsFull and TagsDelta are ignored,
                // Closed posts an ActionRunner, and any other word is posted with a
                // ListUpdateTask. All posting goes through the main handler.
                if (member is Live.Word.Opened) {
                    (targ0 as ChatSync).mainHandler.post(DeferredAction2(targ0, targ1 as ServerAccount, 0))
                } else if (member !is Live.Word.TagsFull && member !is Live.Word.TagsDelta) {
                    if (member is Live.Word.Closed) (targ0 as ChatSync).mainHandler.post(ActionRunner(targ0, 1))
                    else (targ0 as ChatSync).mainHandler.post(ListUpdateTask(targ0, 1, member))
                }
                return Unit
            }
            9 -> {
                val state = p1 as TreeBook.State
                // Only legacyWaiting changes. It is recomputed from the current value, the vouches
                // parsed from the captured JSON and the captured string set.
                return state.copy(
                    legacyWaiting = TreeBook.Rules.legacyWaiting(
                        state.legacyWaiting,
                        VouchParser.parseVouches(targ0 as JSONObject) as List<TreeBook.Rules.Vouch>,
                        targ1 as Set<String>
                    )
                )

            }
            10 -> {
                val state = p1 as TreeBook.State
                // Appends a REISSUE invite with the issued code and vouch id, usable from now. The
                // plus builds a new list, so the incoming state is left as it was.
                return state.copy(
                    invites = state.invites + TreeBook.Invite(code = (targ0 as TreeBook.Rules.Issued).code, vouchId = targ0.vouchId, stage = TreeBook.Stage.REISSUE, notBefore = System.currentTimeMillis())
                )
            }
            11 -> {
                val invite = p1 as TreeBook.Invite
                // BIND restamps notBefore; any other kind keeps notBefore and clears cancelDue.
                return if (targ0 == Tree.TokenKind.BIND)
                    invite.copy(stage = TreeBook.Stage.BOUND, notBefore = System.currentTimeMillis())
                else invite.copy(stage = TreeBook.Stage.ENTERED, cancelDue = false)
            }
            12 -> {
                val invite = p1 as TreeBook.Invite
                // realize is always the negation of pending. None pushes notBefore forward by
                // pollGap(false) and clears cancelDue; any other step stamps now and sets cancelDue.
                val pending = targ0 as TreeBook.Rules.Step != TreeBook.Rules.Step.None
                val realize = targ0 == TreeBook.Rules.Step.None
                return invite.copy(
                    notBefore = if (realize) System.currentTimeMillis() + (TreeBook.Rules.pollGap(false)) else System.currentTimeMillis(),
                    cancelDue = pending
                )
            }
            13 -> {
                // Hands the captured key string and invite transform to State.change. Cases 11 and
                // 12 build transforms of that shape.
                return (p1 as TreeBook.State).change(targ0 as String, targ1 as (TreeBook.Invite) -> TreeBook.Invite)
            }
            14 -> {
                val p = p1 as r1.p_2
                // The captured function gets the tile's index together with the value built from
                // p.
                val index = (targ1 as Album.Tile).index
                val box = r1.U_2.g(p).c(p, true)
                (targ0 as Function2<Any?, Any?, Any?>).invoke(index, box)
                return Unit
            }
            15 -> {
                val host = WebRtcVideoView(p1 as android.content.Context)
                // The initialized flag limits the renderer setup and texture listener to at most
                // one run for this view. The track is added as a sink in every case.
                if (!host.initialized) {
                    host.renderer.init(
                        (targ0 as org.webrtc.EglBase).eglBaseContext,
                        org.webrtc.EglBase.CONFIG_PLAIN,
                        org.webrtc.GlRectDrawer()
                    )
                    host.initialized = true
                    host.setSurfaceTextureListener(TextureListener(1,host))
                }
                (targ1 as org.webrtc.VideoTrack).addSink(host)
                return host
            }
            16 -> {
                val scope = p1 as n0.h_2
                // The item count, accessor and item content are all built over the same slides
                // list, so they stay consistent. One extra entry follows the slide items.
                scope.p(
                    (targ0 as Office.Deck).slides.size,
                    null,
                    ListItemAccessor(4,targ0.slides),
                    R0.a_2(-1091073711, SlideListItem(targ0.slides, targ1 as AppColors, 0), true)
                )
                n0.h_2.o(scope, null, ComposableSingletons3.lambda515712673, 3)
                return Unit
            }
            17 -> {
                val scope = p1 as n0.h_2
                // Same layout as case 16, over a plain list captured directly.
                scope.p(
                    (targ0 as List<*>).size,
                    null,
                    ListItemAccessor(5,targ0),
                    R0.a_2(-632812321, SlideListItem(targ0, targ1 as AppColors, 1), true)
                )
                n0.h_2.o(scope, null, ComposableSingletons3.lambdaMinus633062846, 3)
                return Unit
            }
            18 -> {
                val tree = targ0 as android.view.View
                // The listener is called once right after registration, so the current state is
                // applied without waiting for the next layout pass. The returned handle holds the
                // view and listener.
                val listener = KeyboardHeightListener(tree, targ1 as J0.b0_2<*>)
                tree.viewTreeObserver.addOnGlobalLayoutListener(listener)
                listener.onGlobalLayout()
                return CleanupHandle(tree, 1, listener)
            }
            19 -> {
                // Combines the float values of the two captured states.
                val s0 = p4.a_2.a(p4.a_2.F(((targ0 as g0.n_2).b.value as Number).toFloat()), p4.a_2.F(((targ1 as g0.n_2).b.value as Number).toFloat()))
                return O1.h_2(s0)
            }
            20 -> {
                val iv = p1 as android.widget.ImageView
                // The tag marks which image is shown, so the drawable is only set on a change.
                if (iv.tag != (targ0 as Settings2).key) {
                    iv.tag = (targ0 as Settings2).key
                    // Animated drawables are started after being set, while any other drawable is
                    // only set.
                    iv.setImageDrawable(targ1 as android.graphics.drawable.Drawable)
                    (targ1 as? android.graphics.drawable.AnimatedImageDrawable)?.start()
                }
                return Unit
            }
            21 -> {
                val iv = p1 as android.widget.ImageView
                // The tag marks which image is shown, so the drawable is only set on a change.
                if (iv.tag != targ0 as String) {
                    // Same as case 20, but the captured string itself serves as the tag key.
                    iv.tag = targ0
                    iv.setImageDrawable(targ1 as android.graphics.drawable.Drawable)
                    (targ1 as? android.graphics.drawable.AnimatedImageDrawable)?.start()
                }
                return Unit
            }
            22 -> {
                val scope = p1 as n0.h_2
                // Unlike cases 16 and 17, this list also passes a key argument built over the same
                // list.
                scope.p(
                    (targ0 as List<*>).size,
                    G0.e0_2(ValueMapper(28), 27, targ0),
                    ListItemAccessor(11,targ0),
                    R0.a_2(-632812321, MediaItemContent(targ0, targ1 as MutableState<Any?>, 2), true)
                )
                return Unit
            }
            23 -> {
                val draw = p1 as e1.d_2
                // Draws in the captured color with half of the measured extent, then draws petals
                // at 92 percent of it in the status colors. An extent of 100f gives 50f and 92f.
                e1.d_2.B0(
                    draw,
                    (targ0 as AppColors).color,
                    b1.f_2.c(draw.d()) / 2f,
                    0L,
                    0F,
                    null,
                    0,
                    124
                )
                val size = b1.f_2.c(draw.d()) * 0.92f
                val status = targ1 as Standing
                draw.drawPetals(size,
                    status.color,
                    status.accent
                )
                return Unit
            }
            24 -> {
                val id = p1 as String
                (targ1 as MutableState<Any?>).value =
                    StatusResult.Generating
                val choose = StateSetterLambda(0, targ1 as J0.b0_2<*>)
                (targ0 as Function2<Any?, Any?, Any?>).invoke(id, choose)
                return Unit
            }
            25 -> {
                val f = p1 as Store.File

                (targ0 as Function2<Any?, Any?, Any?>).invoke(targ1 as Store.Letter,f)
                return Unit
            }
            26 -> {
                val draw = p1 as c1.P_2
                val dot = targ0 as Z3.m_2<*, *, *>

                // Half of each measured dimension is subtracted from the dot's coordinates. The
                // vertical value also moves by the animated value times 18 times draw.v.a().
                draw.r((dot.b as Number).toFloat() - b1.f_2.d(draw.t) / 2f)

                draw.t(
                    ((dot.c as Number).toFloat() - b1.f_2.b(draw.t) / 2f)
                            - (targ1 as State<Float>).value * (draw.v.a() * 18))

                // For an animated value of 0.5, i and j receive 1.25 and b receives 0.5. At 1 they
                // get 1.5 and 0.
                draw.i(1 + (targ1 as State<Float>).value * 0.5f)
                draw.j(1 + (targ1 as State<Float>).value * 0.5f)
                draw.b((1 - (targ1 as State<Float>).value ) * 1f)
                return Unit
            }
            27 -> {
                val largest = p1 as b1.d_2
                (targ0 as MutableMap<Any?, Any?>)[(targ1 as Store.Letter).id] = largest
                return Unit
            }
            28 -> {
                val p = p1 as b1.c_2
                // y is z shifted right by 32 bits, its upper half. For z = (540L shl 32) or 960, y
                // is 540.
                val y = (targ1 as n1.C_2).z shr 32
                val d = b1.c_2.e(p.a)

                (targ0 as Function1<Any?, Any?>).invoke(d / y.toInt())
                return Unit
            }
            else -> {
                // Runs for any code outside 0 to 28.
                val draw = p1 as c1.P_2

                draw.i((targ0 as J0.e0_2).h())
                draw.j((targ0 as J0.e0_2).h())
                draw.r(b1.c_2.e((targ1 as MutableState<b1.c_2>).value.a))
                draw.t(b1.c_2.f((targ1 as MutableState<b1.c_2>).value.a))

                return Unit
            }
        }
    }
}
