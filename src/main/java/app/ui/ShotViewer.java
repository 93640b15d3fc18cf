/*
 * Renders a viewer for a list of Store.File shots with Compose. renderShotPager holds the page,
 * zoom scale, offset, swipe and dismiss state. It composes the previous, current and next shot
 * through renderShot, then lays a gesture box, a video control row and a top bar over them.
 * renderShot chooses a path by file kind: non-video shots draw a bitmap looked up and loaded for
 * the screen width, and video shots load a File and hand it to renderVideoPlayer. renderShot
 * forwards its onSave callback to renderVideoPlayer as onPlayer, and the pager supplies a
 * StateUpdater over its playerState there. startDismiss starts the close animation from the
 * current drag progress, and the small getters unpack the values the pager reads.
 */
package app.ui;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.sync.ActionTask3;
import app.sync.ClosureAdapter;
import app.sync.ContinuationLambda;
import app.sync.ServerRequest;

import im.amika.core.Store;

import java.io.File;
import java.util.List;

/**
 * Has only static methods and no fields; the per-screen state lives in the J0.b0_2 objects the
 * methods create in composer slots and pass to one another.
 */
public abstract class ShotViewer {
    /**
     * Draws one shot inside a box built on modifier. For the video kind it obtains a File through
     * IconsKt.rememberLoaded with a FileSaveJob loader, and composes renderVideoPlayer once that
     * is non-null; until then it emits a plain box carrying modifier. For any other kind it looks
     * up BitmapCache under "big:" plus the id at the screen width, loads through
     * BackgroundFileTask and draws the result. active and onSave are used only on the video path
     * and in the DialogLambda2 entries.
     */
    public static final void renderShot(Store.File file, m4.c_2 bytesOf, m4.c_2 reelOf, boolean active, m4.c_2 onSave, V0.q_2 modifier, J0.p_2 composer, int changed) {
        composer.Y(-1523165914);
        int dirty;
        // Each parameter owns a three-bit slot in changed and dirty: file bits 1-3, bytesOf 4-6,
        // reelOf 7-9, active 10-12, onSave 13-15, modifier 16-18. A zero slot is filled with the
        // higher value (4, 32, 256, ...) when the composer check returns true, and with the lower
        // one (2, 16, 128, ...) otherwise.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(file) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(bytesOf) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(reelOf) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(active) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.i(onSave) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.g(modifier) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, the lower value of every slot, and 74899 adds bit 0.
        // The test holds only when every slot holds its lower value and bit 0 is clear; then, if
        // composer.C() is also true, composer.Q() runs in place of the whole body.
        if ((dirty & 74899) == 74898 && composer.C()) {
            composer.Q();
        } else {
            J0.V_2 empty = J0.l_2.a;
            // Only when n4.j_2.b(kind, "video") is true does the shot take the player path; every
            // other kind, including a null one, falls through to the image path.
            boolean isVideo = n4.j_2.b(file.getKind(), "video");
            composer.W(-2132700975);
            V0.i_2 center = V0.b_2.e;
            if (isVideo) {
                String id = file.getId();
                composer.W(-2132699254);
                // The loader is rebuilt when reelOf's slot holds 256, the value for a
                // caller-marked change, or when file fails its check. A new file or reel function
                // therefore never reuses a FileSaveJob built from the old ones.
                boolean reelChanged = (dirty & 896) == 256 | composer.i(file);
                Object loader = composer.L();
                if (reelChanged || loader == empty) {
                    loader = new FileSaveJob(reelOf, file);
                    composer.g0(loader);
                }
                kotlin.jvm.functions.Function1 loaderFn = (kotlin.jvm.functions.Function1) loader;
                composer.q(false);
                // No cached value is passed in the second position here, unlike the image path,
                // which passes its BitmapCache lookup there.
                File videoFile = (File) IconsKt.rememberLoaded(id, null, loaderFn, composer, 0, 2);
                // While videoFile is null the branch emits only a box with the caller's modifier,
                // so the shot still occupies its place in the layout.
                if (videoFile != null) {
                    composer.W(-1689006542);
                    r1.F_2 measurePolicy = m0.q_2.e(center, false);
                    int compositeKey = composer.P;
                    J0.m0_2 locals = composer.n();
                    V0.q_2 materialized = V0.a_2.d(composer, modifier);
                    t1.j_2.y0.getClass();
                    t1.n_2 nodeFactory = t1.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    J0.d_2.Z(composer, measurePolicy, t1.i_2.e);
                    J0.d_2.Z(composer, locals, t1.i_2.d);
                    t1.h_2 setCompositeKey = t1.i_2.f;
                    if (composer.O || !n4.j_2.b(composer.L(), compositeKey)) {
                        Q.J_2.s(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    J0.d_2.Z(composer, materialized, t1.i_2.c);
                    // (dirty >> 6) & 1008 moves active's slot (bits 10-12) to bits 4-6 and
                    // onSave's slot (13-15) to 7-9, the slots renderVideoPlayer reads for active
                    // and onPlayer. Bits 1-3 come out zero, so file is checked again inside.
                    // onSave becomes renderVideoPlayer's onPlayer.
                    renderVideoPlayer(videoFile, active, onSave, composer, (dirty >> 6) & 1008);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.W(-1688864903);
                    // (dirty >> 15) & 14 moves modifier's slot from bits 16-18 down to bits 1-3,
                    // the first slot, which is where this box call takes its modifier.
                    m0.q_2.a(modifier, composer, (dirty >> 15) & 14);
                    composer.q(false);
                }
                // Closes the group opened with -2132700975; the image path closes the same group
                // on its own, so each path closes it once.
                composer.q(false);
                J0.s0_2 scope = composer.u();
                if (scope != null) {
                    // The video path stores a DialogLambda2 with last argument 0 and returns, so
                    // it never reaches the entry at the end of the method, which uses 1.
                    scope.d = new DialogLambda2(file, bytesOf, reelOf, active, onSave, modifier, changed, 0);
                }
                return;
            }
            composer.q(false);
            composer.W(-2132675968);
            // screenWidthDp from the configuration is passed through the density's V. The pager
            // computes its widthPx the same way, so both reach the same cache entry.
            int widthPx = ((O1.b_2) composer.l(u1.g0_2.f)).V(((Configuration) composer.l(AndroidCompositionLocals_androidKt.a)).screenWidthDp);
            composer.q(false);
            String imageKey = file.getId();
            // The key is "big:" followed by the id, looked up at widthPx. renderShotPager builds
            // the same key to size its focus zoom, so the two lookups must stay in step.
            c1.g_2 cached = BitmapCache.getCached(widthPx, "big:" + file.getId());
            composer.W(-2132668641);
            // The loader is rebuilt when file fails its check, when bytesOf's slot holds 32
            // (marked changed), or when widthPx changes, for example after a rotation changes
            // screenWidthDp.
            boolean bytesChanged = composer.i(file) | (dirty & 112) == 32 | composer.e(widthPx);
            Object loader = composer.L();
            if (bytesChanged || loader == empty) {
                loader = new BackgroundFileTask(file, bytesOf, widthPx);
                composer.g0(loader);
            }
            kotlin.jvm.functions.Function1 loaderFn = (kotlin.jvm.functions.Function1) loader;
            composer.q(false);
            // cached is handed in beside the loader; the video path passes null in this position.
            c1.g_2 image = (c1.g_2) IconsKt.rememberLoaded(imageKey, cached, loaderFn, composer, 0, 0);
            r1.F_2 measurePolicy = m0.q_2.e(center, false);
            int compositeKey = composer.P;
            J0.m0_2 locals = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, modifier);
            t1.j_2.y0.getClass();
            t1.n_2 nodeFactory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, measurePolicy, t1.i_2.e);
            J0.d_2.Z(composer, locals, t1.i_2.d);
            t1.h_2 setCompositeKey = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), compositeKey)) {
                Q.J_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            composer.W(-889128949);
            // While image is null the box is still emitted but holds nothing, so the layout node
            // stays in place.
            if (image != null) {
                e3.a_2.e(image, androidx.compose.foundation.layout.c_2.c, r1.i_2.b, 0.0F, composer, 25008, 232);
            }
            composer.q(false);
            composer.q(true);
        }
        // Reached by the image path and by the bypassed body. It stores a DialogLambda2 with last
        // argument 1 and the original changed mask, not dirty.
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DialogLambda2(file, bytesOf, reelOf, active, onSave, modifier, changed, 1);
        }
    }

    /**
     * Shows a video File in a box whose aspect ratio comes from a state. Three states keyed on the
     * file's path hold the MediaPlayer (null at first), a prepared flag (false) and the aspect
     * ratio. A ContinuationLambda view factory receives the file, onPlayer and those states.
     * PlaybackEffect is bound to active and both states, and a ValueCallback keyed on the path
     * receives playerState and onPlayer.
     */
    public static final void renderVideoPlayer(File file, boolean active, m4.c_2 onPlayer, J0.p_2 composer, int changed) {
        composer.Y(-1219058205);
        int dirty;
        // Slots: file bits 1-3, active bits 4-6 (mask 48), onPlayer bits 7-9 (mask 384). Zero
        // slots are filled as in renderShot.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(file) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(active) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onPlayer) ? 256 : 128;
        }
        // 146 is 2+16+128, the lower value of all three slots, and 147 adds bit 0.
        if ((dirty & 147) == 146 && composer.C()) {
            composer.Q();
        } else {
            J0.V_2 empty = J0.l_2.a;
            String path = file.getPath();
            composer.W(707667717);
            // Only the path string feeds this check, and each of the next two states repeats it,
            // so the player, prepared flag and aspect ratio are recreated together when the path
            // changes.
            boolean pathChanged = composer.g(path);
            Object playerSlot = composer.L();
            J0.V_2 policy = J0.V_2.f;
            if (pathChanged || playerSlot == empty) {
                playerSlot = J0.d_2.O(null, policy);
                composer.g0(playerSlot);
            }
            J0.b0_2 playerState = (J0.b0_2) playerSlot;
            composer.q(false);
            String preparedPath = file.getPath();
            composer.W(707670974);
            boolean preparedPathChanged = composer.g(preparedPath);
            Object preparedSlot = composer.L();
            if (preparedPathChanged || preparedSlot == empty) {
                preparedSlot = J0.d_2.O(Boolean.FALSE, policy);
                composer.g0(preparedSlot);
            }
            J0.b0_2 preparedState = (J0.b0_2) preparedSlot;
            composer.q(false);
            String aspectPath = file.getPath();
            composer.W(707673025);
            boolean aspectPathChanged = composer.g(aspectPath);
            Object aspectSlot = composer.L();
            if (aspectPathChanged || aspectSlot == empty) {
                // 16:9 until the video reports its own size
                aspectSlot = J0.d_2.O(1.7777778F, policy);
                composer.g0(aspectSlot);
            }
            J0.b0_2 aspectState = (J0.b0_2) aspectSlot;
            composer.q(false);
            // The box modifier receives 1.0F and the aspect value read in this pass, which stays
            // 1.7777778 until another value is stored in aspectState.
            V0.q_2 boxModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.d(V0.n_2.a, 1.0F), ((Number) aspectState.getValue()).floatValue());
            r1.F_2 measurePolicy = m0.q_2.e(V0.b_2.e, false);
            int compositeKey = composer.P;
            J0.m0_2 locals = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, boxModifier);
            t1.j_2.y0.getClass();
            t1.n_2 nodeFactory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, measurePolicy, t1.i_2.e);
            J0.d_2.Z(composer, locals, t1.i_2.d);
            t1.h_2 setCompositeKey = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), compositeKey)) {
                Q.J_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.W(-482989097);
            // The view factory is rebuilt when any of the three states or file fails its check, or
            // when onPlayer's slot holds 256. onPlayerBits is kept because the dispose check below
            // tests the same slot.
            boolean factoryChanged = composer.g(playerState) | composer.i(file) | composer.g(aspectState) | composer.g(preparedState);
            int onPlayerBits = dirty & 896;
            boolean factoryChangedAll = factoryChanged | onPlayerBits == 256;
            Object factory = composer.L();
            if (factoryChangedAll || factory == empty) {
                ContinuationLambda continuationLambda = new ContinuationLambda(file, onPlayer, aspectState, preparedState, playerState, 4);
                composer.g0(continuationLambda);
                factory = continuationLambda;
            }
            m4.c_2 factoryFn = (m4.c_2) factory;
            composer.q(false);
            androidx.compose.ui.viewinterop.a_2.a(factoryFn, fillMaxSize, null, composer, 48, 4);
            composer.q(true);
            Boolean activeKey = active;
            MediaPlayer player = (MediaPlayer) playerState.getValue();
            Boolean prepared = (Boolean) preparedState.getValue();
            prepared.booleanValue();
            composer.W(707753496);
            // PlaybackEffect is rebuilt only when either state changes or active's slot (mask 112)
            // holds 32. active, the current player and the prepared flag are passed to J0.d_2.g
            // ahead of it.
            boolean playbackChanged = composer.g(playerState) | composer.g(preparedState) | (dirty & 112) == 32;
            Object playback = composer.L();
            if (playbackChanged || playback == empty) {
                playback = new PlaybackEffect(playerState, preparedState, null, active);
                composer.g0(playback);
            }
            m4.e_2 playbackFn = (m4.e_2) playback;
            composer.q(false);
            J0.d_2.g(activeKey, player, prepared, playbackFn, composer);
            // The path is the first argument given to J0.d_2.d with the ValueCallback. The
            // callback itself is rebuilt only when playerState or onPlayer's slot changes, not
            // when only the path does.
            String disposePath = file.getPath();
            composer.W(707759960);
            boolean onPlayerChanged = onPlayerBits == 256;
            boolean disposeChanged = composer.g(playerState) | onPlayerChanged;
            Object dispose = composer.L();
            if (disposeChanged || dispose == empty) {
                dispose = new ValueCallback(7, playerState, onPlayer);
                composer.g0(dispose);
            }
            m4.c_2 disposeFn = (m4.c_2) dispose;
            composer.q(false);
            J0.d_2.d(disposePath, disposeFn, composer);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            // ServerRequest receives the original changed mask together with file, active and
            // onPlayer.
            scope.d = new ServerRequest(file, active, onPlayer, changed, 7);
        }
    }

    /**
     * Composes the pager. The page starts from initialIndex and afterwards moves only through
     * pageState, never through a later initialIndex. saved, paused and progress reset whenever the
     * page index changes. Scale, offset, swipe, dismissing, gesture holder, size, dismiss start
     * and player states are created once. Up to three shots are composed around the page, with a
     * gesture box over them, and the control row and top bar appear or hide by video state and
     * dismiss progress.
     */
    public static final void renderShotPager(List shots, int initialIndex, List sources, m4.c_2 bytesOf, m4.c_2 reelOf, m4.c_2 onSave, m4.a_2 onClose, J0.p_2 composer, int changed) {
        n4.j_2.f(shots, "shots");
        n4.j_2.f(sources, "sources");
        n4.j_2.f(bytesOf, "bytesOf");
        n4.j_2.f(reelOf, "reelOf");
        n4.j_2.f(onSave, "onSave");
        n4.j_2.f(onClose, "onClose");
        composer.Y(-1914644383);
        int dirty;
        // Slots: shots bits 1-3, initialIndex 4-6, sources 7-9, bytesOf 10-12, reelOf 13-15,
        // onSave 16-18, onClose 19-21.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(shots) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(initialIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(sources) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(bytesOf) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.i(reelOf) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.i(onSave) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.i(onClose) ? 1048576 : 524288;
        }
        // 599186 is 2+16+128+1024+8192+65536+524288, the lower value of all seven slots, and
        // 599187 adds bit 0.
        if ((dirty & 599187) == 599186 && composer.C()) {
            composer.Q();
        } else {
            View view = (View) composer.l(AndroidCompositionLocals_androidKt.f);
            kotlin.Unit unit = Z3.p_2.a;
            composer.W(-1292155159);
            boolean viewChanged = composer.i(view);
            Object viewEffect = composer.L();
            J0.V_2 empty = J0.l_2.a;
            // The key given to J0.d_2.d is Unit, a constant, so the ClosureAdapter stored here is
            // replaced only when the view itself fails its check.
            if (viewChanged || viewEffect == empty) {
                viewEffect = new ClosureAdapter(18, view);
                composer.g0(viewEffect);
            }
            m4.c_2 viewEffectFn = (m4.c_2) viewEffect;
            composer.q(false);
            J0.d_2.d(unit, viewEffectFn, composer);
            // colors is read only for the accent of the progress fill in the control row.
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            J0.T0_2 densityLocal = u1.g0_2.f;
            O1.b_2 density = (O1.b_2) composer.l(densityLocal);
            Object scopeSlot = composer.L();
            // When the slot is empty the holder comes from Q.J_2.e; otherwise the stored one is
            // reused. Both the drag handler and the close action take its scope.
            kotlinx.coroutines.CoroutineScope coroutineScope = ((J0.y) (scopeSlot == empty ? Q.J_2.e(J0.d_2.A(composer), composer) : scopeSlot)).a;
            composer.W(-1292141898);
            Object pageSlot = composer.L();
            J0.V_2 policy = J0.V_2.f;
            // This slot checks only for emptiness, so initialIndex sets the starting page once.
            // Its bounds are 0 and max(0, shots.size() - 1): 0 and 4 for five shots, 0 and 0 for
            // an empty list.
            if (pageSlot == empty) {
                pageSlot = J0.d_2.O(l1.c_2.n(initialIndex, 0, Math.max(0, shots.size() - 1)), policy);
                composer.g0(pageSlot);
            }
            J0.b0_2 pageState = (J0.b0_2) pageSlot;
            composer.q(false);
            int page = getPageIndex(pageState);
            composer.W(-1292138832);
            // Keyed on the page, so moving to another shot recreates savedState as false.
            boolean pageChanged = composer.e(page);
            Object savedSlot = composer.L();
            if (pageChanged || savedSlot == empty) {
                savedSlot = J0.d_2.O(Boolean.FALSE, policy);
                composer.g0(savedSlot);
            }
            J0.b0_2 savedState = (J0.b0_2) savedSlot;
            Object scaleSlot = A.r_2.c(-1292124474, composer, false);
            if (scaleSlot == empty) {
                scaleSlot = J0.d_2.O(1.0F, policy);
                composer.g0(scaleSlot);
            }
            J0.b0_2 scaleState = (J0.b0_2) scaleSlot;
            Object offsetSlot = A.r_2.c(-1292108753, composer, false);
            if (offsetSlot == empty) {
                // The offset starts as a packed 0L, so the dismiss progress starts at 0.
                offsetSlot = J0.d_2.O(new b1.c_2(0L), policy);
                composer.g0(offsetSlot);
            }
            J0.b0_2 offsetState = (J0.b0_2) offsetSlot;
            Object swipeSlot = A.r_2.c(-1292106778, composer, false);
            if (swipeSlot == empty) {
                swipeSlot = J0.d_2.O(0.0F, policy);
                composer.g0(swipeSlot);
            }
            J0.b0_2 swipeState = (J0.b0_2) swipeSlot;
            Object dismissingSlot = A.r_2.c(-1292105143, composer, false);
            if (dismissingSlot == empty) {
                dismissingSlot = J0.d_2.O(Boolean.FALSE, policy);
                composer.g0(dismissingSlot);
            }
            J0.b0_2 dismissingState = (J0.b0_2) dismissingSlot;
            Object gestureSlot = A.r_2.c(-1292089791, composer, false);
            if (gestureSlot == empty) {
                gestureSlot = J0.d_2.O(null, policy);
                composer.g0(gestureSlot);
            }
            J0.b0_2 gestureHolderState = (J0.b0_2) gestureSlot;
            composer.q(false);
            // A scale above 1.02 rather than above exactly 1 counts as zoomed. Zooming forces
            // dismissProgress to 0, sets shotActive false for the current shot, and makes
            // startDismiss record a start of 0.
            boolean zoomed = ((Number) scaleState.getValue()).floatValue() > 1.02F;
            composer.W(-1292086263);
            Object sizeSlot = composer.L();
            if (sizeSlot == empty) {
                // Until the size setter reports a measurement, width and height are 0. The fit
                // branch is then skipped and the focus offset subtracts 0.
                sizeSlot = J0.d_2.O(new O1.j_2(0L), policy);
                composer.g0(sizeSlot);
            }
            J0.b0_2 sizeState = (J0.b0_2) sizeSlot;
            composer.q(false);
            // dismissDistance is the drag length that maps to full progress: an offset component
            // of half this distance gives 0.5, and anything beyond it gives 1.
            float dismissDistance = density.A(260);
            float dismissProgress;
            if (zoomed) {
                dismissProgress = 0.0F;
            } else {
                // raw is the absolute offset component over dismissDistance. If both are zero, 0/0
                // gives NaN, which is replaced by 0 before bounding to 0..1.
                float raw = Math.abs(b1.c_2.f(getOffset(offsetState))) / dismissDistance;
                dismissProgress = l1.c_2.m(Float.isNaN(raw) ? 0.0F : raw, 0.0F, 1.0F);
            }
            composer.W(-1292059002);
            Object dismissStartSlot = composer.L();
            if (dismissStartSlot == empty) {
                dismissStartSlot = J0.d_2.O(0.0F, policy);
                composer.g0(dismissStartSlot);
            }
            J0.b0_2 dismissStartState = (J0.b0_2) dismissStartSlot;
            composer.q(false);
            // The animation targets 1 while dismissingState is true and 0 otherwise.
            J0.S0_2 dismissAnimation = g0.i_2.b(((Boolean) dismissingState.getValue()).booleanValue() ? 1.0F : 0.0F,
                    g0.f_2.t(260, 0, g0.C_2.a, 2), "\u0434\u043e\u043c\u043e\u0439", composer, 3072, 20);
            if ((Boolean) dismissingState.getValue()) {
                // Continue from where the drag left off towards fully dismissed
                float start = ((Number) dismissStartState.getValue()).floatValue();
                // Worked example: a drag released at start 0.4 leaves remaining 0.6. At animation
                // value 0.5 progress is 0.5*0.6+0.4 = 0.7, and at 1 it is 1.0, so progress never
                // drops below the release point.
                float remaining = 1.0F - ((Number) dismissStartState.getValue()).floatValue();
                dismissProgress = ((Number) dismissAnimation.getValue()).floatValue() * remaining + start;
            }
            composer.W(-1292037149);
            // Computed as in renderShot so the cache key width below matches the one renderShot
            // used.
            int widthPx = ((O1.b_2) composer.l(densityLocal)).V(((Configuration) composer.l(AndroidCompositionLocals_androidKt.a)).screenWidthDp);
            composer.q(false);
            // currentImage uses the same "big:" key and width as renderShot, so the focus sizing
            // has a bitmap only once that entry is cached.
            Store.File currentFile = (Store.File) a4.m_2.n0(((Number) pageState.getValue()).intValue(), shots);
            c1.g_2 currentImage;
            if (currentFile != null) {
                currentImage = BitmapCache.getCached(widthPx, "big:" + currentFile.getId());
            } else {
                currentImage = null;
            }
            Bitmap bitmap;
            float shownWidth;
            // The size state packs width in the high 32 bits and height in the low 32 bits
            if (currentImage != null && (bitmap = currentImage.a).getWidth() > 0 && bitmap.getHeight() > 0 && (int) (getSize(sizeState) >> 32) > 0) {
                // fit is the smaller of container width over bitmap width and container height
                // over bitmap height. For a 1080x2340 container and a 2000x1000 bitmap, fit =
                // min(0.54, 2.34) = 0.54 and shownWidth = 1080.
                float fit = Math.min((float) (int) (((O1.j_2) sizeState.getValue()).a >> 32) / bitmap.getWidth(),
                        (float) (int) (((O1.j_2) sizeState.getValue()).a & 0xffffffffL) / bitmap.getHeight());
                shownWidth = bitmap.getWidth() * fit;
            } else {
                // Without a usable bitmap or a positive container width, the container width
                // itself stands in for the drawn width.
                shownWidth = (int) (getSize(sizeState) >> 32);
            }
            b1.d_2 focus = (b1.d_2) a4.m_2.n0(((Number) pageState.getValue()).intValue(), sources);
            // A focus rectangle is kept only if both c() and b() are above zero; the negated tests
            // also drop NaN, since every comparison with NaN is false.
            if (focus == null || !(focus.c() > 0.0F) || !(focus.b() > 0.0F)) {
                focus = null;
            }
            // Without focus the scale is 0.6. Otherwise focus.c() is divided by the drawn width,
            // with 1 as the smallest divisor so a zero width cannot divide by zero, and the result
            // goes to l1.c_2.h with 0.05. A 270-wide focus on a 1080-wide image gives 0.25.
            float focusScale = focus == null ? 0.6F : l1.c_2.h(focus.c() / Math.max(shownWidth, 1.0F), 0.05F);
            // With focus, each component of focus.a() has half the matching container dimension
            // subtracted (width from the high 32 bits, height from the low 32 bits), so a point at
            // 540 in a 1080-wide container gives 0. Without focus the current drag offset is used.
            long focusOffset = focus == null ? getOffset(offsetState)
                    : p4.a_2.c(b1.c_2.e(focus.a()) - (int) (getSize(sizeState) >> 32) / 2.0F,
                    b1.c_2.f(focus.a()) - (int) (((O1.j_2) sizeState.getValue()).a & 0xffffffffL) / 2.0F);
            composer.W(-1291997532);
            Object playerSlot = composer.L();
            if (playerSlot == empty) {
                J0.i0_2 created = J0.d_2.O(null, policy);
                composer.g0(created);
                playerSlot = created;
            }
            J0.b0_2 playerState = (J0.b0_2) playerSlot;
            composer.q(false);
            // pausedState and progressState are both keyed on the page index, so turning the page
            // clears the pause and sets progress back to 0.
            int pausedPage = ((Number) pageState.getValue()).intValue();
            composer.W(-1291995056);
            boolean pausedPageChanged = composer.e(pausedPage);
            Object pausedSlot = composer.L();
            if (pausedPageChanged || pausedSlot == empty) {
                pausedSlot = J0.d_2.O(Boolean.FALSE, policy);
                composer.g0(pausedSlot);
            }
            J0.b0_2 pausedState = (J0.b0_2) pausedSlot;
            composer.q(false);
            int progressPage = ((Number) pageState.getValue()).intValue();
            composer.W(-1291993203);
            boolean progressPageChanged = composer.e(progressPage);
            Object progressSlot = composer.L();
            if (progressPageChanged || progressSlot == empty) {
                progressSlot = J0.d_2.O(0.0F, policy);
                composer.g0(progressSlot);
            }
            J0.b0_2 progressState = (J0.b0_2) progressSlot;
            composer.q(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.W(-1291960973);
            Object sizeSetter = composer.L();
            // The size setter is stored once and feeds the packed container size that the fit and
            // focus offset read.
            if (sizeSetter == empty) {
                sizeSetter = new StateSetterLambda(7, sizeState);
                composer.g0(sizeSetter);
            }
            m4.c_2 sizeSetterFn = (m4.c_2) sizeSetter;
            composer.q(false);
            V0.q_2 measured = androidx.compose.ui.layout.a_2.e(fillMaxSize, sizeSetterFn);
            long baseColor = c1.u_2.b;
            // The background colour is derived from baseColor and 1 - dismissProgress bounded to
            // 0..1: at progress 0.25 the value passed is 0.75, and at full progress it is 0.
            V0.q_2 background = androidx.compose.foundation.a_2.b(measured, c1.u_2.c(l1.c_2.m(1.0F - dismissProgress, 0.0F, 1.0F), baseColor), c1.M_2.a);
            V0.i_2 center = V0.b_2.e;
            r1.F_2 measurePolicy = m0.q_2.e(center, false);
            int compositeKey = composer.P;
            J0.m0_2 locals = composer.n();
            V0.q_2 materialized = V0.a_2.d(composer, background);
            t1.j_2.y0.getClass();
            t1.n_2 nodeFactory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, measurePolicy, t1.i_2.e);
            J0.d_2.Z(composer, locals, t1.i_2.d);
            t1.h_2 setCompositeKey = t1.i_2.f;
            if (composer.O || !n4.j_2.b(composer.L(), compositeKey)) {
                Q.J_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            J0.d_2.Z(composer, materialized, t1.i_2.c);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.W(-1311500324);
            // Compose the previous, current and next shot
            int index = ((Number) pageState.getValue()).intValue() - 1;
            int lastIndex = ((Number) pageState.getValue()).intValue() + 1;
            V0.n_2 modifierCompanion = V0.n_2.a;
            // The range always spans three indices, so the loop body runs three times; an index
            // for which a4.m_2.n0 yields null emits only an empty group.
            if (index <= lastIndex) {
                while (true) {
                    composer.W(-2001765938);
                    Store.File shot = (Store.File) a4.m_2.n0(index, shots);
                    if (shot == null) {
                        composer.q(false);
                    } else {
                        boolean isCurrent = index == getPageIndex(pageState);
                        composer.U(-1311483191, shot.getId());
                        // Only the current shot can be active, and only while it is neither zoomed
                        // nor paused. renderShot passes this on to renderVideoPlayer.
                        boolean shotActive = isCurrent && !zoomed && !(Boolean) pausedState.getValue();
                        composer.W(-1311480346);
                        boolean currentChanged = composer.h(isCurrent);
                        Object playerCallback = composer.L();
                        if (currentChanged || playerCallback == empty) {
                            // StateUpdater, bound to isCurrent and playerState, becomes
                            // renderShot's onSave and so renderVideoPlayer's onPlayer. It is
                            // rebuilt when isCurrent flips.
                            playerCallback = new StateUpdater(isCurrent, playerState, 2);
                            composer.g0(playerCallback);
                        }
                        m4.c_2 playerCallbackFn = (m4.c_2) playerCallback;
                        composer.t();
                        V0.q_2 shotFill = androidx.compose.foundation.layout.c_2.c(modifierCompanion);
                        composer.W(-1311474588);
                        // The layer lambda is rebuilt when the index, current flag, progress,
                        // focus offset, focus scale or dismiss animation changes. pageState,
                        // swipeState, offsetState and scaleState are passed as state objects
                        // rather than as values.
                        boolean layerChanged = composer.e(index) | composer.h(isCurrent) | composer.d(dismissProgress) | composer.f(focusOffset) | composer.g(dismissAnimation) | composer.d(focusScale);
                        Object layer = composer.L();
                        if (layerChanged || layer == empty) {
                            layer = new GraphicsLayerAnimator(index, isCurrent, dismissProgress, focusOffset, focusScale, pageState, swipeState, offsetState, scaleState, dismissAnimation);
                            composer.g0(layer);
                        }
                        m4.c_2 layerFn = (m4.c_2) layer;
                        composer.t();
                        // (dirty >> 6) & 1008 moves bytesOf's slot (bits 10-12) to 4-6 and
                        // reelOf's (13-15) to 7-9, matching renderShot's slots for them; the other
                        // slots are zero and are checked inside.
                        renderShot(shot, bytesOf, reelOf, shotActive, playerCallbackFn, androidx.compose.ui.graphics.a_2.a(shotFill, layerFn), composer, (dirty >> 6) & 1008);
                        composer.q(false);
                        composer.t();
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            composer.t();
            V0.q_2 matchParent = boxScope.b();
            Integer pageCount = shots.size();
            composer.W(-1311418056);
            boolean shotsChanged = composer.i(shots);
            Object swipeHandler = composer.L();
            if (shotsChanged || swipeHandler == empty) {
                // Rebuilt only when shots fails its check. It holds the scale, offset, swipe and
                // page states, and n1.w_2.a receives it with the page count as key.
                ResultCollector resultCollector = new ResultCollector(shots, scaleState, offsetState, swipeState, pageState);
                composer.g0(resultCollector);
                swipeHandler = resultCollector;
            }
            kotlin.jvm.functions.Function2 swipeHandlerFn = (kotlin.jvm.functions.Function2) swipeHandler;
            composer.t();
            V0.q_2 withSwipe = n1.w_2.a(matchParent, pageCount, swipeHandlerFn);
            Integer dragKey = shots.size();
            composer.W(-1311359193);
            // The drag handler is rebuilt when the scope, shots or dismissDistance changes, or
            // when onClose's slot (mask 3670016) holds 1048576. It takes the same page count key
            // as the swipe handler.
            boolean dragChanged = composer.i(coroutineScope) | composer.i(shots) | composer.d(dismissDistance);
            int onCloseBits = dirty & 3670016;
            boolean dragChangedAll = dragChanged | onCloseBits == 1048576;
            Object dragHandler = composer.L();
            if (dragChangedAll || dragHandler == empty) {
                RouteStartContinuation routeStartContinuation = new RouteStartContinuation(coroutineScope, gestureHolderState, swipeState, offsetState, shots, pageState, scaleState, dismissDistance, dismissingState, dismissStartState, onClose);
                composer.g0(routeStartContinuation);
                dragHandler = routeStartContinuation;
            }
            kotlin.jvm.functions.Function2 dragHandlerFn = (kotlin.jvm.functions.Function2) dragHandler;
            composer.t();
            m0.q_2.a(n1.w_2.a(withSwipe, dragKey, dragHandlerFn), composer, 0);
            Store.File shownFile = (Store.File) a4.m_2.n0(getPageIndex(pageState), shots);
            boolean shownIsVideo = n4.j_2.b(shownFile != null ? shownFile.getKind() : null, "video");
            composer.W(-1311209342);
            V0.h_2 centerVertically = V0.b_2.l;
            // The control row needs three things: the shot on the current page is a video,
            // playerState holds a MediaPlayer, and the viewer is not dismissing.
            if (shownIsVideo && (MediaPlayer) playerState.getValue() != null && !(Boolean) dismissingState.getValue()) {
                MediaPlayer mediaPlayer = (MediaPlayer) playerState.getValue();
                Boolean paused = (Boolean) pausedState.getValue();
                paused.getClass();
                composer.W(-1311209211);
                // The poll is rebuilt for a new player or for either state. The player and the
                // paused flag are also passed to J0.d_2.h alongside it.
                boolean pollChanged = composer.i(mediaPlayer) | composer.g(pausedState) | composer.g(progressState);
                Object poll = composer.L();
                if (pollChanged || poll == empty) {
                    poll = new ProgressPollContinuation(mediaPlayer, pausedState, progressState);
                    composer.g0(poll);
                }
                kotlin.jvm.functions.Function2 pollFn = (kotlin.jvm.functions.Function2) poll;
                composer.t();
                J0.d_2.h(mediaPlayer, paused, pollFn, composer);
                V0.q_2 controlsModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(m0.e_2.h(boxScope.a(modifierCompanion,
                        V0.b_2.h))), 16, 18);
                composer.W(-1311187404);
                boolean controlsFadeChanged = composer.d(dismissProgress);
                Object controlsFade = composer.L();
                if (controlsFadeChanged || controlsFade == empty) {
                    controlsFade = new Q1(dismissProgress, 8);
                    composer.g0(controlsFade);
                }
                m4.c_2 controlsFadeFn = (m4.c_2) controlsFade;
                composer.t();
                V0.q_2 fadedControls = androidx.compose.ui.graphics.a_2.a(controlsModifier, controlsFadeFn);
                m0.U_2 controlsRowPolicy = m0.T_2.a(m0.l_2.h(12), centerVertically, composer, 54);
                int controlsRowKey = J0.d_2.H(composer);
                J0.m0_2 controlsRowLocals = composer.y();
                V0.q_2 controlsRowModifier = V0.a_2.d(composer, fadedControls);
                t1.j_2.y0.getClass();
                t1.n_2 controlsRowFactory = t1.i_2.a();
                composer.a0();
                if (composer.B()) {
                    composer.m(controlsRowFactory);
                } else {
                    composer.j0();
                }
                J0.d_2.Z(composer, controlsRowPolicy, t1.i_2.c());
                J0.d_2.Z(composer, controlsRowLocals, t1.i_2.e());
                t1.h_2 controlsRowSetKey = t1.i_2.b();
                if (composer.B() || !n4.j_2.b(composer.L(), controlsRowKey)) {
                    Q.J_2.s(controlsRowKey, composer, controlsRowKey, controlsRowSetKey);
                }
                J0.d_2.Z(composer, controlsRowModifier, t1.i_2.d());
                V0.q_2 toggleShape = c5.e_2.g(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 40), u0.e_2.b());
                V0.q_2 toggleBackground = androidx.compose.foundation.a_2.c(toggleShape, c1.u_2.c(0.16F, c1.M_2.v()));
                composer.W(-851940523);
                boolean pausedChanged = composer.g(pausedState);
                Object toggle = composer.L();
                if (pausedChanged || toggle == empty) {
                    toggle = new ClickAction(10, pausedState);
                    composer.g0(toggle);
                }
                m4.a_2 toggleFn = (m4.a_2) toggle;
                composer.t();
                V0.q_2 toggleModifier = androidx.compose.foundation.a_2.f(toggleBackground, false, null, toggleFn, 7);
                r1.F_2 toggleBoxPolicy = m0.q_2.e(center, false);
                int toggleBoxKey = J0.d_2.H(composer);
                J0.m0_2 toggleBoxLocals = composer.y();
                V0.q_2 toggleBoxModifier = V0.a_2.d(composer, toggleModifier);
                t1.n_2 toggleBoxFactory = t1.i_2.a();
                composer.a0();
                if (composer.B()) {
                    composer.m(toggleBoxFactory);
                } else {
                    composer.j0();
                }
                t1.h_2 toggleBoxSetKey = Q.J_2.q(composer, toggleBoxPolicy, composer, toggleBoxLocals);
                if (composer.B() || !n4.j_2.b(composer.L(), toggleBoxKey)) {
                    Q.J_2.s(toggleBoxKey, composer, toggleBoxKey, toggleBoxSetKey);
                }
                J0.d_2.Z(composer, toggleBoxModifier, t1.i_2.d());
                // A paused player shows playArrowIcon and a running one shows PauseIcon;
                // ClickAction receives pausedState itself.
                if ((Boolean) pausedState.getValue()) {
                    composer.W(1893157689);
                    IconsKt.playArrowIcon(22, 54, c1.M_2.v(), composer);
                } else {
                    composer.W(1893158554);
                    IconsKt.PauseIcon(22, 54, c1.M_2.v(), composer);
                }
                composer.t();
                composer.s();
                V0.q_2 barModifier = androidx.compose.foundation.layout.c_2.f(m0.V_2.a(), 28);
                composer.W(-851924156);
                // The tap and drag seek handlers share the same inputs, progressState and the
                // player. Each stored lambda builds a fresh MediaPlayerStart or
                // MediaPlayerPlayback on every invocation instead of reusing one.
                boolean tapSeekChanged = composer.g(progressState) | composer.i(mediaPlayer);
                Object tapSeek = composer.L();
                if (tapSeekChanged || tapSeek == empty) {
                    tapSeek = (m4.e_2) (s, c) -> new MediaPlayerStart(progressState, mediaPlayer).invoke((n1.Scope) s, (kotlin.coroutines.Continuation) c);
                    composer.g0(tapSeek);
                }
                m4.e_2 tapSeekFn = (m4.e_2) tapSeek;
                composer.t();
                V0.q_2 withTapSeek = n1.w_2.a(barModifier, mediaPlayer, tapSeekFn);
                composer.W(-851890525);
                boolean dragSeekChanged = composer.g(progressState) | composer.i(mediaPlayer);
                Object dragSeek = composer.L();
                if (dragSeekChanged || dragSeek == empty) {
                    dragSeek = (m4.e_2) (s, c) -> new MediaPlayerPlayback(progressState, mediaPlayer).invoke((n1.Scope) s, (kotlin.coroutines.Continuation) c);
                    composer.g0(dragSeek);
                }
                m4.e_2 dragSeekFn = (m4.e_2) dragSeek;
                composer.t();
                V0.q_2 withDragSeek = n1.w_2.a(withTapSeek, mediaPlayer, dragSeekFn);
                r1.F_2 barPolicy = m0.q_2.e(V0.b_2.d, false);
                int barKey = J0.d_2.H(composer);
                J0.m0_2 barLocals = composer.y();
                V0.q_2 barBoxModifier = V0.a_2.d(composer, withDragSeek);
                t1.n_2 barFactory = t1.i_2.a();
                composer.a0();
                if (composer.B()) {
                    composer.m(barFactory);
                } else {
                    composer.j0();
                }
                t1.h_2 barSetKey = Q.J_2.q(composer, barPolicy, composer, barLocals);
                if (composer.B() || !n4.j_2.b(composer.L(), barKey)) {
                    Q.J_2.s(barKey, composer, barKey, barSetKey);
                }
                J0.d_2.Z(composer, barBoxModifier, t1.i_2.d());
                V0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
                // The bar is two boxes of height 3 in one box: a full-width track, then a fill
                // drawn after it whose width fraction is progress bounded to 0..1. A progress of
                // 0.3 fills 30 percent.
                float barHeight = 3;
                m0.q_2.a(androidx.compose.foundation.a_2.c(c5.e_2.g(androidx.compose.foundation.layout.c_2.f(fullWidth, barHeight),
                        u0.e_2.b()), c1.u_2.c(0.25F, c1.M_2.v())), composer, 0);
                m0.q_2.a(androidx.compose.foundation.a_2.c(c5.e_2.g(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                        l1.c_2.m(((Number) progressState.getValue()).floatValue(), 0.0F, 1.0F)), barHeight), u0.e_2.b()), colors.accent()), composer,
                        0);
                composer.s();
                composer.s();
            }
            composer.t();
            // The top bar fades five times faster than the dismiss: at progress 0.1 its alpha is
            // 0.5, and from 0.2 on it is 0.
            float chromeAlpha = l1.c_2.m(1.0F - 5.0F * dismissProgress, 0.0F, 1.0F);
            composer.W(-1311081795);
            // The bar is also left out once dismissing starts, even while chromeAlpha is still
            // positive.
            if (chromeAlpha > 0.0F && !(Boolean) dismissingState.getValue()) {
                V0.q_2 topBar = androidx.compose.foundation.layout.c_2.e(m0.e_2.i(boxScope.a(modifierCompanion, V0.b_2.b)));
                float spacing = 12;
                V0.q_2 paddedTopBar = androidx.compose.foundation.layout.a_2.l(topBar, spacing);
                composer.W(-1311075112);
                boolean chromeAlphaChanged = composer.d(chromeAlpha);
                Object chromeFade = composer.L();
                if (chromeAlphaChanged || chromeFade == empty) {
                    chromeFade = new Q1(chromeAlpha, 9);
                    composer.g0(chromeFade);
                }
                m4.c_2 chromeFadeFn = (m4.c_2) chromeFade;
                composer.t();
                V0.q_2 fadedTopBar = androidx.compose.ui.graphics.a_2.a(paddedTopBar, chromeFadeFn);
                m0.U_2 topRowPolicy = m0.T_2.a(m0.l_2.h(10), centerVertically, composer, 54);
                int topRowKey = J0.d_2.H(composer);
                J0.m0_2 topRowLocals = composer.y();
                V0.q_2 topRowModifier = V0.a_2.d(composer, fadedTopBar);
                t1.j_2.y0.getClass();
                t1.n_2 topRowFactory = t1.i_2.a();
                composer.a0();
                if (composer.B()) {
                    composer.m(topRowFactory);
                } else {
                    composer.j0();
                }
                J0.d_2.Z(composer, topRowPolicy, t1.i_2.c());
                J0.d_2.Z(composer, topRowLocals, t1.i_2.e());
                t1.h_2 topRowSetKey = t1.i_2.b();
                if (composer.B() || !n4.j_2.b(composer.L(), topRowKey)) {
                    Q.J_2.s(topRowKey, composer, topRowKey, topRowSetKey);
                }
                J0.d_2.Z(composer, topRowModifier, t1.i_2.d());
                composer.W(-851835633);
                // The counter shows only for two or more shots. The format gets the 1-based page
                // and the count, for example 2 and 5 on the second of five shots.
                if (shots.size() > 1) {
                    String counterText = N4.l_2.x(2131820811, new Object[]{getPageIndex(pageState) + 1, shots.size()}, composer);
                    C1.L_2 counterStyle = Typography.textStyle(14, e3.a_2.o());
                    long counterColor = c1.M_2.v();
                    G0.P3_2.b(counterText,
                            androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.c(c5.e_2.g(modifierCompanion,
                            u0.e_2.b()), c1.u_2.c(0.16F, c1.M_2.v())), spacing, 6), counterColor, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, counterStyle, composer, 384, 0, 65528);
                }
                composer.t();
                m0.e_2.b(composer, m0.V_2.a());
                int saveLabel;
                // savedState picks between two string resources; because it is keyed on the page,
                // a new page always starts in the else branch.
                if ((Boolean) savedState.getValue()) {
                    composer.W(-851818865);
                    saveLabel = 2131820953;
                } else {
                    composer.W(-851817330);
                    saveLabel = 2131820952;
                }
                String saveText = N4.l_2.w(saveLabel, composer);
                composer.t();
                C1.L_2 saveStyle = Typography.textStyle(14, e3.a_2.o());
                long saveColor = c1.M_2.v();
                V0.q_2 saveBackground = androidx.compose.foundation.a_2.c(c5.e_2.g(modifierCompanion, u0.e_2.b()), c1.u_2.c(0.16F, c1.M_2.v()));
                composer.W(-851807028);
                // Rebuilt when savedState or shots changes, or when onSave's slot (mask 458752)
                // holds 131072. ActionTask3 receives pageState itself rather than the current
                // index.
                boolean saveChanged = composer.g(savedState) | composer.i(shots) | (dirty & 458752) == 131072;
                Object save = composer.L();
                if (saveChanged || save == empty) {
                    ActionTask3 actionTask3 = new ActionTask3(shots, onSave, savedState, pageState, 10);
                    composer.g0(actionTask3);
                    save = actionTask3;
                }
                m4.a_2 saveFn = (m4.a_2) save;
                composer.t();
                G0.P3_2.b(saveText,
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(saveBackground, false, null,
                        saveFn, 7), 14, 8), saveColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, saveStyle, composer, 384,
                        0, 65528);
                V0.q_2 closeBackground = androidx.compose.foundation.a_2.c(c5.e_2.g(androidx.compose.foundation.layout.c_2.m(modifierCompanion,
                        40), u0.e_2.b()), c1.u_2.c(0.16F, c1.M_2.v()));
                composer.W(-851792977);
                // ChatInputAction receives the same seven values, in the same order, as
                // startDismiss's parameters. Its rebuild check covers dismissDistance, the scope
                // and onClose's slot, but not the state objects, which are created once.
                boolean closeChanged = composer.d(dismissDistance) | composer.i(coroutineScope) | onCloseBits == 1048576;
                Object close = composer.L();
                if (closeChanged || close == empty) {
                    ChatInputAction chatInputAction = new ChatInputAction(dismissDistance, coroutineScope, dismissingState, scaleState, offsetState, dismissStartState, onClose);
                    composer.g0(chatInputAction);
                    close = chatInputAction;
                }
                m4.a_2 closeFn = (m4.a_2) close;
                composer.t();
                V0.q_2 closeModifier = androidx.compose.foundation.a_2.f(closeBackground, false, null, closeFn, 7);
                r1.F_2 closeBoxPolicy = m0.q_2.e(center, false);
                int closeBoxKey = J0.d_2.H(composer);
                J0.m0_2 closeBoxLocals = composer.y();
                V0.q_2 closeBoxModifier = V0.a_2.d(composer, closeModifier);
                t1.n_2 closeBoxFactory = t1.i_2.a();
                composer.a0();
                if (composer.B()) {
                    composer.m(closeBoxFactory);
                } else {
                    composer.j0();
                }
                t1.h_2 closeBoxSetKey = Q.J_2.q(composer, closeBoxPolicy, composer, closeBoxLocals);
                if (composer.B() || !n4.j_2.b(composer.L(), closeBoxKey)) {
                    Q.J_2.s(closeBoxKey, composer, closeBoxKey, closeBoxSetKey);
                }
                J0.d_2.Z(composer, closeBoxModifier, t1.i_2.d());
                IconsKt.CloseIcon(18, 54, c1.M_2.v(), composer);
                composer.s();
                composer.s();
            }
            composer.t();
            composer.s();
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            // ListContent receives every parameter together with the original changed mask.
            scope.f(new ListContent(shots, initialIndex, sources, bytesOf, reelOf, onSave, onClose, changed));
        }
    }

    /**
     * Starts closing once: a call while dismissingState is already true returns at once. The start
     * value is the absolute offset component over distance, bounded to 0..1, or 0 when scale is
     * above 1.02; an offset of 130 with distance 260 gives 0.5. It is stored before the flag is
     * set, and then a coroutine launched on coroutine runs DelayedAction2 with onClose.
     */
    public static final void startDismiss(float distance, kotlinx.coroutines.CoroutineScope coroutine, J0.b0_2 dismissingState, J0.b0_2 scaleState, J0.b0_2 offsetState, J0.b0_2 dismissStartState, m4.a_2 onClose) {
        if ((Boolean) dismissingState.getValue()) {
            return;
        }
        float scale = ((Number) scaleState.getValue()).floatValue();
        dismissStartState.setValue(!(scale > 1.02F) ? l1.c_2.m(Math.abs(b1.c_2.f(getOffset(offsetState))) / distance, 0.0F, 1.0F) : 0.0F);
        dismissingState.setValue(Boolean.TRUE);
        w4.x_2.r(coroutine, null, 0, (s, c) -> new DelayedAction2((kotlin.jvm.functions.Function0) onClose).invoke((kotlin.coroutines.Continuation) c), 3);
    }

    /**
     * Returns the packed long inside the b1.c_2 held by the state; the pager reads its components
     * with b1.c_2.e and b1.c_2.f.
     */
    public static final long getOffset(J0.b0_2 state) {
        return ((b1.c_2) state.getValue()).a;
    }

    /**
     * Returns the packed size, read by the pager with the width in the high 32 bits and the height
     * in the low 32 bits.
     */
    public static final long getSize(J0.b0_2 state) {
        return ((O1.j_2) state.getValue()).a;
    }

    /**
     * Reads the state as a Number and narrows it to int; the pager uses this for the current page.
     */
    public static final int getPageIndex(J0.b0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * The float is boxed to a Float before it is stored in the state.
     */
    public static final void setFloatState(float value, androidx.compose.runtime.MutableState state) {
        state.setValue(value);
    }
}
