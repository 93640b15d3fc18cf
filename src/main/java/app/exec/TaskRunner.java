/*
 * Packs many small, unrelated jobs into one Runnable type. kind picks the job, and target is cast
 * in run to the type that kind expects, so a wrong pairing fails with ClassCastException only when
 * the task runs. The jobs include cancelling a Handler-posted ScheduledTask, draining a
 * SequentialQueue or WorkQueue, trimming the SQLite tile cache, fetching tile drawables, ticking
 * location shares and call audio levels, driving edge auto-scroll, force-releasing a wake lock and
 * replaying a hover event. Several kinds post this same instance again to repeat, so one object
 * keeps its kind and target across runs.
 */
package app.exec;

import app.cache.TileProvider;
import app.tasks2.ActionCallback;
import app.client.Client;
import app.collections.CollectionUtils;
import app.collections.ListenableFutures;
import app.compose.ComposeHostView;
import app.config.CacheSettings;
import app.dialog.DialogHost;
import app.dispatch.CallDispatcher;
import app.keys.KeyIterator;
import app.keys.KeySet;
import app.loader.TileBatch;
import app.math.RangeUtils;
import app.observe.ValueHolder;
import app.points.PointSource;
import app.polling.Lease;
import app.platform.PlatformBridge;
import app.polling.PollingTask;
import app.queue.QueuedTask;
import app.queue.TaskWrapper;
import app.queue.WorkQueue;
import app.resource.ConsumerHolder;
import app.resource.ErrorSink;
import app.resource.PendingTask;
import app.resource.Releasable;
import app.scroll.EdgeScroller;
import app.scroll.ScrollState;
import app.session.Host;
import app.session.SignInSession;
import app.sync.CallManager;
import app.sync.LocationShareManager;
import app.sync.LocationShare;
import app.sheet.DialogController;
import app.sheet.OperationQueue;
import app.sheet.SheetHost;
import app.tasks.DeferredAction;
import app.tasks.Logs;
import app.tasks.ResultCallback;
import app.tiles.PriorityItem;
import app.tiles.TileException;
import app.tiles.TileOverlay;
import app.tiles.TileSource;
import app.tilestate.LoadedTile;
import app.tilestate.TileState;
import app.util.StringResources;
import app.view.ViewTags;
import app.wakelock.WakeLockHolder;
import app.widget.GifItem;
import app.widget.OverflowPresenter;
import app.work.CancellableWork;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.C_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

public final class TaskRunner implements Runnable {
    // selects which action run() performs on target
    public final int kind;
    public final Object target;

