/*
 * Defers one of many unrelated actions behind a single Runnable: the constructor records an
 * integer kind and up to three untyped operands, and run() switches on that kind, casting target,
 * value and extra back to the types that case expects. Callers must pair each kind with operands
 * of matching types, or run() fails with a ClassCastException. Most cases run inline; kinds 6, 12
 * and 17 go through private static helpers. Any kind without its own case, including negative
 * ones, falls through to the default camera surface-prepared callback.
 */
package app.tasks2;

import app.sync.Utterance;
import app.sync.ChatSync;

import app.ui.TalkNameKt;
import app.ui.LetterText;

import app.sync.SecureStore;
import app.tasks.DispatchTask;
import app.tasks.ObserverRegistry;
import app.tasks.EncoderSession;
import app.tasks.Request;
import app.tasks.Logs;
import app.exec.TaskExecutor;
import app.exec.LazyHolder;

import app.audio.AudioController;
import app.audio.AudioSource;
import app.audio.AudioStream;
import app.audio.RecordingCallback;
import app.backends.TransportBackend;
import app.callbacks.ScheduleCallback;
import app.camera.CameraHandle;
import app.camera.SessionController;
import app.camera2.SessionStateAdapter;
import app.camera2.StateCallbacks;
import app.capture.AudioCallback;
import app.capture.UpdateListener;
import app.checks.Checks;
import app.common.Holder;
import app.compat.AudioRecordCompat;
import app.core.CameraRepository;
import app.core.Ordinals;
import app.emoji.FontLoader;
import app.encoder.CallbackTask;
import app.encoder.EncodeError;
import app.encoder.EncoderCallback;
import app.encoder.EncoderHandle;
import app.encoder.MediaEncoder;
import app.encoder.ObservableInput;
import app.encoder.SurfaceInput;
import app.events.EventContext;
import app.events.EventRecord;
import app.firebase.DefaultApp;
import app.fonts.FontConfig;
import app.fonts.FontRequestLoader;
import app.fonts.LoadCallback;
import app.futures.FutureCompleter;
import app.gms.CompletionSource;
import app.gmstasks.TaskResults;
import app.guard.StoreGuard;
import app.messaging.IntentProcessor;
import app.messaging.MessagingTask;
import app.persistence.SqliteStore;
import app.preview.ListenerSet;
import app.preview.SurfaceHandler;
import app.preview.SurfaceViewPreview;
import app.result.FailureHandler;
import app.signal.InputState;
import app.threadfactory.PrefixThreadFactory;
import app.threads.Threads;
import app.transport.EventScheduler;
import app.uploads.UploadBackend;
import app.work.WorkItem;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.os.Build;
import android.util.ArrayMap;
import android.util.Size;
import android.view.Surface;

import com.google.firebase.messaging.FirebaseMessaging;

import im.amika.core.Server;
import im.amika.core.Store;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

/** Runnable that performs one of several deferred actions, selected by {@link #kind}. */
public final class TaskRunnable implements Runnable {
  /**
   * Selects the branch taken by run(); the dedicated constructors fix it at 6, 8, 9 or 14, and the
   * four-argument constructor accepts any value.
   */
  public final int kind;
  /**
   * The meaning of target, value and extra depends entirely on kind; each case in run() casts them
   * to its own types.
   */
  public final Object target;
  public final Object value;
  public final Object extra;

  /**
   * Kind 6 stores scheduler, context and event in the slots that scheduleEvent reads; the callback
   * argument is not stored.
   */
  public TaskRunnable(EventScheduler scheduler, EventContext context, ScheduleCallback callback, EventRecord event) {
    this.kind = 6;
    this.target = scheduler;
    this.value = context;
    this.extra = event;
  }

  /**
   * Kind 8 puts the executor in target and the callback holder in extra, matching the casts in
   * case 8 of run().
   */
  public TaskRunnable(AudioSource source, TaskExecutor executor, Holder callback) {
    this.kind = 8;
    this.value = source;
    this.target = executor;
    this.extra = callback;
  }

  public TaskRunnable(AudioController controller, AudioCallback callback, TaskExecutor executor) {
    this.kind = 9;
    this.value = controller;
    this.extra = callback;
    this.target = executor;
  }

