/*
 * Packs up to four untyped values and a kind code so one Runnable can carry several unrelated
 * deferred jobs: caching a healthy address from a JSON entry, applying presence and last-seen data
 * to ChatSync, choosing and saving the home server, releasing a camera surface, finishing a
 * capture-request close, and forwarding camera capture callbacks. run switches on kind and casts
 * the four fields to the types that kind expects, so whoever builds the object must put each value
 * in the matching slot. Any exception, checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.sync;

import app.ui.PresenceMapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import im.amika.core.Server;
import im.amika.core.Store;
import im.amika.core.Vouch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch in run; 0 to 6 name specific jobs, and every other value falls through to
     * the capture-failure forward.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor; the argument order matches the field order first to fourth, with the
     * kind last.
     */
    public CallbackRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixed to kind 1; the map argument goes into second and chatSync into first, which is where
     * the kind 1 branch reads them.
     */
    public CallbackRunnable(Map map, ChatSync chatSync, Store.Book book, Map map2) {
        this.kind = 1;
        this.second = map;
        this.first = chatSync;
        this.third = book;
        this.fourth = map2;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    // second must be a JSONObject with a "key" string; if the key is missing,
                    // getString throws and the exception leaves run through the catch below.
                    JSONObject jSONObject = (JSONObject) this.second;
                    kotlin.Pair healthy = ChatSync.firstHealthyAddress(jSONObject);
                    // When no healthy address is found, neither map is touched, so values cached
                    // earlier for that key stay.
                    if (healthy != null) {
                        // Both maps are keyed by the entry's "key": third gets the pair's number
                        // as a long and fourth gets the address string.
                        String str = (String) healthy.getFirst();
                        Long value = ((Number) healthy.getSecond()).longValue();
                        ((ConcurrentHashMap) this.third).put(jSONObject.getString("key"), value);
                        ((ConcurrentHashMap) this.fourth).put(jSONObject.getString("key"), str);
                    }
                    return;
                }
                case 1: {
                    ChatSync chatSync = (ChatSync) this.first;
                    // Each uin in the presence map has its string parsed by PresenceMapper and
                    // stored in chatSync.clock3, replacing any earlier entry for that uin.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.second).entrySet()) {
                        Integer uin = ((Number) entry.getKey()).intValue();
                        String str2 = (String) entry.getValue();
                        T0.v_2 presence = chatSync.clock3;
                        presence.put(uin, PresenceMapper.parse(str2));
                    }
                    // Last-seen times are saved only when the user's own profile shows last seen;
                    // otherwise the fourth map is ignored.
                    if (((Store.Book) this.third).getMe().getShowsLastSeen()) {
                        for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) this.fourth).entrySet()) {
                            int iIntValue = ((Number) entry2.getKey()).intValue();
                            long jLongValue = ((Number) entry2.getValue()).longValue();
                            // Values this small are seconds; convert them to milliseconds
                            if (1L <= jLongValue && jLongValue < 100000000000L) {
                                // Example: 1,500,000,000 is below 100,000,000,000 and becomes
                                // 1,500,000,000,000; zero, negatives and values at or above the
                                // bound are passed on unchanged.
                                jLongValue *= (long) 1000;
                            }
                            chatSync.saveSeenTime(iIntValue, jLongValue);
                        }
                    }
                    return;
                }
                case 2: {
                    String str3 = (String) this.first;
                    Context context = (Context) this.second;
                    String str4 = (String) this.third;
                    SharedPreferences sharedPreferences = (SharedPreferences) this.fourth;
                    // The built-in home URL counts as vouched without calling
                    // ServerConfig.judgeNode; any other URL is judged with the context.
                    boolean zEquals = str3.equals("https://home.example");
                    String previousHome = Server.Companion.getHome();
                    Vouch.Verdict verdict;
                    if (zEquals) {
                        verdict = Vouch.Verdict.Vouched.INSTANCE;
                    } else {
                        verdict = ServerConfig.judgeNode(context, str3);
                    }
                    Iterable parts = v4.l_2.r0(str4, new String[]{","}, 0, 6);
                    ArrayList arrayList = new ArrayList<>(a4.o_2.a0(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        arrayList.add(v4.l_2.z0(part).toString());
                    }
                    ArrayList arrayList2 = new ArrayList<>();
                    for (Object obj : arrayList) {
                        if (v4.s_2.S((String) obj, "https://", false)) {
                            arrayList2.add(obj);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList<>();
                    for (Object obj2 : arrayList2) {
                        if (ServerConfig.judgeNode(context, (String) obj2) instanceof Vouch.Verdict.Vouched) {
                            arrayList3.add(obj2);
                        }
                    }
                    boolean z3 = verdict instanceof Vouch.Verdict.Vouched;
                    // The home server changes only when the candidate is vouched and no
                    // primaryServer is set, so an existing primary wins.
                    if (z3 && ServerConfig.primaryServer == null) {
                        Server.Companion.setHome(str3);
                    }
                    // signedConfig is rebuilt from the vouched alternates with a "," separator; an
                    // empty list still overwrites the previous value.
                    ServerConfig.signedConfig = a4.m_2.q0(arrayList3, ",", null, null, null, 62);
                    // An unvouched candidate is not saved: server_url falls back to the built-in
                    // home URL, while nodes_vouched is written as true in both cases.
                    sharedPreferences.edit().putString("server_url", !z3 ? "https://home.example" : str3)
                            .putString("server_alt", ServerConfig.signedConfig).putBoolean("nodes_vouched", true).apply();
                    return;
                }
                case 3: {
                    a0.s_2 owner = (a0.s_2) this.first;
                    // A pending l object gets c() and is cleared before the surface is released.
                    C.J_2 pending = owner.l;
                    if (pending != null) {
                        pending.c();
                        owner.l = null;
                    }
                    ((Surface) this.second).release();
                    // The g and h fields are cleared only if they still hold the objects this task
                    // was created with, so a newer value stored in the meantime survives.
                    if (owner.g == (T1.l_2) this.third) {
                        owner.g = null;
                    }
                    if (owner.h == (A.g0_2) this.fourth) {
                        owner.h = null;
                    }
                    return;
                }
                case 4: {
                    t.s_2 session = (t.s_2) this.first;
                    HashSet requests = session.r;
                    t.M_2 key = (t.M_2) this.second;
                    // key leaves the session's r set before the session's z result and config's e
                    // are combined; config.a() runs before e is read.
                    requests.remove(key);
                    p3.a_2 closing = session.z(key);
                    C.H_2 config = (A.c0_2) this.third;
                    config.a();
                    H.j_2 combined = H.g_2.h(Arrays.asList(new p3.a_2[]{closing, H.g_2.f(config.e)}));
                    G.b_2 executor = N4.l_2.j();
                    combined.a((t.l_2) this.fourth, executor);
                    return;
                }
                // Kinds 5 and 6 and the default forward to the CaptureCallback in first's b field,
                // passing second, third and fourth as session, request and result or failure.
                case 5:
                    ((CameraCaptureSession.CaptureCallback) ((t.g_2) this.first).b)
                            .onCaptureCompleted((CameraCaptureSession) this.second, (CaptureRequest) this.third,
                            (TotalCaptureResult) this.fourth);
                    return;
                case 6:
                    ((CameraCaptureSession.CaptureCallback) ((t.g_2) this.first).b)
                            .onCaptureProgressed((CameraCaptureSession) this.second, (CaptureRequest) this.third,
                            (CaptureResult) this.fourth);
                    return;
                // Any kind not matched above, negatives included, is delivered as a capture
                // failure.
                default:
                    ((CameraCaptureSession.CaptureCallback) ((t.g_2) this.first).b)
                            .onCaptureFailed((CameraCaptureSession) this.second, (CaptureRequest) this.third,
                            (CaptureFailure) this.fourth);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the JSON calls unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
