/*
 * Drives camera preview and video capture for an activity, and pulls still frames out of video
 * bytes. initCamera stores keepAlive and schedules a PermissionRequestTask on the camera provider
 * handle. bindUseCases builds a preview and, unless one is kept in useCaseGroup, a video capture,
 * binds both to one camera for the lifecycle owner, and then publishes the results into the state
 * fields. stopRecording closes any recording and stops the AudioRouter; release calls it, then
 * drops the temp file and the video capture so the next bind builds a new one. extractThumbnail
 * and readFrame go from bytes to a file to a compressed first frame.
 */
package app.sync;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.util.Rational;

import app.shortcut.ShortcutApi28;
// CameraX's video capture config: package R, which the app.sync.R class would hide when named R.a_2.
import R.a_2;
import im.amika.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class CameraRecorder {
    public final MainActivity activity;
    public final J0.i0_2 bindingState;
    public final J0.i0_2 busy;
    public final J0.i0_2 recordingState;
    public final J0.i0_2 zoomRatio;
    public final J0.i0_2 limitReached;
    public final J0.i0_2 currentUseCase;
    public P.b_2 lifecycleCamera;
    /**
     * Holds the video capture between binds; bindUseCases builds a new one only while this is
     * null.
     */
    public Q.T_2 useCaseGroup;
    /**
     * stopRecording closes this and then sets it to null.
     */
    public Q.I_2 recording;
    public File tempFile;
    public CountDownLatch stopLatch;
    public long lastTime;
    /**
     * Starts true and is replaced on each initCamera call.
     */
    public boolean keepAlive;
    public final Handler mainHandler;
    public final kotlin.Lazy lazyCleanup;

    public CameraRecorder(MainActivity activity) {
        this.activity = activity;
        this.bindingState = J0.d_2.O(Boolean.FALSE, J0.V_2.f);
        this.busy = J0.d_2.O(Boolean.FALSE, J0.V_2.f);
        this.recordingState = J0.d_2.O(Boolean.FALSE, J0.V_2.f);
        this.zoomRatio = J0.d_2.O(0.0, J0.V_2.f);
        this.limitReached = J0.d_2.O(Boolean.FALSE, J0.V_2.f);
        this.currentUseCase = J0.d_2.O(null, J0.V_2.f);
        this.keepAlive = true;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.lazyCleanup = G.h_2.v(new ActionThunk(1, this));
    }

    /**
     * Returns the compressed first usable frame of a video file, or null. Three sources are tried
     * in turn: the sync frame closest to time 0, the retriever's default frame, then
     * ShortcutApi28.getFrame; the first non-null bitmap wins. Any throw, including one from
     * compression, yields null, and the retriever is released on every path.
     */
    public static byte[] readFrame(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        byte[] result = null;
        try {
            retriever.setDataSource(file.getAbsolutePath());
            // Option 2 is MediaMetadataRetriever.OPTION_CLOSEST_SYNC, so this asks for the key
            // frame nearest the start of the video.
            Bitmap bitmap = retriever.getFrameAtTime(0L, 2);
            if (bitmap == null) {
                bitmap = retriever.getFrameAtTime();
                if (bitmap == null) {
                    Object obj;
                    try {
                        obj = ShortcutApi28.getFrame(retriever);
                    } catch (Throwable frameError) {
                        obj = N4.d_2.g(frameError);
                    }
                    // A kotlin.Result.Failure result leaves bitmap null, so the method returns null.
                    if (!(obj instanceof kotlin.Result.Failure)) {
                        bitmap = (Bitmap) obj;
                    }
                    if (bitmap == null) {
                        return null;
                    }
                }
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // A bitmap with zero width or height is not compressed, and null is returned.
            if (w > 0 && h > 0) {
                result = NotificationHelper.compressToSizeLimit(NotificationHelper.primary, bitmap);
            }
            return result;
        } catch (Throwable th) {
            return null;
        } finally {
            try {
                // Errors from release are caught here so they never replace the method's result.
                retriever.release();
            } catch (Throwable th) {
                N4.d_2.g(th);
            }
        }
    }

    /**
     * Runs on the caller's thread and throws on any failed check. In that case busy and
     * bindingState keep their old values, since both are written only after the bind succeeds.
     */
    public final void bindUseCases(P.e_2 provider, androidx.lifecycle.v_2 lifecycleOwner, A.q_2 cameraSelector) {
        provider.c();
        A.x_2 previewBuilder = new A.x_2(2);
        C.e0_2 optionsReadOnlyConfig = new C.e0_2(C.d0_2.a(previewBuilder.b));

        C.P_2.G(optionsReadOnlyConfig);

        A.T_2 preview = new A.T_2(optionsReadOnlyConfig);
        preview.n = A.T_2.t;

        // Reusing an existing video capture keeps its settings. The block below runs only while
        // useCaseGroup is null, that is on the first bind or after release has cleared it.
        Q.T_2 videoCapture = this.useCaseGroup;
        if (videoCapture == null) {
            C1.E_2 mapper = Q.F_2.f0;
            Q.k_2 settings = Q.k_2.a().p();

            Q.c_2 qualitySelector = new Q.c_2(Q.g_2.c, 3);

            Q.g_2 quality = Q.g_2.d;
            Z4.a_2.p(quality, "quality cannot be null");
            boolean supported = Q.g_2.j.contains(quality);
            Z4.a_2.m("Invalid quality: " + quality, supported);

            List qualities = Collections.singletonList(quality);
            x0.t_2 filter = new x0.t_2(qualities, qualitySelector);

            // Each builder copies all four settings fields from the previous result and then
            // overrides one, so earlier choices carry forward. First a is replaced by the quality
            // filter; in the next builder, c is replaced by the range.
            N3.v_2 builder = new N3.v_2();
            builder.a = settings.a;
            builder.b = settings.b;
            builder.c = settings.c;
            builder.d = settings.d;
            builder.a = filter;

            Q.k_2 hdSettings = builder.p();

            N3.v_2 filterBuilder = new N3.v_2();
            filterBuilder.a = hdSettings.a;
            filterBuilder.b = hdSettings.b;
            filterBuilder.c = hdSettings.c;
            filterBuilder.d = hdSettings.d;
            // Both bounds of the range are 1,500,000, pinning this setting to a single value.
            filterBuilder.c = new Range(1500000, 1500000);

            Q.k_2 finalSettings = filterBuilder.p();

            Q.a_2 audioConfig = Q.a_2.a().m();
            Q.e_2 encoderSettings = new Q.e_2(finalSettings, audioConfig, -1);
            Q.F_2 videoConfig = new Q.F_2(encoderSettings, mapper, mapper);

            Q.S_2 defaultConfig = Q.T_2.z;
            A.x_2 videoBuilder = new A.x_2(videoConfig);
            C.c_2 option = C.w0_2.p0;
            C.y0_2 captureType = C.y0_2.VIDEO_CAPTURE;
            // Tags the config with VIDEO_CAPTURE as its capture type.
            videoBuilder.b.m(option, captureType);
            a_2 captureConfig = new a_2(C.d0_2.a(videoBuilder.b));

            videoCapture = new Q.T_2(captureConfig);
        }

        // The view port uses a 1:1 aspect ratio and the preview's configured rotation, which
        // defaults to 0 when none is set.
        Rational aspectRatio = new Rational(1, 1);
        C.h0_2 previewConfig = (C.P_2) preview.f;
        Integer defaultRotation = 0;
        int targetRotation = (Integer) previewConfig.e(C.P_2.R, defaultRotation);
        int layoutDirection = 0;

        A.k0_2 viewPort = new A.k0_2();
        viewPort.a = 1;
        viewPort.b = aspectRatio;
        viewPort.c = targetRotation;
        viewPort.d = layoutDirection;

        A.j0_2 groupBuilder = new A.j0_2();
        groupBuilder.b.add(preview);
        groupBuilder.b.add(videoCapture);
        groupBuilder.a = viewPort;

        ArrayList useCases = groupBuilder.b;
        Z4.a_2.m("UseCase must not be empty.", !useCases.isEmpty());

        ArrayList effects = groupBuilder.c;
        Iterator effectIterator = effects.iterator();
        // any effect entry fails the cast
        if (effectIterator.hasNext()) {
            throw new ClassCastException();
        }

        A.k0_2 groupViewPort = groupBuilder.a;

        A.w_2 cameraHolder = provider.d;
        int concurrentMode;
        if (cameraHolder == null) {
            concurrentMode = 0;
        } else {
            I2.k_2 cameraXState = cameraHolder.f;
            if (cameraXState == null) {
                throw new IllegalStateException("CameraX not initialized yet.");
            }
            W.a_2 config = (W.a_2) cameraXState.a;
            concurrentMode = config.a;
        }

        // A mode of 2 stops here with UnsupportedOperationException, before any camera is
        // resolved.
        if (concurrentMode == 2) {
            throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
        }

        provider.b(1);

        A.i0_2[] useCaseArray = (A.i0_2[]) useCases.toArray(new A.i0_2[0]);
        c5.u_2.d();

        // The camera filters are the caller's selector filters plus those from each use case's own
        // selector. The LinkedHashSet keeps first-seen order and drops duplicates.
        LinkedHashSet cameras = cameraSelector.a;
        LinkedHashSet cameraFilters = new LinkedHashSet(cameras);

        for (A.i0_2 useCase : useCaseArray) {
            A.q_2 useCaseSelector = (A.q_2) useCase.f.e(C.w0_2.l0, null);
            if (useCaseSelector != null) {
                Iterator selectorIterator = useCaseSelector.a.iterator();
                while (selectorIterator.hasNext()) {
                    cameraFilters.add((C.T_2) selectorIterator.next());
                }
            }
        }

        A.q_2 finalSelector = new A.q_2();
        finalSelector.a = cameraFilters;

        A.w_2 holder = provider.d;
        LinkedHashSet filteredCameras = finalSelector.b(holder.a.r());

        // If no camera is left after filtering, this throws IllegalArgumentException.
        if (filteredCameras.isEmpty()) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }

        I.e_2 cameraSet = new I.e_2(filteredCameras);
        B.c_2 store = provider.c;

        P.b_2 boundCamera;
        // Looks up an existing bound session keyed by owner and camera set, under the store.b
        // lock. A null result means a new session is built below.
        Object lock = store.b;
        synchronized (lock) {
            HashMap sessions = (HashMap) store.c;
            P.a_2 key = new P.a_2(lifecycleOwner, cameraSet);
            Object session = sessions.get(key);
            boundCamera = (P.b_2) session;
        }

        Collection activeSessions;
        lock = store.b;
        synchronized (lock) {
            HashMap sessions = (HashMap) store.c;
            Collection values = sessions.values();
            activeSessions = Collections.unmodifiableCollection(values);
        }

        // Every use case is checked against every active session. Finding it in any session other
        // than the one for this owner and camera set throws, so a single use case is never bound
        // to two lifecycles.
        for (A.i0_2 useCase : useCaseArray) {
            for (P.b_2 session : (Collection<P.b_2>) activeSessions) {
                synchronized (session.a) {
                    ArrayList list = (ArrayList) session.c.x();
                    boolean contains = list.contains(useCase);
                    if (contains && session != boundCamera) {
                        String msg = String.format("Use case %s already bound to a different lifecycle.", useCase);
                        throw new IllegalStateException(msg);
                    }
                }
            }
        }

        // Building a new session needs the config, factory and scheduler from the camera holder;
        // if any of them is null, this throws IllegalStateException.
        if (boundCamera == null) {
            I2.k_2 state = cameraHolder.f;
            if (state == null) {
                throw new IllegalStateException("CameraX not initialized yet.");
            }

            W.a_2 config = (W.a_2) state.a;

            W2.b_2 factory = cameraHolder.g;
            if (factory == null) {
                throw new IllegalStateException("CameraX not initialized yet.");
            }

            t.D_2 scheduler = cameraHolder.h;
            if (scheduler == null) {
                throw new IllegalStateException("CameraX not initialized yet.");
            }

            I.g_2 cameraRegistry = new I.g_2(filteredCameras, config, factory, scheduler);

            lock = store.b;
            synchronized (lock) {
                I.e_2 cameraSetInternal = cameraRegistry.d;
                P.a_2 key = new P.a_2(lifecycleOwner, cameraSetInternal);

                HashMap sessions = (HashMap) store.c;
                Object existing = sessions.get(key);
                Z4.a_2.m(
                    "LifecycleCamera already exists for the given LifecycleOwner and set of cameras",
                    existing == null
                );

                // A destroyed owner is refused, so no session is registered for a lifecycle that
                // has already ended.
                if (lifecycleOwner.h().d == androidx.lifecycle.o_2.DESTROYED) {
                    throw new IllegalArgumentException("Trying to create LifecycleCamera with destroyed lifecycle.");
                }

                boundCamera = new P.b_2(lifecycleOwner, cameraRegistry);
                ArrayList internalUseCases = (ArrayList) cameraRegistry.x();
                if (internalUseCases.isEmpty()) {
                    boundCamera.r();
                }
                store.z(boundCamera);
            }
        }

        LinkedHashSet selectedCameras = cameraSelector.a;
        Iterator cameraIterator = selectedCameras.iterator();
        while (cameraIterator.hasNext()) {
            C.T_2 cameraInfo = (C.T_2) cameraIterator.next();
            cameraInfo.getClass();
        }

        boundCamera.d(null);

        if (useCaseArray.length != 0) {
            List useCaseList = Arrays.asList(useCaseArray);
            I2.k_2 state = provider.d.f;
            if (state == null) {
                throw new IllegalStateException("CameraX not initialized yet.");
            }
            W.a_2 config = (W.a_2) state.a;
            store.k(boundCamera, groupViewPort, effects, useCaseList, config);
        }

        // Result state is published last, in this order: the preview, the kept video capture, the
        // session, whether the session reports itself active, and then busy is cleared.
        this.currentUseCase.setValue(preview);
        this.useCaseGroup = videoCapture;
        this.lifecycleCamera = boundCamera;
        boolean active = boundCamera.c.s.b.j();
        this.bindingState.setValue(active);
        this.busy.setValue(Boolean.FALSE);
    }

    /**
     * Tears down in a fixed order: stop recording, delete the temp file, reset zoom, then call
     * provider.c(). A throw while getting the provider is passed to N4.d_2.g, and the resets after
     * it still run.
     */
    public final void release() {
        stopRecording();
        File file = this.tempFile;
        if (file != null) {
            file.delete();
        }
        this.tempFile = null;
        this.zoomRatio.setValue(0.0);
        try {
            H.b_2 passthrough = P.e_2.a(this.activity);
            Object providerObj = passthrough.get();
            P.e_2 provider = (P.e_2) providerObj;
            provider.c();
        } catch (Throwable th) {
            N4.d_2.g(th);
        }
        // Clearing useCaseGroup makes the next bindUseCases build a fresh video capture.
        this.useCaseGroup = null;
        this.currentUseCase.setValue(null);
    }

    /**
     * Writes the bytes to a cache file and reads a frame from it with readFrame, returning null on
     * any failure. A file already present under that name is read as it is, not rewritten, and the
     * file is deleted afterwards on every path.
     */
    public final byte[] extractThumbnail(byte[] bytes) {
        n4.j_2.f(bytes, "bytes");
        String filename = t.p_2.c(bytes.length, "frame-", ".mp4");
        File tempFile = new File(this.activity.getCacheDir(), filename);
        byte[] frame = null;
        try {
            if (!tempFile.exists()) {
                k4.j_2.G(tempFile, bytes);
            }
            frame = readFrame(tempFile);
        } catch (Throwable th) {
            // the frame stays null on failure
        } finally {
            try {
                tempFile.delete();
            } catch (Throwable deleteError) {
                N4.d_2.g(deleteError);
            }
        }
        return frame;
    }

    /**
     * keepAlive is stored on the recorder before the task is scheduled, and the same value is also
     * passed to the task.
     */
    public final void initCamera(androidx.lifecycle.v_2 owner, boolean keepAlive, m4.c_2 callback) {
        n4.j_2.f(owner, "owner");

        this.keepAlive = keepAlive;

        MainActivity activity = this.activity;
        H.b_2 passthrough = P.e_2.a(activity);
        Runnable task = new PermissionRequestTask(this, callback, keepAlive, passthrough, owner);
        passthrough.a(task, W1.f_2.c(activity));
    }

    /**
     * With recording null, the close is skipped, but recordingState still goes false and the
     * AudioRouter is still stopped, so every call ends in the same state.
     */
    public final void stopRecording() {
        Q.I_2 rec = this.recording;
        if (rec != null) {
            rec.close();
        }
        this.recording = null;
        this.recordingState.setValue(Boolean.FALSE);
        // Because lazyCleanup is a kotlin.Lazy, the router is created on the first getValue, so
        // the first stop can be the call that constructs it.
        AudioRouter router = (AudioRouter) this.lazyCleanup.getValue();
        router.stop();
    }
}
