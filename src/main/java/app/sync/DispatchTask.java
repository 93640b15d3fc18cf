/*
 * Bundles many unrelated deferred jobs into one Runnable. The constructor's kind picks the branch
 * in run, and payload is cast to the type that branch expects, so a mismatched kind and payload
 * fails with ClassCastException. Branches sample voice-recording levels, diff compose semantics
 * for accessibility text changes, send process lifecycle pause and stop events, load emoji fonts,
 * show the soft keyboard, replay a hover exit, run layout and semantics checks, and forward to
 * latches, callbacks and observers. Kind 0 blocks the calling thread with sleeps until recording
 * stops. Any throwable, checked or not, leaves run unchanged through rethrowUnchecked.
 */
package app.sync;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaRecorder;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import im.amika.core.VoiceShape;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.tasks.SharedResource;
import app.tasks2.ActionCallback;
import app.tasks2.Cleanup;
import app.tasks2.Consumer;
import accessibility.AccessibilityBridge;
import platform.ComposeView;
import platform.LayoutPass;
import platform.SemanticsSnapshot;
import platform.SemanticsEntry;
import androidx.collection.MutableIntObjectMap;
import semantics.SemanticsConfigHolder;
import semantics.SemanticsConfiguration;
import semantics.SemanticsProperties;
import semantics.SemanticsKey;
import errors.Logger2;
import text.Item;
import collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import result.ResultKt;
import kotlin.Result.Failure;
import preconditions.Preconditions;
import emoji.EncoderFormat;
import fontprovider.ConfigFactory;
import typeface.TypefaceBuilder;
import fontfiles.FontFileReader;
import metadata.MetadataParser;
import tracing.TraceConfig;
import fontrequest.FontRequestResult;
import fontloading.FontLoader;
import observers.DeferredAction;
import observers.ObserverSet;
import observers.ObserverDispatcher;
import operations.OperationQueue;
import operations.OperationHandler;
import viewutil.ViewHelper;
import viewutil.ViewHolderRef;
import activity.RunnableHolder;
import activity.Reporter;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object payload;


    public DispatchTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Behaves like the two-argument constructor; extra is neither stored nor used.
     */
    public DispatchTask(Object payload, int kind, Object extra) {
        this.kind = kind;
        this.payload = payload;
    }

    // Marks the shared resource as closed and closes it once nothing references it.
    private final void markClosed() throws Exception {
        SharedResource sharedResource = (SharedResource) payload;
        synchronized (sharedResource.lock) {
            // Setting the flag, shutting down the pool and testing refCount all happen under
            // sharedResource.lock, so other code taking that lock sees them as one step; while
            // references remain, close is not called here.
            sharedResource.closed = true;
            sharedResource.pool.shutdown();
            if (sharedResource.refCount == 0) {
                sharedResource.close();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (kind) {
                case 0:
                    double nanoTime;
                    do {
                        VoiceRecorder voiceMessageController = (VoiceRecorder) payload;
                        // The loop ends as soon as recordingState reads false, checked before each
                        // 100 ms sleep.
                        if (!((Boolean) voiceMessageController.recordingState.getValue()).booleanValue()) {
                            return;
                        }
                        Thread.sleep(100L);
                        // The amplitude defaults to 0 when there is no recorder; an exception from
                        // getMaxAmplitude becomes a Failure, which is then also mapped to 0.
                        Object objG = 0;
                        try {
                            MediaRecorder mediaRecorder = voiceMessageController.recorder;
                            if (mediaRecorder != null) {
                                objG = Integer.valueOf(mediaRecorder.getMaxAmplitude());
                            }
                        } catch (Throwable th2) {
                            objG = ResultKt.createFailure(th2);
                        }
                        if (objG instanceof Failure) {
                            objG = 0;
                        }
                        ArrayList<Byte> arrayList = voiceMessageController.chunks;
                        // Each tick appends one level byte to chunks and converts the whole
                        // history into a byte array for the update.
                        arrayList.add((byte) VoiceShape.INSTANCE.levelOf(((Number) objG).intValue()));
                        byte[] bArrD0 = CollectionUtils.toByteArray(arrayList);
                        // Elapsed seconds since recordStartNanos, for example 2.5e9 ns gives 2.5;
                        // the loop stops once this reaches 300.0, after roughly 3000 ticks of at
                        // least 100 ms each.
                        nanoTime = (System.nanoTime() - voiceMessageController.recordStartNanos) / 1.0E9d;
                        // The snapshot and time are posted to the recorder's handler through
                        // SampleUpdate rather than written from this thread.
                        voiceMessageController.handler.post(new SampleUpdate(voiceMessageController, bArrD0, nanoTime));
                    } while (nanoTime < 300.0d);
                    return;
                case 1:
                    AccessibilityBridge accessibilityBridge = (AccessibilityBridge) payload;
                    // A disabled bridge does nothing, and checkPending keeps its value.
                    if (accessibilityBridge.isEnabled()) {
                        ComposeView composeView = accessibilityBridge.view;
                        // Layout is forced first so the semantics tree read below is current.
                        composeView.measureAndLayout(true);
                        // Structure changes and then property changes are diffed against
                        // previousRoot before the per-node text comparison.
                        accessibilityBridge.dispatchStructureChanges(composeView.getSemanticsOwner().getRootNode(), accessibilityBridge.previousRoot);
                        accessibilityBridge.dispatchPropertyChanges(composeView.getSemanticsOwner().getRootNode(), accessibilityBridge.previousRoot);
                        MutableIntObjectMap scatterSetB = accessibilityBridge.currentSemanticsNodes();
                        int[] keys = scatterSetB.keys;
                        long[] jArr = scatterSetB.metadata;
                        // length is the index of the last metadata group to visit; a metadata
                        // array shorter than two words makes it negative and skips the walk.
                        int length = jArr.length - 2;
                        MutableIntObjectMap scatterSet = accessibilityBridge.previousNodes;
                        if (length >= 0) {
                            int i = 0;
                            // Walks the occupied slots of the map, eight metadata bytes per group.
                            while (true) {
                                long j = jArr[i];
                                // Skips a group whose eight bytes all mark empty or deleted slots,
                                // as in androidx.collection scatter maps.
                                if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                                    // groupSize is 8 for every group before the last and 7 on the
                                    // last one: for i == length the shift yields 1, for example
                                    // giving 8 - 1 = 7, which also ends the walk below.
                                    int groupSize = 8 - ((~(i - length)) >>> 31);
                                    for (int i2 = 0; i2 < groupSize; i2++) {
                                        // A low byte below 128 marks a full slot; its key sits at
                                        // group*8 + slot, for example group 2 slot 3 gives index
                                        // 19.
                                        if ((255 & j) < 128) {
                                            int i4 = keys[(i << 3) + i2];
                                            SemanticsSnapshot semanticsSnapshotD = (SemanticsSnapshot) scatterSet.get(i4);
                                            SemanticsEntry semanticsEntry = (SemanticsEntry) scatterSetB.get(i4);
                                            SemanticsConfigHolder semanticsConfigHolder = semanticsEntry != null ? semanticsEntry.node : null;
                                            // Every key taken from the current map must have an
                                            // entry with a node; a missing one is treated as
                                            // fatal.
                                            if (semanticsConfigHolder == null) {
                                                Logger2.fail("no value for specified key");
                                                throw null;
                                            }
                                            SemanticsConfiguration semanticsConfiguration = semanticsConfigHolder.config;
                                            int i5 = semanticsConfigHolder.id;
                                            LinkedHashMap linkedHashMap = semanticsConfiguration.values;
                                            // A node without a previous snapshot reports its
                                            // current first text item, or the string "null" when
                                            // it has none, as a change.
                                            if (semanticsSnapshotD == null) {
                                                for (Map.Entry entry : (Iterable<Map.Entry>) semanticsConfiguration) {
                                                    Object key = entry.getKey();
                                                    SemanticsKey semanticsKey = SemanticsProperties.TEXT;
                                                    if (Intrinsics.areEqual(key, semanticsKey)) {
                                                        Object obj = linkedHashMap.get(semanticsKey);
                                                        if (obj == null) {
                                                            obj = null;
                                                        }
                                                        List list = (List) obj;
                                                        accessibilityBridge.onTextChanged(i5, String.valueOf(list != null
                                                                ? (Item) CollectionUtils.firstOrNull(list) : null));
                                                    }
                                                }
                                            } else {
                                                // A node seen before reports only when its first
                                                // text item differs from the snapshot's, sending the
                                                // new item's string form.
                                                for (Map.Entry entry2 : (Iterable<Map.Entry>) semanticsConfiguration) {
                                                    SemanticsKey semanticsKey2 = (SemanticsKey) entry2.getKey();
                                                    SemanticsKey semanticsKey3 = SemanticsProperties.TEXT;
                                                    if (Intrinsics.areEqual(semanticsKey2, semanticsKey3)) {
                                                        Object obj2 = semanticsSnapshotD.config.values.get(semanticsKey3);
                                                        if (obj2 == null) {
                                                            obj2 = null;
                                                        }
                                                        List list2 = (List) obj2;
                                                        Item itemM02 = list2 != null ? (Item) CollectionUtils.firstOrNull(list2) : null;
                                                        Object obj4 = linkedHashMap.get(semanticsKey3);
                                                        if (obj4 == null) {
                                                            obj4 = null;
                                                        }
                                                        List list3 = (List) obj4;
                                                        Item itemM03 = list3 != null ? (Item) CollectionUtils.firstOrNull(list3) : null;
                                                        if (!Intrinsics.areEqual(itemM02, itemM03)) {
                                                            accessibilityBridge.onTextChanged(i5, String.valueOf(itemM03));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        j >>= 8;
                                    }
                                    if (groupSize != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // previousNodes is rebuilt from empty, so ids that left the tree drop out
                        // and the next pass diffs against this pass's nodes.
                        scatterSet.clear();
                        MutableIntObjectMap scatterSetB2 = accessibilityBridge.currentSemanticsNodes();
                        int[] keys2 = scatterSetB2.keys;
                        Object[] objArr3 = scatterSetB2.values;
                        long[] jArr2 = scatterSetB2.metadata;
                        int length2 = jArr2.length - 2;
                        if (length2 >= 0) {
                            int i6 = 0;
                            while (true) {
                                long j2 = jArr2[i6];
                                if ((((~j2) << 7) & j2 & 0x8080808080808080L) != -9187201950435737472L) {
                                    int groupSize2 = 8 - ((~(i6 - length2)) >>> 31);
                                    for (int i7 = 0; i7 < groupSize2; i7++) {
                                        if ((255 & j2) < 128) {
                                            int i8 = (i6 << 3) + i7;
                                            // Each stored snapshot pairs the node with the current
                                            // node map at the time of capture.
                                            scatterSet.set(keys2[i8], new SemanticsSnapshot(((SemanticsEntry) objArr3[i8]).node, accessibilityBridge.currentSemanticsNodes()));
                                        }
                                        j2 >>= 8;
                                    }
                                    if (groupSize2 != 8) {
                                        break;
                                    }
                                }
                                if (i6 == length2) {
                                    break;
                                }
                                i6++;
                            }
                        }
                        // previousRoot is replaced and checkPending cleared only after both walks
                        // finish, so an exception midway leaves both as they were.
                        accessibilityBridge.previousRoot = new SemanticsSnapshot(composeView.getSemanticsOwner().getRootNode(), accessibilityBridge.currentSemanticsNodes());
                        accessibilityBridge.checkPending = false;
                    }
                    return;
                case 2:
                    ((CountDownLatch) payload).countDown();
                    return;
                case 3:
                    ((ActionCallback) payload).onAction();
                    return;
                case 4:
                    ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) payload;
                    Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
                    int resumed = lifecycleOwner.resumedCounter;
                    LifecycleRegistry registry = lifecycleOwner.registry;
                    // ON_PAUSE goes out only when no activity is resumed, and ON_STOP only when
                    // none is started and a pause has already been sent; pauseSent and stopSent
                    // record what was dispatched.
                    if (resumed == 0) {
                        lifecycleOwner.pauseSent = true;
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                        lifecycleOwner.stopSent = true;
                        return;
                    }
                    return;
                case 5:
                    RunnableHolder runnableHolder = (RunnableHolder) payload;
                    Intrinsics.checkNotNullParameter(runnableHolder, "this$0");
                    Runnable runnable = runnableHolder.pending;
                    // pending is cleared only after the runnable returns, so one that throws stays
                    // set.
                    if (runnable != null) {
                        runnable.run();
                        runnableHolder.pending = null;
                        return;
                    }
                    return;
                case 6:
                    Reporter.report((Reporter) payload);
                    return;
                case 7:
                    android.view.View view = (android.view.View) payload;
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                    return;
                case 8:
                    FontLoader fontLoader = (FontLoader) payload;
                    Object lock = fontLoader.lock;
                    synchronized (lock) {
                        // With no callback set when checked under the lock, the font fetch is
                        // skipped entirely.
                        if (fontLoader.callback == null) {
                            return;
                        }
                    }
                    try {
                        FontRequestResult fontResult = fontLoader.fetchFonts();
                        int status = fontResult.resultCode;
                        if (status == 2) {
                            Object lock2 = fontLoader.lock;
                            synchronized (lock2) {}
                        }
                        // Any status other than 0 becomes a RuntimeException, which the outer
                        // catch reports through onFailed.
                        if (status != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                        }
                        EncoderFormat metadataRepo;
                        try {
                            int level = TraceConfig.apiLevel;
                            // Each beginSection is matched by an endSection on both the success
                            // and failure paths, keeping the nested buildTypeface and
                            // MetadataRepo.create sections balanced.
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            ConfigFactory configFactory = fontLoader.helper;
                            Context context = fontLoader.context;
                            configFactory.getClass();
                            FontRequestResult[] fontResults = {fontResult};
                            Typeface typeface = TypefaceBuilder.impl.createFromFontResults(context, fontResults, 0);
                            MappedByteBuffer buffer = FontFileReader.mmap(fontLoader.context, fontResult.uri);
                            // A missing mapped buffer or typeface is turned into a failure rather
                            // than building metadata.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadataRepo = new EncoderFormat(typeface, MetadataParser.parse(buffer));
                            } catch (Throwable e1) {
                                int level2 = TraceConfig.apiLevel;
                                Trace.endSection();
                                throw e1;
                            }
                            Trace.endSection();
                        } catch (Throwable e1) {
                            int level = TraceConfig.apiLevel;
                            Trace.endSection();
                            throw e1;
                        }
                        Trace.endSection();
                        // The fetch ran outside the lock, so the callback is read again under it
                        // and may now be null, in which case the result is dropped.
                        synchronized (fontLoader.lock) {
                            ResultKt callback = fontLoader.callback;
                            if (callback != null) {
                                callback.onLoaded(metadataRepo);
                            }
                        }
                        // cleanUp follows the load on the success path, and the catch below calls
                        // it again after reporting a failure.
                        fontLoader.cleanUp();
                    } catch (Throwable e) {
                        synchronized (fontLoader.lock) {
                            ResultKt callback = fontLoader.callback;
                            if (callback != null) {
                                callback.onFailed(e);
                            }
                        }
                        fontLoader.cleanUp();
                    }
                    return;
                case 9:
                    ((Consumer) payload).consume();
                    return;
                case 10:
                    ((Cleanup) payload).cleanUp();
                    return;
                case 11:
                    DeferredAction deferredAction = (DeferredAction) payload;
                    // A cancelled action does nothing; otherwise the controller state is asserted
                    // before it is activated or deactivated to match whether the session is
                    // active.
                    if (!deferredAction.cancelled) {
                        Preconditions.check(null, deferredAction.session.controller.state == 7);
                        if (deferredAction.session.isActive()) {
                            deferredAction.session.controller.activate(true);
                            return;
                        } else {
                            deferredAction.session.controller.deactivate(true);
                            return;
                        }
                    }
                    return;
                case 12:
                    // Each observer set is attached to itself, in the iteration order of the
                    // LinkedHashSet.
                    Iterator it = ((LinkedHashSet) payload).iterator();
                    while (it.hasNext()) {
                        ObserverSet observerSet = (ObserverSet) it.next();
                        observerSet.getClass();
                        observerSet.attach(observerSet);
                    }
                    return;
                case 13:
                    ObserverSet observerSet2 = (ObserverSet) payload;
                    observerSet2.detach(observerSet2);
                    return;
                case 14:
                    ObserverDispatcher.dispatch((ObserverDispatcher) payload);
                    return;
                case 15:
                    // Delegates to markClosed, whose checked Exception is carried out by the catch
                    // below.
                    markClosed();
                    return;
                case 16:
                    OperationHandler operationHandler = (OperationHandler) payload;
                    Intrinsics.checkNotNullParameter(operationHandler, "this$0");
                    Intrinsics.checkNotNullParameter(null, "$operation");
                    operationHandler.execute(null);
                    return;
                case 17:
                    OperationQueue operationQueue = (OperationQueue) payload;
                    Iterator it2 = operationQueue.operations.iterator();
                    if (it2.hasNext()) {
                        it2.next().getClass();
                        throw new ClassCastException();
                    }
                    return;
                case 18:
                    ViewHelper.update(((ViewHolderRef) payload).target);
                    return;
                case 19:
                    ComposeView composeView2 = (ComposeView) payload;
                    // hoverExitPending is cleared before the check, so it stays cleared even when
                    // the check throws; the stored event must be ACTION_HOVER_EXIT (masked action
                    // 10) and must not be null.
                    composeView2.hoverExitPending = false;
                    MotionEvent motionEvent = composeView2.lastMotionEvent;
                    Intrinsics.checkNotNull(motionEvent);
                    if (motionEvent.getActionMasked() != 10) {
                        throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                    }
                    composeView2.dispatchMotionEvent(motionEvent);
                    return;
                default:
                    LayoutPass layoutPass = (LayoutPass) payload;
                    // Layout and the semantics check each run inside a trace section closed in
                    // finally; checkingForChanges is reset only when both return normally.
                    Trace.beginSection("measureAndLayout");
                    try {
                        layoutPass.view.measureAndLayout(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("checkForSemanticsChanges");
                    try {
                        layoutPass.checkForSemanticsChanges();
                    } finally {
                        Trace.endSection();
                    }
                    layoutPass.checkingForChanges = false;
                    return;
            }
        } catch (Throwable th) {
            // Any throwable, including checked ones from markClosed, leaves run as itself rather
            // than wrapped.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original object is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) th;
    }
}
