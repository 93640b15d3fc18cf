/*
 * Runs one short action chosen by a numeric kind, acting on an untyped subject and payload that
 * each branch casts to the types it expects. The actions include completing or failing futures,
 * wiring surfaces into a renderer, driving an audio source, finishing a scheduler job, publishing
 * chat state, clearing the clipboard and registering a push token with wake gateways. The
 * constructor only stores the three values, so each caller must pair a kind with a subject and
 * payload of matching types, or run() fails with a ClassCastException. Kinds 0 to 28 each have
 * their own case, and any other value takes the default branch, which treats the subject as a
 * ChatSync. The longest path is kind 23, which lists relay nodes, reuses or creates up to two wake
 * handles, saves them, and otherwise sends the plain push token.
 */
package app.tasks;

import A.N_2;
import A.S_2;
import A.d_2;
import A.e_2;
import A.g0_2;
import A.i_2;

import app.sync.CallManager;
import app.sync.ChatSync;
import app.sync.IdleState;
import app.sync.MultiComparator;
import app.sync.RelayUtils;
import app.sync.SecureStore;
import app.sync.ToggleState;

import android.app.job.JobParameters;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import im.amika.Bells;
import im.amika.core.ChainProof;
import im.amika.core.Server;
import im.amika.core.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The class does no scheduling of its own and runs on whatever thread or executor it is handed to;
 * its three fields are final once built.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Values outside 0..28 are not rejected; they reach the default
     * branch.
     */
    public final int kind;
    /**
     * The object acted on. Each branch casts it differently, so its runtime type must match the
     * kind.
     */
    public final Object subject;
    /**
     * The argument for the action, also cast per kind. It may be a value, a completer, a callback
     * or an AtomicReference read only when the task runs.
     */
    public final Object payload;

    /**
     * The kind is the middle argument, between subject and payload.
     */
    public DispatchTask(Object subject, int kind, Object payload) {
        this.kind = kind;
        this.subject = subject;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Every case ends in a return or a throw, so exactly one action runs per call and no case
        // falls through into the next.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 both pass the subject to the payload's d method; they differ only
                // in the type the subject is cast to.
                d_2 talk = (d_2) subject;
                ((C.Q_2) payload).d(talk);
                return;
            case 1:
                N_2 settings = (N_2) subject;
                ((C.Q_2) payload).d(settings);
                return;
            case 2:
                ((S_2) subject).c((g0_2) payload);
                return;
            case 3:
                // On success the callback's b receives future.a.b. An ExecutionException or
                // InterruptedException reaching the catch blocks is passed to callback.a instead
                // of leaving run().
                final C.a0_2 callback = (C.a0_2) payload;
                C.E_2 future = (C.E_2) subject;
                Exception error;
                try {
                    if (false) throw new ExecutionException(null);
                    if (false) throw new InterruptedException();
                    callback.b(future.a.b);
                    return;
                } catch (ExecutionException e) {
                    error = e;
                } catch (InterruptedException e) {
                    error = e;
                }
                callback.a(error);
                return;
            case 4:
                // The trace is captured by whoever built this task, so the log shows where the
                // wait was started rather than this worker thread's stack.
                final String trace = (String) payload;
                C.H_2 owner = (C.H_2) subject;
                try {
                    // This blocks until owner.e completes. On a normal completion the shared
                    // static counter C.H_2.m is decremented once.
                    owner.e.get();
                    C.H_2.m.decrementAndGet();
                    C.H_2.l.get();
                    owner.toString();
                    return;
                } catch (Exception e) {
                    // Any failure of the wait is logged together with the captured trace and then
                    // rethrown, so this kind never ends silently on error.
                    e_2.j("DeferrableSurface", "Unexpected surface termination for " + owner + "\nStack Trace:\n" + trace);
                    // The closed flag c and the use count b are read while holding owner.a, so the
                    // message shows a pair that is consistent with other code holding that lock.
                    synchronized (owner.a) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", new Object[]{owner, owner.c, owner.b}), e);
                    }
                }
            case 5:
                final H.j_2 future2 = (H.j_2) subject;
                // This acts as a timeout check. A future still pending when the task runs makes
                // the completer fail with a TimeoutException and is cancelled with interruption,
                // while a finished future is left untouched.
                if (!future2.isDone()) {
                    TimeoutException exception = new TimeoutException("Cannot complete surfaceList within 5000");
                    T1.i_2 completer = (T1.i_2) payload;
                    completer.c(exception);
                    future2.cancel(true);
                    return;
                }
                return;
            case 6:
                ((androidx.lifecycle.E_2) ((x0.t_2) subject).b).i((C.U_2) payload);
                return;
            case 7:
                // A null value means the observable was never given one. In that case the
                // completer fails instead of completing with null; otherwise it receives the
                // wrapped field a.
                final C.V_2 value = (C.V_2) ((androidx.lifecycle.E_2) ((x0.t_2) subject).b).d();
                T1.i_2 completer2 = (T1.i_2) payload;
                if (value == null) {
                    completer2.c(new IllegalStateException("Observable has not yet been initialized with a value."));
                } else {
                    completer2.b(value.a);
                }
                return;
            case 8:
                C.U_2 observer = (C.U_2) subject;
                // The observer's a flag gates delivery. When it is false the message is dropped,
                // and b never sees the state.
                if (observer.a.get()) {
                    C.V_2 message = (C.V_2) payload;
                    C.v_2 state = message.a;
                    observer.b.b(state);
                    return;
                }
                return;
            case 9: {
                M.f_2 processor = (M.f_2) subject;
                M.n_2 output = (M.n_2) payload;
                G.g_2 executor = processor.c;
                I.c_2 closeListener = new I.c_2(processor, 1, output);
                boolean closed;
                // The executor, the close listener and the closed flag are written and read in one
                // block under output.a. A concurrent close therefore cannot land between
                // registering the listener and checking h.
                synchronized (output.a) {
                    output.g = executor;
                    output.f = closeListener;
                    closed = output.h;
                }
                if (closed) {
                    // An output that was already closed has output.a() run here, after the lock is
                    // released.
                    output.a();
                }
                Surface surface = output.b;
                M.h_2 renderer = processor.a;
                // Kind 10 makes the same two renderer calls before it uses the renderer.
                renderer.d(true);
                renderer.c();
                HashMap outputSurfaces = renderer.b;
                // A surface already in the renderer's map keeps its existing entry, and a new one
                // gets the shared value M.h_2.t. In both cases the output is then mapped to its
                // surface in processor.h.
                if (!outputSurfaces.containsKey(surface)) {
                    outputSurfaces.put(surface, M.h_2.t);
                }
                processor.h.put(output, surface);
                return;
            }
            case 10: {
                M.f_2 processor = (M.f_2) subject;
                // Counts each surface request handled by this processor before building the
                // texture on the renderer's texture name i.
                processor.i++;
                M.h_2 renderer = processor.a;
                renderer.d(true);
                renderer.c();
                SurfaceTexture texture = new SurfaceTexture(renderer.i);
                g0_2 request = (g0_2) payload;
                Size size = request.b;
                // The buffer takes the requested size. For example, a 1920x1080 request gives a
                // 1920x1080 default buffer, so frames match what the requester asked for.
                texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(texture);
                M.e_2 releaseListener = new M.e_2(processor, texture, surface);
                // The surface is handed over with the processor's executor c and a release
                // listener that holds both the texture and the surface.
                request.b(surface, processor.c, releaseListener);
                // Frame callbacks go to the processor itself, with processor.d as the second
                // argument, and are registered only after the surface has been provided.
                texture.setOnFrameAvailableListener(processor, processor.d);
                return;
            }
            case 11: {
                M.n_2 output = (M.n_2) subject;
                ((g2.a_2) ((AtomicReference) payload).get()).a(new i_2(output));
                return;
            }
            case 12: {
                o3.i_2 completion = (o3.i_2) payload;
                N3.p_2 task = (N3.p_2) subject;
                try {
                    // The result of task.a() goes to completion.a. Any exception is passed to
                    // completion.a.m instead, so this kind never throws out of run().
                    completion.a(task.a());
                } catch (Exception e) {
                    completion.a.m(e);
                }
                return;
            }
            case 13:
                ((JobInfoSchedulerService) subject).jobFinished((JobParameters) payload, false);
                return;
            case 14: {
                G.j_2 executor = ((Q.F_2) subject).c;
                X.z_2 encoder = (X.z_2) payload;
                // The encoder work does not run on this thread. A new Q.q_2 wrapping the encoder
                // is posted to the subject's executor c.
                executor.execute(new Q.q_2(encoder, 0));
                return;
            }
            case 15:
                ((Q.h_2) subject).j.a((Q.b0_2) payload);
                return;
            case 16: {
                Q.T_2 capture = (Q.T_2) subject;
                C.H_2 current = capture.m;
                // This is a reference comparison. E() runs only while the payload is still the
                // capture's current m, so a request for a replaced surface is ignored.
                if ((M.l_2) payload == current) {
                    capture.E();
                }
                return;
            }
            case 17: {
                Q.O_2 recorder = (Q.O_2) subject;
                C.k0_2 useCase = (C.l0_2) payload;
                // The recorder is removed from both collections of the use case, so neither keeps
                // a reference to it afterwards.
                useCase.b.e.remove(recorder);
                useCase.f.remove(recorder);
                return;
            }
            case 18: {
                Q.r_2 surfaceListener = (Q.r_2) ((Q.W_2) subject).k;
                Surface surface = (Surface) payload;
                // The surface from the payload is passed to y on the object reached through the
                // subject's k field.
                surfaceListener.a.y(surface);
                return;
            }
            case 19: {
                x0.t_2 holder = (x0.t_2) subject;
                Throwable failure = (Throwable) payload;
                // Every failure is logged. Only failures of type T.e_2 are also forwarded to the
                // holder's listener.
                e_2.k("Recorder", "Error occurred after audio source started.", failure);
                if (failure instanceof T.e_2) {
                    ((I.c_2) holder.b).a(failure);
                }
                return;
            }
            case 20: {
                T.d_2 audioSource = (T.d_2) subject;
                // State indexes 0 and 1 allow a switch. Index 2 throws an AssertionError, and any
                // other index does nothing.
                int stateIndex = t.p_2.i(audioSource.g);
                if (stateIndex != 0 && stateIndex != 1) {
                    if (stateIndex == 2) {
                        throw new AssertionError("AudioSource is released");
                    }
                } else {
                    X.v_2 current = audioSource.l;
                    X.v_2 requested = (X.v_2) payload;
                    // This is an identity check. Requesting the same object that is already
                    // current makes no call to b.
                    if (current != requested) {
                        audioSource.b(requested);
                    }
                }
                return;
            }
            case 21: {
                T1.i_2 done = (T1.i_2) payload;
                T.d_2 audioSource = (T.d_2) subject;
                T.n_2 stream = audioSource.d;
                try {
                    int stateIndex = t.p_2.i(audioSource.g);
                    // Teardown runs only from state indexes 0 or 1. It detaches the source with
                    // b(null), raises the flag in e.e, and sets g to 3.
                    if (stateIndex == 0 || stateIndex == 1) {
                        audioSource.b(null);
                        ((AtomicBoolean) audioSource.e.e).getAndSet(true);
                        // getAndSet makes the stop task run at most once per stream, even if this
                        // kind is run again.
                        if (!stream.b.getAndSet(true)) {
                            T.l_2 stopTask = new T.l_2(stream, 1);
                            stream.d.execute(stopTask);
                        }
                        // The i flag is cleared before stream.d() is called, so d() runs only once
                        // for each time the flag was set.
                        if (audioSource.i) {
                            audioSource.i = false;
                            stream.d();
                        }
                        audioSource.g = 3;
                    }
                    // The completer succeeds with null in every state, including when no teardown
                    // was needed. A Throwable from any step fails it instead.
                    done.b(null);
                } catch (Throwable e) {
                    done.c(e);
                }
                return;
            }
            case 22: {
                // Copies the source's current level t into the X field of the object reached
                // through the payload holder.
                double level = ((T.d_2) subject).t;
                ((Q.F_2) ((x0.t_2) payload).c).X = level;
                return;
            }
            case 23: {
                Context context = (Context) subject;
                String token = (String) payload;
                SecureStore store = new SecureStore(context);
                byte[] seed = store.readBytes("seed");
                // With no stored seed, or a seed that opens no book, this kind does nothing at
                // all.
                if (seed != null) {
                    Store.Book book = store.openBook(seed);
                    if (book != null) {
                        // true once wake handles are registered at the gateways; otherwise the plain push token is sent
                        boolean registered;
                        // Holding Bells.LOCK serialises whole registrations, so two runs cannot
                        // both read and rewrite the wake config at once.
                        synchronized (Bells.LOCK) {
                            try {
                                Server server = new Server();
                                JSONObject response = new JSONObject(server.nodesRaw(book.getToken()));
                                ArrayList<JSONObject> nodes = new ArrayList<>();
                                // The "me" node is listed first, followed by the entries of
                                // "nodes". Either one may be missing.
                                JSONObject me = response.optJSONObject("me");
                                if (me != null) {
                                    nodes.add(me);
                                }
                                JSONArray nodeArray = response.optJSONArray("nodes");
                                if (nodeArray != null) {
                                    int length = nodeArray.length();
                                    for (int i = 0; i < length; i++) {
                                        nodes.add(nodeArray.getJSONObject(i));
                                    }
                                }
                                // All listed nodes are merged into the store before filtering, so
                                // nodes that cannot wake are still recorded.
                                RelayUtils.mergeNodes(store, new JSONArray(nodes));
                                ChainProof.Trust trust = ChainProof.INSTANCE.getAMIKA();
                                ArrayList<JSONObject> trusted = new ArrayList<>();
                                for (JSONObject node : nodes) {
                                    if (RelayUtils.canWake(trust, node)) {
                                        trusted.add(node);
                                    }
                                }
                                // A stored config that does not parse as JSON is treated as
                                // absent.
                                String savedConfig = store.getWakeConfig();
                                JSONObject saved = null;
                                if (savedConfig != null) {
                                    try {
                                        saved = new JSONObject(savedConfig);
                                    } catch (Throwable e) {
                                        saved = null;
                                    }
                                }
                                JSONArray oldDoors = saved != null ? saved.optJSONArray("doors") : null;
                                if (oldDoors == null) {
                                    // a config without "doors" counts as a single door when it names a gateway
                                    if (saved != null && saved.optString("gateway").length() > 0) {
                                        oldDoors = new JSONArray().put(saved);
                                    } else {
                                        oldDoors = new JSONArray();
                                    }
                                }
                                // Only nodes that passed canWake are sorted, using a comparator
                                // that is given the old doors.
                                List sorted = a4.m_2.A0(trusted, new MultiComparator(0, oldDoors));
                                // The same body, holding the push token and platform "fcm", is
                                // sent for both PUT and POST.
                                String body = new JSONObject().put("token", token).put("platform", "fcm").toString();
                                JSONArray doors = new JSONArray();
                                for (Object item : sorted) {
                                    JSONObject node = (JSONObject) item;
                                    // At most two doors are kept. Later nodes are contacted only
                                    // when earlier ones are skipped.
                                    if (doors.length() >= 2) {
                                        break;
                                    }
                                    String gateway = node.optString("key");
                                    String url = node.optString("url");
                                    // A node without a key or a url is skipped before any network
                                    // call is made.
                                    if (gateway.length() == 0 || url.length() == 0) {
                                        continue;
                                    }
                                    JSONObject known = RelayUtils.findGateway(oldDoors, gateway);
                                    String handle = null;
                                    String secret = null;
                                    if (known != null) {
                                        // keep the known handle on 204, make a new one on 404, skip the gateway otherwise
                                        Object putResult;
                                        try {
                                            putResult = server.wakeCall(url, "PUT", "/v1/wake/handles/" + known.getString("handle"), body, known.optString("secret"));
                                        } catch (Throwable e) {
                                            // A thrown call counts as status 0, which is neither
                                            // 204 nor 404, so that gateway is skipped.
                                            putResult = new kotlin.Pair(0, "");
                                        }
                                        int status = ((Number) ((kotlin.Pair) putResult).getFirst()).intValue();
                                        // For example, a PUT answered with 404 leaves handle null
                                        // and falls through to a POST. A 500 skips the gateway.
                                        if (status == 204) {
                                            handle = known.getString("handle");
                                            secret = known.optString("secret");
                                        } else if (status != 404) {
                                            continue;
                                        }
                                    }
                                    if (handle == null) {
                                        Object postResult;
                                        try {
                                            postResult = server.wakeCall(url, "POST", "/v1/wake/handles", body, null);
                                        } catch (Throwable e) {
                                            postResult = new kotlin.Pair(0, "");
                                        }
                                        kotlin.Pair created = (kotlin.Pair) postResult;
                                        int status = ((Number) created.getFirst()).intValue();
                                        String createdBody = (String) created.getSecond();
                                        // A new door needs status 200 and a JSON body with a
                                        // non-empty handle. An empty secret is still accepted.
                                        if (status != 200) {
                                            continue;
                                        }
                                        JSONObject createdDoor;
                                        try {
                                            createdDoor = new JSONObject(createdBody);
                                        } catch (Throwable e) {
                                            createdDoor = null;
                                        }
                                        if (createdDoor == null) {
                                            continue;
                                        }
                                        handle = createdDoor.optString("handle");
                                        secret = createdDoor.optString("secret");
                                        if (handle.length() == 0) {
                                            continue;
                                        }
                                    }
                                    JSONObject door = new JSONObject().put("gateway", gateway).put("url", url).put("handle", handle);
                                    if (secret == null) {
                                        secret = "";
                                    }
                                    doors.put(door.put("secret", secret));
                                }
                                // With no working gateway, registered stays false and the plain
                                // token is sent after the lock is released.
                                if (doors.length() == 0) {
                                    registered = false;
                                } else {
                                    ArrayList<String> gatewayList = new ArrayList<>(doors.length());
                                    for (int i = 0; i < doors.length(); i++) {
                                        gatewayList.add(doors.getJSONObject(i).getString("gateway"));
                                    }
                                    // The set of gateway keys now in use, used to find old doors
                                    // that must be released.
                                    Set gateways = a4.m_2.J0(gatewayList);
                                    // remove handles at gateways that are no longer in use
                                    int oldCount = oldDoors.length();
                                    for (int i = 0; i < oldCount; i++) {
                                        JSONObject oldDoor = oldDoors.getJSONObject(i);
                                        if (!gateways.contains(oldDoor.optString("gateway"))) {
                                            try {
                                                String oldUrl = oldDoor.optString("url");
                                                String oldPath = "/v1/wake/handles/" + oldDoor.optString("handle");
                                                String oldSecret = oldDoor.optString("secret");
                                                // Each dropped handle is deleted with its own stored
                                                // secret.
                                                server.wakeCall(oldUrl, "DELETE", oldPath, null, oldSecret);
                                            } catch (Throwable e) {
                                                // a failed delete does not stop the registration
                                            }
                                        }
                                    }
                                    JSONObject first = doors.getJSONObject(0);
                                    // The first door's fields are stored at the top level beside
                                    // the full list, which matches the single-door shape handled
                                    // when reading the config above.
                                    store.setWakeConfig(new JSONObject()
                                            .put("gateway", first.getString("gateway"))
                                            .put("url", first.getString("url"))
                                            .put("handle", first.getString("handle"))
                                            .put("secret", first.optString("secret"))
                                            .put("token", token).put("doors", doors).toString());
                                    ArrayList<kotlin.Pair<String, String>> assignments = new ArrayList<>(doors.length());
                                    for (int i = 0; i < doors.length(); i++) {
                                        JSONObject door = doors.getJSONObject(i);
                                        assignments.add(new kotlin.Pair<>(door.getString("gateway"), door.getString("handle")));
                                    }
                                    // The config is saved before this call. If the call throws,
                                    // the outer catch still clears registered, so the plain token
                                    // is also sent.
                                    server.putWakeDoors(assignments, book.getToken());
                                    registered = true;
                                }
                            } catch (Throwable e) {
                                // Any failure in the block, including a JSON error or a failed
                                // node listing, ends with registered false.
                                e.getMessage();
                                registered = false;
                            }
                        }
                        if (!registered) {
                            try {
                                // This fallback runs outside the lock, using a fresh Server.
                                new Server().putPushToken(token, book.getToken());
                            } catch (Throwable e) {
                                // failures are ignored
                            }
                        }
                    }
                }
                return;
            }
            case 24: {
                CallManager manager = (CallManager) subject;
                // This is a reference comparison. The manager returns to idle only if its state is
                // still the one captured in the payload, so a newer state is not overwritten.
                if (manager.getCallState() == (ToggleState) payload) {
                    manager.publishState(IdleState.INSTANCE);
                }
                return;
            }
            case 25: {
                ClipboardManager clipboard = (ClipboardManager) subject;
                String clipText = null;
                ClipData primaryClip = clipboard.getPrimaryClip();
                if (primaryClip != null) {
                    // Only the first clip item is examined. A missing clip, item or text leaves
                    // clipText null.
                    ClipData.Item clipItem = primaryClip.getItemAt(0);
                    if (clipItem != null) {
                        CharSequence text = clipItem.getText();
                        if (text != null) {
                            clipText = text.toString();
                        }
                    }
                }
                // clear the clipboard only if it still holds the joined words
                if (Objects.equals(clipText, a4.m_2.q0((List) payload, " ", null, null, null, 62))) {
                    // The text is replaced by an empty plain-text clip with an empty label.
                    clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
                }
                return;
            }
            case 26: {
                ArrayList list = (ArrayList) payload;
                ((ChatSync) subject).listState.setValue(list);
                return;
            }
            case 27:
                ((ChatSync) subject).bytesState.setValue((byte[]) payload);
                return;
            case 28:
                ((ChatSync) subject).longState.setValue((Long) payload);
                return;
            default:
                // Any unmatched kind, including a negative one, lands here. It connects with the
                // entry's token and then persists, in that order.
                ChatSync owner2 = (ChatSync) subject;
                owner2.live.connect(((Server.Entry) payload).getToken());
                owner2.persist();
                return;
        }
    }
}
