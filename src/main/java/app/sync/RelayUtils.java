/*
 * Helpers for the relay side of chat. They build attachment labels, register push tokens, merge
 * signed node lists into SecureStore, check node signatures, look up a node by gateway and decide
 * whether a node may wake. isValidNode is the shared gate. It rebuilds a ChainProof.NodeRecord
 * from the JSON and checks its signature, and both mergeNodes and canWake reject any node that
 * fails it. mergeNodes also passes the URLs of each verified node to NodePinning. It records
 * protected capabilities per node key under "nodes.able" and the node list itself under "nodes".
 */
package app.sync;

import android.content.Context;
import android.content.res.Resources;

import app.tasks.CallbackAdapter;
import app.tasks.DispatchTask;

import com.google.firebase.messaging.FirebaseMessaging;

import im.amika.Bells;
import im.amika.core.Attachments;
import im.amika.core.Chain;
import im.amika.core.ChainProof;
import im.amika.core.Envelope;
import im.amika.core.NodePinning;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Result.Failure;
import a4.EmptyList;
import n4.Intrinsics;
import s4.IntProgressionIterator;
import s4.IntRange;
import v4.Charsets;

public final class RelayUtils {
    public static String attachmentLabel(Bells bells, Envelope.Said said) {
        // Strings come from the context built by LocaleHelper for bells, not from the device's
        // default resources.
        Resources resources = LocaleHelper.createLocalizedContext(bells).getResources();
        List<Attachments.Ref> pack = said.getPack();
        if (pack.size() > 1) {
            // The count is passed twice: once to choose the plural form and once as the format
            // argument. Three attachments pass 3 for both.
            String quantityString = resources.getQuantityString(2131689493, pack.size(), Integer.valueOf(pack.size()));
            Intrinsics.e(quantityString, "getQuantityString(...)");
            return quantityString;
        }
        Attachments.Ref ref = (Attachments.Ref) a4.m_2.m0(pack);
        // When the pack yields no ref, the single attachment field of the message is used instead.
        if (ref == null) {
            ref = said.getAttachment();
            // With neither a pack entry nor an attachment, a generic label is returned.
            if (ref == null) {
                String string = resources.getString(2131820574);
                Intrinsics.e(string, "getString(...)");
                return string;
            }
        }
        String string;
        // Attachments.Kind works out the kind string from the ref's kind, loop flag and sticker
        // flag, and each known kind maps to its own resource. "gif" is returned as a literal, not
        // a localized string.
        switch (Attachments.Kind.INSTANCE.of(ref.getKind(), ref.getLoops(), ref.getSticker())) {
            case "sticker":
                string = resources.getString(2131821560);
                Intrinsics.e(string, "getString(...)");
                return string;
            case "circle":
                string = resources.getString(2131821550);
                Intrinsics.e(string, "getString(...)");
                return string;
            case "gif":
                return "GIF";
            case "image":
                string = resources.getString(2131821557);
                Intrinsics.e(string, "getString(...)");
                return string;
            case "video":
                string = resources.getString(2131821561);
                Intrinsics.e(string, "getString(...)");
                return string;
            case "voice":
                string = resources.getString(2131821562);
                Intrinsics.e(string, "getString(...)");
                return string;
            // Kinds not listed here fall through to the file name label below.
            default:
                break;
        }
        string = ref.getFileName();
        // A ref without a file name gets a generic resource string.
        if (string == null) {
            string = resources.getString(2131821553);
            Intrinsics.e(string, "getString(...)");
        }
        return string;
    }

    /**
     * A given token is dispatched on a background thread so the caller is not blocked. Without a
     * token, it is fetched from Firebase Messaging and handed to SharingToggle kind 0. The application
     * context is used so the background work holds no Activity.
     */
    public static void registerPushToken(Context context, String token) {
        Intrinsics.f(context, "context");
        Context applicationContext = context.getApplicationContext();
        if (token != null) {
            Thread thread = new Thread(new DispatchTask(applicationContext, 23, token));
            // A daemon thread does not keep the process alive if the app is shutting down while
            // the dispatch is pending.
            thread.setDaemon(true);
            thread.start();
            return;
        }
        try {
            P3.c_2 initTrigger = FirebaseMessaging.k;
            FirebaseMessaging instance;
            // The messaging instance is obtained while holding the FirebaseMessaging class lock.
            synchronized (FirebaseMessaging.class) {
                instance = FirebaseMessaging.getInstance(q3.f_2.c());
            }
            // Fetch the current push token on the messaging executor and hand it over on success.
            o3.i_2 completion = new o3.i_2();
            N3.o_2 tokenFetch = new N3.o_2(instance, completion, 0);
            instance.f.execute(tokenFetch);
            o3.p_2 task = completion.a;
            SharingToggle onToken = new SharingToggle(applicationContext, 0);
            CallbackAdapter listener = new CallbackAdapter(20, onToken);
            // The listener is attached to the fetch task, so SharingToggle only runs once the
            // token task completes.
            task.e(o3.j_2.a, listener);
        } catch (Throwable e) {
            // Any failure while setting up the fetch is passed to N4.d_2.g and not rethrown, so no
            // token is registered on this call.
            N4.d_2.g(e);
        }
    }

