/*
 * Runs a no-argument action on a ChatSync through b(), with the branch chosen by the id fixed at
 * construction. Some branches change app state and then persist it. Others hand background work to
 * w4.x_2.r on the app scope, clear a flow value, or return a stored value or flag. Ids 14 and 15
 * build larger helpers from more AppActions, ActionCallbacks, ChatCallbacks and CallbackDispatcher
 * objects bound to the same app, so those helpers call back into this class.
 */
package app.sync;

import android.content.Context;

import java.util.Objects;

import org.json.JSONObject;
import org.webrtc.CameraVideoCapturer;

/**
 * No-argument actions on a ChatSync, chosen by id. Ids 0 to 20 are explicit, and any other id
 * returns getCirclesInRow.
 */
public final class AppActions implements m4.a_2 {
    /**
     * Final, so a given instance always performs the same branch of b().
     */
    public final int id;
    public final ChatSync app;

    public AppActions(ChatSync app, int i) {
        this.id = i;
        this.app = app;
    }

    @Override
    public final Object b() {
        Object obj;
        switch (this.id) {
            case 0: {
                ChatSync app = this.app;
                // When no book is loaded the whole sequence is skipped and the method still
                // returns normally. Otherwise it resets the connection state, calls start(), and
                // marks archived as true, in that order, before the two jobs are handed to
                // w4.x_2.r.
                if (app.book != null) {
                    app.setConnState(EmptyOverlayState.instance);
                    app.start();
                    app.archived.setValue(Boolean.TRUE);
                    kotlinx.coroutines.CoroutineScope scope = app.scope;
                    w4.x_2.r(scope, null, 0, (s, c) -> DelayedFlagResetKt.delayedFlagReset(app, (kotlin.coroutines.Continuation) c), 3);
                    w4.x_2.r(scope, null, 0, (s, c) -> PollStoreTaskKt.PollStoreTask(app, (kotlin.coroutines.Continuation) c), 3);
                }
                return Z3.p_2.a;
            }
            case 1:
                this.app.setDraft(null);
                return Z3.p_2.a;
            case 2:
                this.app.endCall();
                return Z3.p_2.a;
            case 3: {
                ChatSync app = this.app;
                app.haptics.cancel();
                CallManager manager = app.callSession;
                // Haptics have already been cancelled by this point, so a missing call session
                // throws NullPointerException after that side effect.
                Objects.requireNonNull(manager);
                // Errors from switchCamera are caught and passed to N4.d_2.g, so a failed switch
                // does not throw out of this action; a null capturer is skipped.
                try {
                    CameraVideoCapturer cameraVideoCapturer = manager.videoCapturer;
                    if (cameraVideoCapturer != null) {
                        cameraVideoCapturer.switchCamera(null);
                    }
                } catch (Throwable th) {
                    N4.d_2.g(th);
                }
                return Z3.p_2.a;
            }
            case 4: {
                ChatSync app = this.app;
                // The cleared app lock is persisted before last-seen is pushed (with both
                // arguments null) and presence is published.
                app.getMe().setAppLock(false);
                app.persist();
                app.pushLastSeen(null, null);
                app.publishPresence();
                return Z3.p_2.a;
            }
            case 5: {
                ChatSync app = this.app;
                // Persists only when something was actually cleared, so an empty trusted-site list
                // causes no write.
                if (!app.getMe().getTrustedSites().isEmpty()) {
                    app.getMe().getTrustedSites().clear();
                    app.persist();
                }
                return Z3.p_2.a;
            }
            case 6: {
                ChatSync app = this.app;
                app.persist();
                // State is persisted first, then any earlier poll job is cancelled before pollJob
                // is replaced by a new DelayedRetryJob, so only the newest job is kept in the
                // field.
                kotlinx.coroutines.Job job = app.pollJob;
                if (job != null) {
                    job.cancel(null);
                }
                app.pollJob = w4.x_2.r(app.scope, null, 0, new DelayedRetryJob(app, null), 3);
                return Z3.p_2.a;
            }
            case 7:
                this.app.haptics.vibrate(190, 16L);
                return Z3.p_2.a;
            case 8:
                this.app.haptics.vibrate(190, 16L);
                return Z3.p_2.a;
            case 9:
                this.app.callStateFlow.setValue(null);
                return Z3.p_2.a;
            case 10:
                this.app.contactCache.setValue(null);
                return Z3.p_2.a;
            case 11:
                this.app.haptics.cancel();
                return Z3.p_2.a;
            case 12:
                // Both 12 and 13 return the identityKey field directly, which is null when no key
                // is loaded; ConnectServerCoroutine checks for that case.
                return this.app.identityKey;
            case 13:
                return this.app.identityKey;
            case 14: {
                // The first collaborator is AppActions id 16, which returns the book, and the
                // sixth is id 17, which persists, so the scheduler reads and saves through this
                // same class.
                ChatSync app = this.app;
                return new MessageScheduler(
                    new AppActions(app, 16),
                    new ChatCallbacks(app, 2),
                    new SignalSender(app, 1),
                    new CallbackDispatcher(0, app),
                    new ActionCallbacks(app, 1),
                    new AppActions(app, 17),
                    new ActionCallbacks(app, 2),
                    new ActionCallbacks(app, 3),
                    app.scope
                );
            }
            case 15: {
                ChatSync app = this.app;
                Context stuff = app.context;
                n4.j_2.e(stuff, "stuff");
                return new LocationShareManager(
                        stuff,
                        new CallbackDispatcher(1, app),
                        new CallbackDispatcher(2, app),
                        new ActionCallbacks(app, 5),
                        new ChatCallbacks(app, 3)
                );
            }
            case 16:
                return this.app.book;
            case 17:
                this.app.persist();
                return Z3.p_2.a;
            case 18: {
                ChatSync app = this.app;
                // The read, edit and write of the work counts all happen under app.lock, so
                // another holder of that lock cannot run between them.
                synchronized (app.lock) {
                    String string = app.storage.getWorkCounts();
                    // Stays null when nothing is stored or the text does not parse as JSON; for
                    // example, stored {"pending":3,"done":1} is rewritten as {"done":1} and a
                    // non-null value is returned.
                    obj = null;
                    if (string != null) {
                        Object parsed;
                        try {
                            parsed = new JSONObject(string);
                        } catch (Throwable th) {
                            parsed = N4.d_2.g(th);
                        }
                        JSONObject jSONObject = (JSONObject) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                        if (jSONObject != null) {
                            jSONObject.remove("pending");
                            SecureStore accountStore = app.storage;
                            String string2 = jSONObject.toString();
                            n4.j_2.e(string2, "toString(...)");
                            accountStore.setWorkCounts(string2);
                            obj = Z3.p_2.a;
                        }
                    }
                }
                return obj;
            }
            case 19:
                // The value of connected3 is cast to Boolean and unboxed, so a null there would
                // throw NullPointerException.
                return Boolean.valueOf(((Boolean) this.app.connected3.getValue()).booleanValue());
            case 20:
                return Boolean.valueOf(this.app.getMe().getVoicesInRow());
            default:
                return Boolean.valueOf(this.app.getMe().getCirclesInRow());
        }
    }
}