    public TaskRunner(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Keeps taking uncached tile keys from the batch's shared iterator and stores, for each one,
     * the first drawable any source yields. It returns once the iterator is exhausted. Several
     * runners can work on one batch, because the iterator is only advanced while holding the key
     * set's lock.
     */
    private final void fetchTileDrawables() {
        while (true) {
            TileBatch tileBatch = (TileBatch) this.target;
            long tileIndex;
            // take the next key that is not cached yet, or -1 when none is left
            while (true) {
                KeySet keySet = (KeySet) tileBatch.keySet;
                synchronized (keySet) {
                    if (!((KeyIterator) tileBatch.keyIterator).hasNext()) {
                        tileIndex = -1L;
                        break;
                    }
                    tileIndex = (Long) ((KeyIterator) tileBatch.keyIterator).next();
                }
                // A key that already has a cached tile is skipped, and the next key is taken.
                if (((TileProvider) tileBatch.tileCache).getTile(tileIndex) == null) {
                    break;
                }
            }
            if (tileIndex == -1L) {
                return;
            }
            TileBatch tileBatch2 = (TileBatch) this.target;
            // Sources are tried in list order. A source that returns null or throws TileException
            // falls through to the next one, so a key that no source can serve is left uncached.
            for (TileSource tileSource : (ArrayList<TileSource>) tileBatch2.sources) {
                try {
                    if (tileSource instanceof TileOverlay) {
                        // get blocks until the overlay's state is known; a loaded overlay with
                        // flag bit 2 set is skipped for this key.
                        TileState tileState = (TileState) ((TileOverlay) tileSource).future.get();
                        if ((tileState instanceof LoadedTile) && (((LoadedTile) tileState).info.flags & 2) != 0) {
                            continue;
                        }
                    }
                    Drawable drawableFor = tileSource.provider().drawableFor(tileIndex);
                    if (drawableFor == null) {
                        continue;
                    }
                    TileProvider tileProvider = (TileProvider) tileBatch2.tileCache;
                    // Other threads read the tile map, so writes lock on the map itself.
                    synchronized (tileProvider.tiles) {
                        ((HashMap) tileProvider.tiles).put(tileIndex, drawableFor);
                    }
                    break;
                } catch (TileException e) {
                }
            }
        }
    }

    /**
     * Releases the current consumer while holding the holder's lock, so the consumer can't be
     * replaced in the middle of the release.
     */
    private final void flushPending() {
        synchronized (((ConsumerHolder) this.target).lock) {
            Releasable current = ((ConsumerHolder) this.target).current;
            if (current != null) {
                current.release();
            }
        }
    }

    /**
     * Runs queued tasks one at a time until the queue is empty. The first pass claims the queue by
     * setting state to 4 and counting the run, and later passes only poll. Resetting state to 1
     * happens under the same lock as the poll that found the queue empty. Tasks run outside the
     * lock, so threads adding tasks are not blocked by a slow task.
     */
    public void drainQueue() {
        boolean claimed = false;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable runnable;
                synchronized (((SequentialQueue) this.target).tasks) {
                    if (!claimed) {
                        SequentialQueue sequentialQueue = (SequentialQueue) this.target;
                        // another worker is already draining the queue
                        if (sequentialQueue.state == 4) {
                            return;
                        }
                        sequentialQueue.runCount++;
                        sequentialQueue.state = 4;
                        claimed = true;
                    }
                    runnable = (Runnable) ((SequentialQueue) this.target).tasks.poll();
                    if (runnable == null) {
                        ((SequentialQueue) this.target).state = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not leak
                // into the next; the flags are OR-ed together and restored in finally.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and draining continues; an Error leaves this
                    // method and is handled by kind 1 in run.
                    Logs.error("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Only the caller that wins getAndSet on pending removes the posted callback. If
                // ScheduledTask.run already took the handle, nothing happens here. Once this side
                // wins, a later run finds pending null and skips the callable.
                DeferredAction deferredAction = (DeferredAction) this.target;
                if (((ScheduledTask) deferredAction.task).pending.getAndSet(null) != null) {
                    ((Handler) deferredAction.handler).removeCallbacks((ScheduledTask) deferredAction.task);
                }
                return;
            case 1:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    // An Error would otherwise leave state at 4, and drainQueue would then return
                    // at once for every later worker; resetting to 1 under the lock lets a new
                    // drain start before the Error is rethrown.
                    synchronized (((SequentialQueue) this.target).tasks) {
                        ((SequentialQueue) this.target).state = 1;
                        throw e;
                    }
                }
            case 2:
                ((CancellableWork) this.target).cancel(true);
                return;
            case 3:
                // Clears both fields together so neither is left holding a stale reference.
                ValueHolder valueHolder = (ValueHolder) this.target;
                valueHolder.value = null;
                valueHolder.current = null;
                return;
            case 4:
                // Drains the WorkQueue. Each task is polled while holding the queue's monitor and
                // run outside it. nanoTime is read only when FINE logging is on, and is then used
                // to report each run's duration.
                while (true) {
                    WorkQueue workQueue = (WorkQueue) this.target;
                    QueuedTask poll;
                    synchronized (workQueue) {
                        poll = workQueue.poll();
                    }
                    if (poll == null) {
                        return;
                    }
                    TaskWrapper taskWrapper = poll.wrapper;
                    WorkQueue workQueue2 = (WorkQueue) this.target;
                    boolean isLoggable = WorkQueue.logger.isLoggable(Level.FINE);
                    long nanoTime;
                    if (isLoggable) {
                        nanoTime = System.nanoTime();
                        StringResources.logTask(poll, taskWrapper, "starting");
                    } else {
                        nanoTime = -1L;
                    }
                    try {
                        WorkQueue.runTask(workQueue2, poll);
                    } catch (Throwable th) {
                        try {
                            // keep a worker alive for the remaining tasks before rethrowing
                            ((ThreadPoolExecutor) workQueue2.executorHolder.pool).execute(this);
                            // The task's Throwable is rethrown after the resubmit; finally still
                            // logs the failed run time when logging is on.
                            throw th;
                        } finally {
                            if (isLoggable) {
                                StringResources.logTask(poll, taskWrapper, "failed a run in ".concat(StringResources.formatNanos(System.nanoTime() - nanoTime)));
                            }
                        }
                    }
                    if (isLoggable) {
                        StringResources.logTask(poll, taskWrapper, "finished run in ".concat(StringResources.formatNanos(System.nanoTime() - nanoTime)));
                    }
                }
            case 5:
                PollingTask pollingTask = (PollingTask) this.target;
                // While the current lease has not expired, the task only reschedules. After
                // expiry, it fetches both point tasks, waits on them together with allOf,
                // continues with an ActionCallback on the task's executor, and attaches a
                // ResultCallback once that continuation completes.
                if (pollingTask.isRunning()) {
                    Lease currentLease = pollingTask.leaseSource.currentLease();
                    pollingTask.clock.getClass();
                    if (new Date(System.currentTimeMillis()).before(currentLease.expiresAt)) {
                        pollingTask.reschedule();
                    } else {
                        PendingTask[] combined = new PendingTask[1];
                        PendingTask[] sources = new PendingTask[2];
                        PointSource pointSource = (PointSource) pollingTask.points;
                        PendingTask first = sources[0] = pointSource.first();
                        PendingTask second = sources[1] = pointSource.second();
                        PendingTask both = ListenableFutures.allOf(sources);
                        ActionCallback actionCallback = new ActionCallback(pollingTask, first, second, 8);
                        ScheduledExecutorService scheduledExecutorService = pollingTask.executor;
                        PendingTask continued = combined[0] = both.continueWith(scheduledExecutorService, actionCallback);
                        ListenableFutures.allOf(combined).addListener(scheduledExecutorService, new ResultCallback(pollingTask, 16, continued));
                    }
                }
                return;
            case 6:
                ((ErrorSink) this.target).fail(new IOException("TIMEOUT"));
                return;
            case 7:
                // Location-share tick. It iterates a snapshot so shares can be removed from the
                // live list during the loop. Shares the store no longer accepts are dropped
                // together with their last point. Expired shares are finished using their own
                // expiry time, and live shares get the last known location published, if there is
                // one.
                long currentTimeMillis = System.currentTimeMillis();
                LocationShareManager locationShareManager = (LocationShareManager) this.target;
                Iterator it = CollectionUtils.snapshot(locationShareManager.shares).iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    ArrayList arrayList = locationShareManager.shares;
                    if (hasNext) {
                        LocationShare sharedPoint = (LocationShare) it.next();
                        if (!((Boolean) locationShareManager.store.invoke(sharedPoint.uin)).booleanValue()) {
                            arrayList.remove(sharedPoint);
                            locationShareManager.lastPoints.remove(sharedPoint.id);
                        } else {
                            long j = sharedPoint.expiresAt;
                            // Expiry is inclusive: expiresAt 1000 at time 1000 finishes the share.
                            if (j <= currentTimeMillis) {
                                locationShareManager.finishShare(sharedPoint, j, false);
                            } else {
                                Location location = locationShareManager.lastLocation;
                                if (location != null) {
                                    LocationShareManager.publishPoint(locationShareManager, location, sharedPoint, currentTimeMillis);
                                }
                            }
                        }
                    } else {
                        // Saves the changed list. An empty list stops tracking; otherwise this
                        // runner is posted again after 15000 ms, so the loop stops only when no
                        // share is left.
                        locationShareManager.saveShares();
                        if (arrayList.isEmpty()) {
                            locationShareManager.stopTracking();
                            return;
                        } else {
                            locationShareManager.handler.postDelayed(this, 15000L);
                            return;
                        }
                    }
                }
            case 8:
                // Audio-level tick. It takes the accumulated raw level, resets it to 0 for the
                // next 50 ms window, and turns it into a smoothed display level.
                CallManager callManager = (CallManager) this.target;
                float f = callManager.proximityLevel;
                callManager.proximityLevel = 0.0f;
                // Subtracts a 0.02 floor and scales by 0.7; for example, raw 0.12 gives 0.07, and
                // anything at or below 0.02 gives 0.
                float max = Math.max(0.0f, (f - 0.02f) * 0.7f);
                float floatValue = callManager.localLevel.getFloatValue();
                // The 0.45 power lifts quiet levels and the result is scaled by 1.7, capped at 1;
                // for example, 0.07 becomes about 0.30, then about 0.51.
                float min = Math.min(1.0f, ((float) Math.pow(RangeUtils.clamp(max, 0.0f, 1.0f), 0.45d)) * 1.7f);
                // rises at once, falls back smoothly
                if (!(min > floatValue)) {
                    // A falling level moves 22% of the gap per tick; for example, current 0.5 and
                    // target 0.1 give 0.412.
                    min = ((min - floatValue) * 0.22f) + floatValue;
                }
                callManager.localLevel.setFloatValue(min);
                float floatValue2 = callManager.localLevel.getFloatValue();
                float floatValue3 = callManager.remoteLevel.getFloatValue();
                // The second level jumps up to match the first, and otherwise drops by 0.02 per
                // tick down to 0, so a full-scale peak takes 50 ticks (2.5 s) to clear.
                callManager.remoteLevel.setFloatValue(floatValue2 > floatValue3 ? floatValue2 : Math.max(0.0f, floatValue3 - 0.02f));
                // Posting itself again on the main handler keeps the meter updating every 50 ms.
                callManager.mainHandler.postDelayed(this, 50L);
                return;
            case 9:
                ((SignInSession) this.target).refresh();
                return;
            case 10:
                // Disconnects the client of the SignInSession held as the bridge's delegate.
                Client client = ((SignInSession) ((PlatformBridge) this.target).delegate).client;
                client.disconnect();
                return;
            case 11:
                throw null;
            case 12:
                Object obj;
                synchronized (((C_2) this.target).a) {
                    obj = ((C_2) this.target).f;
                    ((C_2) this.target).f = C_2.k;
                }
                ((C_2) this.target).j(obj);
                return;
            case 13:
                fetchTileDrawables();
                return;
            case 14:
                ((PriorityItem) this.target).getClass();
                // Tile-cache trim. It makes sure an index on expires exists so the ordered query
                // below can use it. Then, if the database file is larger than maxBytes, it deletes
                // tiles in expiry order until the bytes removed cover the file's excess over
                // targetBytes.
                SQLiteDatabase openDatabase = PriorityItem.openDatabase();
                // With no open database there is nothing to trim.
                if (openDatabase == null || !openDatabase.isOpen()) {
                    CacheSettings.config().getClass();
                    return;
                }
                openDatabase.execSQL("CREATE INDEX IF NOT EXISTS expires_index ON tiles (expires);");
                long length = PriorityItem.dbFile.length();
                if (length > CacheSettings.config().maxBytes) {
                    long j2 = length - CacheSettings.config().targetBytes;
                    int i2 = CacheSettings.config().batchSize;
                    long j3 = CacheSettings.config().pauseMillis;
                    StringBuilder sb = new StringBuilder();
                    SQLiteDatabase openDatabase2 = PriorityItem.openDatabase();
                    boolean z2 = true;
                    // delete the tiles that expire first until enough bytes are freed
                    while (j2 > 0) {
                        // The first batch runs at once; each later batch waits pauseMillis first,
                        // so the deletes are spread out over time.
                        if (z2) {
                            z2 = false;
                        } else if (j3 > 0) {
                            try {
                                Thread.sleep(j3);
                            } catch (InterruptedException e3) {
                            }
                        }
                        System.currentTimeMillis();
                        Cursor rawQuery;
                        try {
                            // Each hex character encodes half a byte, so LENGTH(HEX(tile))/2 is
                            // the blob's size in bytes. Only tiles with an expiry are candidates,
                            // and LIMIT caps the batch at batchSize rows.
                            rawQuery = openDatabase2.rawQuery("SELECT key,LENGTH(HEX(tile))/2 FROM tiles WHERE expires IS NOT NULL ORDER BY expires ASC LIMIT " + i2, null);
                        } catch (Exception e6) {
                            PriorityItem.logError(e6);
                            return;
                        }
                        rawQuery.moveToFirst();
                        sb.setLength(0);
                        sb.append("key in (");
                        String str = "";
                        // Builds a clause of the form key in (k1,k2,...) and subtracts each tile's
                        // size as it goes, stopping early once enough is freed; for example,
                        // needing 300 bytes with tiles of 200 and 150 stops after the second tile,
                        // at -50.
                        while (!rawQuery.isAfterLast()) {
                            long j4 = rawQuery.getLong(0);
                            long j5 = rawQuery.getLong(1);
                            rawQuery.moveToNext();
                            sb.append(str);
                            sb.append(j4);
                            j2 -= j5;
                            str = ",";
                            if (j2 <= 0) {
                                break;
                            }
                        }
                        rawQuery.close();
                        // An empty separator means the query returned no rows. Returning here ends
                        // the loop, because otherwise j2 would stay positive with nothing left to
                        // delete.
                        if ("".equals(str)) {
                            return;
                        }
                        sb.append(')');
                        try {
                            openDatabase2.delete("tiles", sb.toString(), null);
                        } catch (SQLiteFullException e4) {
                            Log.e("OsmDroid", "SQLiteFullException while cleanup.", e4);
                            PriorityItem.logError(e4);
                        } catch (Exception e5) {
                            PriorityItem.logError(e5);
                            return;
                        }
                    }
                }
                return;
            case 15:
                GifItem gifItem = (GifItem) this.target;
                // The pending update is cleared before the state refresh runs.
                gifItem.pendingStateUpdate = null;
                gifItem.drawableStateChanged();
                return;
            case 16:
                ActionMenuView actionMenuView = ((Toolbar) this.target).a;
                if (actionMenuView != null) {
                    OverflowPresenter overflowPresenter = actionMenuView.w;
                    if (overflowPresenter != null) {
                        overflowPresenter.showOverflow();
                        return;
                    }
                    return;
                }
                return;
            case 17:
                EdgeScroller edgeScroller = (EdgeScroller) this.target;
                // Auto-scroll step, run once per animation frame while running is set. A pending
                // restart first resets the ramp timing. Scrolling stops once duration has passed
                // since lastTime or when there is no target. A pending cancel sends ACTION_CANCEL
                // (action 3) to the view before scrolling. The step then scrolls the list and
                // posts itself for the next frame.
                if (edgeScroller.running) {
                    boolean restartPending = edgeScroller.restartPending;
                    ScrollState scrollState = edgeScroller.state;
                    if (restartPending) {
                        edgeScroller.restartPending = false;
                        long startTime = scrollState.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.lastTime = -1L;
                        scrollState.previousTime = startTime;
                        scrollState.scale = 0.5f;
                    }
                    if (scrollState.lastTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollState.lastTime + scrollState.duration || !edgeScroller.hasTarget()) {
                        edgeScroller.running = false;
                        return;
                    }
                    boolean cancelPending = edgeScroller.cancelPending;
                    View view = edgeScroller.view;
                    if (cancelPending) {
                        edgeScroller.cancelPending = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        view.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    // previousTime is set by the restart step above, so a zero here means the ramp
                    // was never started.
                    if (scrollState.previousTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    float interpolated = scrollState.interpolate(currentAnimationTimeMillis);
                    long elapsed = currentAnimationTimeMillis - scrollState.previousTime;
                    scrollState.previousTime = currentAnimationTimeMillis;
                    // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5; for
                    // example, 16 ms elapsed, v = 0.5 and scaleFactor 10 scroll 160 px, and the
                    // int cast drops any fraction.
                    int delta = (int) (elapsed * (interpolated * 4.0f + -4.0f * interpolated * interpolated) * scrollState.scaleFactor);
                    edgeScroller.list.scrollListBy(delta);
                    WeakHashMap viewMap = ViewTags.viewMap;
                    view.postOnAnimation(this);
                    return;
                }
                return;
            case 18:
                WakeLockHolder wakeLockHolder = (WakeLockHolder) this.target;
                Object obj2 = wakeLockHolder.lock;
                // Checking and force-releasing under the holder's lock keeps the wake lock's state
                // from changing between the isHeld check and the release.
                synchronized (obj2) {
                    if (wakeLockHolder.isHeld()) {
                        Log.e("WakeLock", String.valueOf(((WakeLockHolder) this.target).tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        ((WakeLockHolder) this.target).forceRelease();
                        // If the lock is still held after the forced release, state is set to 1
                        // and another timeout is scheduled, so the release is attempted again
                        // later.
                        if (((WakeLockHolder) this.target).isHeld()) {
                            ((WakeLockHolder) this.target).state = 1;
                            ((WakeLockHolder) this.target).scheduleTimeout();
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 19:
                flushPending();
                return;
            case 20:
                DialogHost dialogHost = (DialogHost) this.target;
                // A host that has no context gets neither the mode change nor the title.
                Context contextOrNull = dialogHost.getContextOrNull();
                if (contextOrNull != null) {
                    dialogHost.titleBar.setMode(1);
                    // string resource id
                    dialogHost.titleBar.setTitle(contextOrNull.getString(2131821135));
                    return;
                }
                return;
            case 21:
                DialogController dialogController = (DialogController) this.target;
                // Passes the dialog to its dismiss listener.
                dialogController.dismissListener.onDismiss(dialogController.dialog);
                return;
            case 22:
                SheetHost sheetHost = (SheetHost) this.target;
                if (sheetHost.sheet != null) {
                    sheetHost.content().getClass();
                }
                return;
            case 23:
                ((OperationQueue) this.target).setPaused(true);
                return;
            default:
                ComposeHostView composeView = (ComposeHostView) this.target;
                // Removes any other pending post of this runner, so only the current run replays
                // the event.
                composeView.removeCallbacks(this);
                MotionEvent motionEvent = composeView.pendingEvent;
                if (motionEvent != null) {
                    // Tool type 3 is a mouse. Action 10 is hover exit, 1 is up, 7 is hover move
                    // and 9 is hover enter.
                    boolean z3 = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    // a mouse also stops on hover exit, other tools only on up
                    if (z3 ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                        // Hover move and hover enter are replayed as hover move (7); any other
                        // action is replayed as move (2).
                        int action = actionMasked != 7 && actionMasked != 9 ? 2 : 7;
                        ComposeHostView composeView2 = (ComposeHostView) this.target;
                        composeView2.dispatchHover(motionEvent, action, composeView2.lastCoords, false);
                    }
                }
                return;
        }
    }

    public TaskRunner(Host host, CallDispatcher dispatcher) {
        this.kind = 11;
        this.target = dispatcher;
    }
}