    /**
     * The merge has four stages. First the stored "nodes" list is loaded, keeping only entries
     * that still verify, keyed by "key". Next the "nodes.able" map of key to capability names is
     * loaded. Then each incoming node is folded in. Finally only the parts that changed are
     * written back.
     */
    public static void mergeNodes(SecureStore keep, JSONArray newNodes) {
        try {
            Intrinsics.f(keep, "keep");
            // A LinkedHashMap keyed by node key: a key that appears twice in the stored list keeps
            // the later entry.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            String storedNodes = keep.getNodes();
            if (storedNodes != null) {
                Set<String> set = Bells.FEATURES;
                Object parsedNodes;
                try {
                    parsedNodes = new JSONArray(storedNodes);
                } catch (Throwable th) {
                    parsedNodes = N4.d_2.g(th);
                }
                // When the catch produced a Result.Failure, the stored text did not parse. The
                // merge then starts from an empty map instead of failing.
                JSONArray array = (JSONArray) (!(parsedNodes instanceof Failure) ? parsedNodes : null);
                if (array != null) {
                    int count = array.length();
                    for (int index = 0; index < count; index++) {
                        JSONObject node = array.getJSONObject(index);
                        Set<String> set2 = Bells.FEATURES;
                        Intrinsics.c(node);
                        // Stored entries are verified again on every merge. Entries that fail are
                        // left out of the map, and that removal is saved only when "nodes" is
                        // rewritten.
                        if (isValidNode(node)) {
                            linkedHashMap.put(node.optString("key"), node);
                        }
                    }
                }
            }
            byte[] ableBytes = keep.getEnc("nodes.able");
            String ableString = ableBytes != null ? new String(ableBytes, Charsets.a) : null;
            JSONObject ableNodes = null;
            if (ableString != null) {
                Set<String> set3 = Bells.FEATURES;
                Object parsedAble;
                try {
                    parsedAble = new JSONObject(ableString);
                } catch (Throwable th) {
                    parsedAble = N4.d_2.g(th);
                }
                ableNodes = (JSONObject) (!(parsedAble instanceof Failure) ? parsedAble : null);
            }
            // A missing or unparseable "nodes.able" value starts as an empty object.
            if (ableNodes == null) {
                ableNodes = new JSONObject();
            }
            int length = newNodes.length();
            int added = 0;
            boolean ableChanged = false;
            for (int index = 0; index < length; index++) {
                JSONObject candidate = newNodes.optJSONObject(index);
                if (candidate != null) {
                    String key = candidate.optString("key");
                    // Only candidates whose key is exactly 64 characters long and whose signature
                    // verifies are considered.
                    if (key.length() == 64 && isValidNode(candidate)) {
                        // The primary url comes first, followed by every "alt" entry.
                        List urls = a4.n_2.N(new String[]{candidate.optString("url")});
                        JSONArray alternates = candidate.optJSONArray("alt");
                        if (alternates != null) {
                            int altCount = alternates.length();
                            for (int altIndex = 0; altIndex < altCount; altIndex++) {
                                urls.add(alternates.optString(altIndex));
                            }
                        }
                        NodePinning nodePinning = NodePinning.INSTANCE;
                        // URLs are learned for every verified candidate, even one that does not
                        // replace the stored entry further down.
                        nodePinning.learn(urls);
                        JSONArray capabilities = candidate.optJSONArray("capabilities");
                        // A missing capabilities array gives an empty range, so nothing is
                        // collected.
                        IntRange capabilityRange = l1.c_2.R(0, capabilities != null ? capabilities.length() : 0);
                        ArrayList arrayList = new ArrayList(a4.o_2.a0(capabilityRange, 10));
                        Iterator it = capabilityRange.iterator();
                        while (it.hasNext()) {
                            int position = ((IntProgressionIterator) it).a();
                            Intrinsics.c(capabilities);
                            arrayList.add(capabilities.optString(position));
                        }
                        // Only capabilities listed in Bells.FEATURES are tracked in
                        // "nodes.able".
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj : arrayList) {
                            if (Bells.FEATURES.contains((String) obj)) {
                                arrayList2.add(obj);
                            }
                        }
                        // These are the capability names already recorded for this key; with no
                        // entry, the list stays empty.
                        JSONArray knownArray = ableNodes.optJSONArray(key);
                        List list = EmptyList.a;
                        if (knownArray != null) {
                            IntRange knownRange = l1.c_2.R(0, knownArray.length());
                            list = new ArrayList(a4.o_2.a0(knownRange, 10));
                            Iterator it2 = knownRange.iterator();
                            while (it2.hasNext()) {
                                int position = ((IntProgressionIterator) it2).a();
                                ((ArrayList) list).add(knownArray.optString(position));
                            }
                        }
                        // Record protected capabilities that were not known for this node yet.
                        if (!arrayList2.isEmpty()) {
                            Iterator it3 = arrayList2.iterator();
                            while (true) {
                                if (!it3.hasNext()) {
                                    break;
                                } else if (!list.contains((String) it3.next())) {
                                    // At the first filtered capability missing from the known
                                    // list, the entry is rebuilt from the known list and the
                                    // filtered list, and the scan stops. One rewrite per node is
                                    // enough. For example, with known ["a"] and filtered ["a",
                                    // "b"], "b" triggers the rewrite.
                                    ableNodes.put(key, new JSONArray(a4.m_2.i0(a4.m_2.w0(list, arrayList2))));
                                    ableChanged = true;
                                    break;
                                }
                            }
                        }
                        JSONObject existing = (JSONObject) linkedHashMap.get(key);
                        // A candidate replaces the stored entry only when its issued_at is
                        // strictly newer. With 100 stored and 100 incoming, the stored one stays
                        // and added does not grow. A missing issued_at reads as 0.
                        if (existing == null || existing.optLong("issued_at") < candidate.optLong("issued_at")) {
                            linkedHashMap.put(key, candidate);
                            added++;
                        }
                    }
                }
            }
            // "nodes.able" is written back only when some node gained a capability.
            if (ableChanged) {
                String ableJson = ableNodes.toString();
                Intrinsics.e(ableJson, "toString(...)");
                byte[] bytes = ableJson.getBytes(Charsets.a);
                Intrinsics.e(bytes, "getBytes(...)");
                keep.put("nodes.able", false, bytes);
            }
            // "nodes" is rewritten only when at least one candidate was inserted or replaced an
            // entry, so a merge that adds nothing leaves storage untouched.
            if (added > 0) {
                // Keep at most 64 nodes, in the order given by the comparator.
                JSONArray jSONArray = new JSONArray(a4.m_2.B0(64, a4.m_2.A0((Iterable) linkedHashMap.values(), new OrderComparator(0))));
                String nodesJson = jSONArray.toString();
                Intrinsics.e(nodesJson, "toString(...)");
                byte[] bytes2 = nodesJson.getBytes(Charsets.a);
                Intrinsics.e(bytes2, "getBytes(...)");
                keep.put("nodes", false, bytes2);
            }
        } catch (Throwable error) {
            // Every Throwable is rethrown as is, so a JSONException or a storage error reaches the
            // caller without being declared.
            throw sneakyThrow(error);
        }
    }

    /**
     * Every field but "alt" is required: capabilities, key, name, url, issued_at and signature. A
     * missing field, an unreadable key or signature, or any other exception yields false instead
     * of throwing.
     */
    public static boolean isValidNode(JSONObject json) {
        Object result;
        Intrinsics.f(json, "json");
        try {
            JSONArray capabilities = json.getJSONArray("capabilities");
            JSONArray alternates = json.optJSONArray("alt");
            Chain chain = Chain.INSTANCE;
            String key = json.getString("key");
            Intrinsics.e(key, "getString(...)");
            byte[] unhex = chain.unhex(key);
            String name = json.getString("name");
            Intrinsics.e(name, "getString(...)");
            String url = json.getString("url");
            Intrinsics.e(url, "getString(...)");
            IntRange capabilityRange = l1.c_2.R(0, capabilities.length());
            ArrayList<String> arrayList = new ArrayList<>(a4.o_2.a0(capabilityRange, 10));
            Iterator it = capabilityRange.iterator();
            while (it.hasNext()) {
                arrayList.add(capabilities.getString(((IntProgressionIterator) it).a()));
            }
            long issuedAt = json.getLong("issued_at");
            IntRange altRange = l1.c_2.R(0, alternates != null ? alternates.length() : 0);
            ArrayList<String> arrayList2 = new ArrayList<>(a4.o_2.a0(altRange, 10));
            Iterator it2 = altRange.iterator();
            while (it2.hasNext()) {
                int position = ((IntProgressionIterator) it2).a();
                Intrinsics.c(alternates);
                arrayList2.add(alternates.getString(position));
            }
            // The record is built from the parsed fields and the optional alternates, and the
            // signature is checked against it.
            ChainProof.NodeRecord nodeRecord = new ChainProof.NodeRecord(unhex, name, url, arrayList, issuedAt, arrayList2);
            Chain chain2 = Chain.INSTANCE;
            String signature = json.getString("signature");
            Intrinsics.e(signature, "getString(...)");
            byte[] unhex2 = chain2.unhex(signature);
            result = nodeRecord.verified(unhex2);
        } catch (Throwable th) {
            result = N4.d_2.g(th);
        }
        // A Result.Failure from the catch becomes false; otherwise the result of verified is
        // returned.
        return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
    }

    /**
     * A linear scan that returns the first node whose "gateway" equals the given value, or null
     * when none does. A non-object element throws a JSONException, which is rethrown unchanged.
     */
    public static final JSONObject findGateway(JSONArray nodes, String gateway) {
        try {
            int length = nodes.length();
            for (int i = 0; i < length; i++) {
                JSONObject node = nodes.getJSONObject(i);
                if (Intrinsics.b(node.optString("gateway"), gateway)) {
                    return node;
                }
            }
            return null;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public static final boolean canWake(ChainProof.Trust trust, JSONObject node) {
        // An unsigned or tampered node is rejected before its fields are trusted.
        if (!isValidNode(node)) {
            return false;
        }
        JSONArray capabilities = node.optJSONArray("capabilities");
        if (capabilities == null) {
            return false;
        }
        int length = capabilities.length();
        boolean wakeCapable = false;
        // The loop does not stop at the first match, but the flag only ever turns true, so the
        // result is the same.
        for (int i = 0; i < length; i++) {
            if (Intrinsics.b(capabilities.optString(i), "wake")) {
                wakeCapable = true;
            }
        }
        if (!wakeCapable) {
            return false;
        }
        String authorization = node.optString("authorization");
        Intrinsics.c(authorization);
        // An absent authorization reads as an empty string and is rejected before any decoding.
        if (authorization.length() == 0) {
            return false;
        }
        Object decodedAuthorization;
        try {
            decodedAuthorization = Chain.INSTANCE.unhex(authorization);
        } catch (Throwable th) {
            decodedAuthorization = N4.d_2.g(th);
        }
        // An authorization that cannot be unhexed yields null and false, not an exception.
        byte[] authorizationBytes = (byte[]) (decodedAuthorization instanceof Failure ? null : decodedAuthorization);
        if (authorizationBytes == null) {
            return false;
        }
        Object decodedKey;
        try {
            Chain chain = Chain.INSTANCE;
            String key = node.optString("key");
            Intrinsics.e(key, "optString(...)");
            decodedKey = chain.unhex(key);
        } catch (Throwable th) {
            decodedKey = N4.d_2.g(th);
        }
        // The node key is decoded the same way, and a failure gives false.
        byte[] keyBytes = (byte[]) (!(decodedKey instanceof Failure) ? decodedKey : null);
        if (keyBytes == null) {
            return false;
        }
        // The final answer comes from ChainProof.authorizes. It is given the authorization bytes,
        // the node key, the trust's founder and founder key, and the capability name "wake".
        return ChainProof.INSTANCE.authorizes(authorizationBytes, keyBytes, trust.getFounder(), trust.getFounderKey(), "wake");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)"; the method
        // never returns.
        throw (T) thrown;
    }
}