  /**
   * Kind 14 keeps only the message and cause; run() wraps them into an EncodeError for the
   * callback.
   */
  public TaskRunnable(EncoderCallback callback, int code, String message, Throwable cause) {
    this.kind = 14;
    this.target = callback;
    this.value = message;
    this.extra = cause;
  }

  /**
   * General constructor for every other kind; the operand order must match the casts of the chosen
   * case in run().
   */
  public TaskRunnable(Object target2, Object value2, Object extra, int k) {
    this.kind = k;
    this.target = target2;
    this.value = value2;
    this.extra = extra;
  }

  @Override
  public void run() {
    switch (this.kind) {
      // Wraps the work item into a DispatchTask together with the completer and hands it to the
      // executor held in target.
      case 0:
        {
          WorkItem item = (WorkItem) this.value;
          FutureCompleter completer = (FutureCompleter) this.extra;
          DispatchTask task = new DispatchTask(item, 5, completer);
          ((TaskExecutor) this.target).execute(task);
          return;
        }
      // If a previous observer is supplied it is first passed to i on the live data, and then the
      // new observer in extra is passed to f.
      case 1:
        {
          androidx.lifecycle.C_2 liveData = (androidx.lifecycle.E_2) ((Holder) this.target).data;
          LiveObserver previous = (LiveObserver) this.value;
          if (previous != null) {
            liveData.i(previous);
          }
          liveData.f((LiveObserver) this.extra);
          return;
        }
      // Runs value when the session controller is already closed and extra otherwise, so exactly
      // one of the two runnables executes.
      case 2:
        if (((SessionController) this.target).closed) {
          ((Runnable) this.value).run();
        } else {
          ((Runnable) this.extra).run();
        }
        return;
      // Submits the request to the controller's session; the completer gets null on success, or
      // the RuntimeException if submit throws, so waiters are released either way.
      case 3:
        {
          EncoderSession request = (EncoderSession) this.value;
          FutureCompleter completer = (FutureCompleter) this.extra;
          SessionController controller = (SessionController) this.target;
          try {
            controller.session.submit(request);
            completer.set(null);
          } catch (RuntimeException e) {
            completer.setException(e);
          }
          return;
        }
      case 4:
        ((ObserverRegistry) this.target).notifyEntry((CameraHandle) this.value, (Map.Entry) this.extra);
        return;
      // The finally block completes the source with null even when handleIntent throws, so
      // anything waiting on it is not left hanging.
      case 5:
        {
          Intent intent = (Intent) this.value;
          CompletionSource source = (CompletionSource) this.extra;
          IntentProcessor processor = (IntentProcessor) this.target;
          try {
            processor.handleIntent(intent);
          } finally {
            source.setResult(null);
          }
          return;
        }
      case 6:
        scheduleEvent((EventScheduler) this.target, (EventContext) this.value, (EventRecord) this.extra);
        return;
      // Must run on the main thread; setting the shared flag first marks the update as cancelled
      // before the listener is removed from both the owner's set and the pending set.
      case 7:
        {
          Checks.checkState("Surface update cancellation should only occur on main thread.", Threads.isMainThread());
          ((AtomicBoolean) this.target).set(true);
          UpdateListener listener = (UpdateListener) this.extra;
          BaseSurfaceTracker tracker = (SurfaceTracker) this.value;
          tracker.owner.listeners.remove(listener);
          tracker.pendingListeners.remove(listener);
          return;
        }
      // The callback may only be set while the source state has ordinal 0; ordinals 1 and 2 raise
      // an AssertionError, and any other ordinal leaves the source unchanged without error.
      case 8:
        {
          AudioSource source = (AudioSource) this.value;
          int stateIndex = Ordinals.indexOf(source.state);
          if (stateIndex != 0) {
            if (stateIndex == 1 || stateIndex == 2) {
              throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
            }
          } else {
            source.callbackExecutor = (TaskExecutor) this.target;
            source.callback = (Holder) this.extra;
          }
          return;
        }
      // Rejects the call if the stream has already started, then checks that it is open before
      // storing the callback and executor.
      case 9:
        {
          AudioStream stream = ((AudioController) this.value).stream;
          AudioCallback callback = (AudioCallback) this.extra;
          TaskExecutor executor = (TaskExecutor) this.target;
          Checks.checkState("AudioStream can not be started when setCallback.", !stream.started.get());
          stream.verifyOpen();
          stream.callback = callback;
          stream.callbackExecutor = executor;
          // From API 29 on, any registered recording callback is unregistered and the same
          // instance, created once on first use, is re-registered with the new executor.
          if (Build.VERSION.SDK_INT >= 29) {
            RecordingCallback recordingCallback = stream.recordingCallback;
            AudioRecord audioRecord = stream.audioRecord;
            if (recordingCallback != null) {
              AudioRecordCompat.unregisterCallback(audioRecord, recordingCallback);
            }
            if (stream.recordingCallback == null) {
              stream.recordingCallback = new RecordingCallback(stream);
            }
            AudioRecordCompat.registerCallback(audioRecord, executor, stream.recordingCallback);
          }
          return;
        }
      // Tears down remote registrations: first each stored door's wake handle is deleted, then the
      // push token is dropped, then Firebase Messaging is handled; each step catches its own
      // failures so a later step still runs.
      case 10:
        {
          String pushToken = (String) this.extra;
          Context applicationContext = ((Context) this.target).getApplicationContext();
          SecureStore store = new SecureStore(applicationContext);
          String doors = (String) this.value;
          // Stored doors are cleared after the JSON block whether parsing succeeded or not, as
          // long as a doors string was present.
          if (doors != null) {
            try {
              JSONObject object = new JSONObject(doors);
              JSONArray array = object.optJSONArray("doors");
              if (array == null) {
                // Older format: a single door object identified by its gateway.
                String gateway = object.optString("gateway");
                // An object with an empty gateway is treated as no door, leaving an empty array,
                // so the loop below does nothing.
                if (gateway.length() <= 0) {
                  object = null;
                }
                if (object != null) {
                  array = new JSONArray().put(object);
                } else {
                  array = null;
                }
                if (array == null) {
                  array = new JSONArray();
                }
              }
              int length = array.length();
              // A failing delete for one door is reported and the loop moves on; for two doors
              // where the first throws, the second is still attempted.
              for (int i = 0; i < length; i++) {
                JSONObject door = array.getJSONObject(i);
                try {
                  Server server = new Server();
                  String url = door.optString("url");
                  server.wakeCall(url, "DELETE", "/v1/wake/handles/" + door.optString("handle"),
                      null, door.optString("secret"));
                } catch (Throwable e) {
                  FailureHandler.createFailure(e);
                }
              }
            } catch (Throwable e) {
              FailureHandler.createFailure(e);
            }
            store.setDoors(null);
          }
          try {
            new Server().dropPushToken(pushToken);
          } catch (Throwable e) {
            FailureHandler.createFailure(e);
          }
          try {
            FirebaseMessaging instance;
            // Firebase Messaging is obtained while holding the class lock.
            synchronized (FirebaseMessaging.class) {
              instance = FirebaseMessaging.getInstance(DefaultApp.get());
            }
            // When e() returns non-null, a MessagingTask is run on a new single-thread executor
            // whose threads carry the given name prefix.
            if (instance.e() == null) {
              TaskResults.completed(null);
            } else {
              CompletionSource source = new CompletionSource();
              Executors.newSingleThreadExecutor(new PrefixThreadFactory("Firebase-Messaging-Network-Io"))
                  .execute(new MessagingTask(instance, source, 1));
            }
          } catch (Throwable e) {
            FailureHandler.createFailure(e);
          }
          return;
        }
      // For an accepted talk that is not waiting, the letter's description is shown with the
      // talk's name and flag false; otherwise a flagged notice keyed by the talk's uin is shown.
      case 11:
        {
          Store.Talk talk = (Store.Talk) this.target;
          ChatSync chatSync = (ChatSync) this.value;
          if (talk.getAccepted() && !talk.getWaiting()) {
            int uin = talk.getUin();
            String name = talk.getName();
            Context stuff = chatSync.stuff;
            String text = LetterText.describeLetter(stuff, (Store.Letter) this.extra, "");
            chatSync.showUtterance(new Utterance(uin, name, text, false));
          } else {
            androidx.compose.runtime.MutableState utterance = chatSync.utterance;
            Utterance current = (Utterance) utterance.getValue();
            // Skips the notice if a flagged utterance for this same uin is already shown, so
            // repeated calls for one talk do not replace it; a flagged utterance for uin 7 blocks
            // another for 7 but not one for 8.
            if (current != null && current.flag) {
              Utterance shown = (Utterance) utterance.getValue();
              if (shown != null) {
                int uin = talk.getUin();
                if (shown.id == uin) {
                  return;
                }
              }
            }
            int uin = talk.getUin();
            String name = TalkNameKt.uinText(talk.getUin());
            String text = chatSync.getString(2131821539);
            chatSync.showUtterance(new Utterance(uin, name, text, true));
          }
          return;
        }
      case 12:
        sendProfile((ChatSync) this.target, (Store.Talk) this.value, (byte[]) this.extra);
        return;
      // A null entry removes the talk's uin from the map and a non-null entry replaces the stored
      // value for that uin.
      case 13:
        {
          Object entry = this.target;
          ChatSync chatSync = (ChatSync) this.value;
          Store.Talk talk = (Store.Talk) this.extra;
          if (entry == null) {
            chatSync.talkEntries.remove(Integer.valueOf(talk.getUin()));
          } else {
            chatSync.talkEntries.put(talk.getUin(), entry);
          }
          return;
        }
      // The error code passed to the kind-14 constructor is not stored, so the EncodeError holds
      // only the message and cause.
      case 14:
        {
          String message = (String) this.value;
          Throwable cause = (Throwable) this.extra;
          EncodeError error = new EncodeError(message, cause);
          ((EncoderCallback) this.target).reportError(error);
          return;
        }
      // Unless the encoder state is 8, a surface-input encoder whose source is still running is
      // flushed and marked flushed, and any other encoder has its codec stopped.
      case 15:
        {
          MediaEncoder encoder = (MediaEncoder) this.target;
          if (encoder.state != 8) {
            ((ArrayList) this.value).isEmpty();
            boolean surfaceInput = encoder.input instanceof SurfaceInput;
            MediaCodec codec = encoder.codec;
            if (surfaceInput && !encoder.sourceStopped) {
              codec.flush();
              encoder.flushed = true;
            } else {
              codec.stop();
            }
          }
          ((Runnable) this.extra).run();
          // The state is read after the extra runnable has run. State 7 releases the encoder;
          // otherwise buffers are reset unless a flush happened, the state becomes 1, and states 5
          // and 6 restart it, with 6 also paused again, so 6 ends as setState(1), start, pause.
          int state = encoder.state;
          if (state == 7) {
            encoder.releaseNow();
          } else {
            if (!encoder.flushed) {
              encoder.resetBuffers();
            }
            encoder.setState(1);
            if (state == 5 || state == 6) {
              encoder.start();
              if (state == 6) {
                encoder.pause();
              }
            }
          }
          return;
        }
      // Registers the observer with its executor, then posts the input's current state to it,
      // captured before posting, so a new observer receives data without waiting for the next
      // change.
      case 16:
        {
          ObservableInput input = (ObservableInput) this.target;
          Map observers = input.observers;
          InputObserver observer = (InputObserver) this.value;
          Executor executor = (Executor) this.extra;
          observers.put(observer, executor);
          InputState state = input.currentState;
          executor.execute(() -> observer.onNewData(state));
          return;
        }
      case 17:
        postCallback((EncoderHandle) this.target, (Executor) this.value, (EncoderCallback) this.extra);
        return;
      // Any surface request still held is cancelled before the new one is considered.
      case 18:
        {
          SurfaceHandler handler = ((SurfaceViewPreview) this.target).surfaceHandler;
          Request current = handler.surfaceRequest;
          if (current != null) {
            Objects.toString(current);
            handler.surfaceRequest.cancel();
          }
          boolean cancelPending = handler.cancelPending;
          Request request = (Request) this.value;
          // A pending cancel consumes the new request: the flag is cleared, the request is
          // cancelled and its cancellation is completed with null, and no handler state is stored.
          if (cancelPending) {
            handler.cancelPending = false;
            request.cancel();
            request.cancellation.set(null);
          } else {
            handler.surfaceRequest = request;
            handler.onComplete = (ActionCallback) this.extra;
            Size resolution = request.resolution;
            handler.targetSize = resolution;
            handler.surfaceProvided = false;
            // If no surface can be provided yet, the view's holder is given the requested width
            // and height.
            if (!handler.tryProvideSurface()) {
              handler.preview.surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
            }
          }
          return;
        }
      case 19:
        EglRenderer.e((EglRenderer) this.target, (CountDownLatch) this.value, (EglRenderer.FrameListener) this.extra);
        return;
      case 20:
        VideoFileRenderer.d((VideoFileRenderer) this.target, (VideoFrame.I420Buffer) this.value, (VideoFrame) this.extra);
        return;
      // Loads the emoji font with the caller's executor installed on the loader under its lock. A
      // missing font configuration throws, and like any other failure it reaches callback.onFailed
      // and shuts the executor down.
      case 21:
        {
          FontLoader fontLoader = (FontLoader) this.target;
          FailureHandler callback = (FailureHandler) this.value;
          ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
          try {
            FontConfig fontConfig = LazyHolder.fontConfig(fontLoader.context);
            if (fontConfig == null) {
              throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            FontRequestLoader loader = (FontRequestLoader) fontConfig.loader;
            synchronized (loader.lock) {
              loader.executor = executor;
            }
            fontConfig.loader.load(new LoadCallback(callback, executor));
          } catch (Throwable e) {
            callback.onFailed(e);
            executor.shutdown();
          }
          return;
        }
      // Adds the listener to the registry's set and records its executor in a separate map keyed
      // by the listener, so both collections must be kept in step.
      case 22:
        {
          ListenerSet registry = ((CameraRepository) this.target).availabilityListeners;
          HashSet listeners = (HashSet) registry.listeners;
          AvailabilityListener listener = (AvailabilityListener) this.extra;
          listeners.add(listener);
          ((ArrayMap) registry.executors).put(listener, (Executor) this.value);
          return;
        }
      default:
        StateCallbacks.onSurfacePrepared(((SessionStateAdapter) this.target).callback, (CameraCaptureSession) this.value, (Surface) this.extra);
        return;
    }
  }

  /**
   * Resolves the backend by name; an unregistered name is logged as a warning and the event is
   * dropped without throwing.
   */
  private static void scheduleEvent(EventScheduler scheduler, EventContext context, EventRecord event) {
    String backendName = context.backendName;
    Logger logger = EventScheduler.LOGGER;
    try {
      TransportBackend backend = scheduler.backendRegistry.get(backendName);
      if (backend == null) {
        String message = "Transport backend '" + backendName + "' is not registered";
        logger.warning(message);
        new IllegalArgumentException(message);
        return;
      }
      ((SqliteStore) scheduler.guard).runCritical(new ActionCallback(scheduler, context, ((UploadBackend) backend).decorate(event), 2));
    } catch (Exception e) {
      logger.warning("Error scheduling event " + e.getMessage());
    }
  }

  /**
   * Nothing is posted while the encoder state is 8; a rejecting executor is logged under the
   * encoder's tag instead of propagating.
   */
  private static void postCallback(EncoderHandle handle, Executor executor, EncoderCallback callback) {
    MediaEncoder encoder = handle.encoder;
    if (encoder.state != 8) {
      try {
        executor.execute(new CallbackTask(callback, 0));
      } catch (RejectedExecutionException e) {
        Logs.error(encoder.tag, "Unable to post to the supplied executor.", e);
      }
    }
  }

  /**
   * Sends the data as a "profile" message for the talk with argument 16; any throwable is passed
   * to the failure handler so the runnable itself never throws.
   */
  private static void sendProfile(ChatSync chatSync, Store.Talk talk, byte[] data) {
    try {
      ChatSync.trySend(chatSync, talk, "profile", data, 16);
    } catch (Throwable th) {
      FailureHandler.createFailure(th);
    }
  }
}
