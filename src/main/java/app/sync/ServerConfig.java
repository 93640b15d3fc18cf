/*
 * Holds process-wide server settings in static fields and checks server addresses and node
 * records. resolveServerUrl accepts either a signed configuration, read through loadSignedConfig
 * and SignedConfig.take, or a plain https address whose host matches the built-in server.
 * judgeNode gets a Vouch verdict on a node's record against keys kept in SecureStore, and can
 * retry once with the built-in server's key added. refreshUpdateInfo publishes an UpdateInfo built
 * from prefs and needs prefs to be set; loadSignedConfig instead opens its own preferences when
 * prefs is null.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

import im.amika.core.ChainProof;
import im.amika.core.Server;
import im.amika.core.SignedConfig;
import im.amika.core.Vouch;

import java.io.IOException;
import java.net.URI;
import java.util.HashSet;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServerConfig {

    /**
     * Volatile, so a value written on one thread is visible to reads on others; nothing else
     * synchronises these fields.
     */
    public static volatile String primaryServer = "https://relay.example";

    public static volatile String fallbackServer = "https://relay.example";

    public static SharedPreferences prefs;

    public static volatile String overrideServer;

    public static volatile String signedConfig = "";

    /**
     * Starts as null from the static block and is set only by refreshUpdateInfo.
     */
    public static final J0.i0_2 updateInfo;

    public static volatile Context appContext;

    public static String loadSignedConfig(final Context context, final String s, final String s2) {
        n4.j_2.f(context, "context");
        n4.j_2.f(s, "signed");
        // Uses prefs when it is already set. Otherwise it opens the named preferences file
        // directly, without storing it in prefs.
        final SharedPreferences prefs = ServerConfig.prefs;
        SharedPreferences sharedPreferences;
        if (prefs == null) {
            sharedPreferences = context.getSharedPreferences("amika.tuning", 0);
        }
        else {
            sharedPreferences = prefs;
        }
        final Context applicationContext = context.getApplicationContext();
        n4.j_2.e(applicationContext, "getApplicationContext(...)");
        new SecureStore(applicationContext);
        final ChainProof.Trust amika = ChainProof.INSTANCE.getAMIKA();
        // Both adapters wrap the same preferences, so SignedConfig.take works against whichever
        // file was chosen above.
        return SignedConfig.INSTANCE.take(s, s2, amika.getFounderKey(), amika.getGenesis(), new ClosureAdapter(6, sharedPreferences), new ServerCallLambda(3, sharedPreferences));
    }

    /**
     * A non-empty signed value takes precedence, and the plain address is then ignored. Every
     * rejected input returns null.
     */
    public static String resolveServerUrl(final Context context, final String s, final String s2, final String s3) {
        n4.j_2.f(s, "plain");
        n4.j_2.f(s2, "signed");
        if (s2.length() > 0) {
            // Without a context the signed value cannot be loaded, so null is returned.
            if (context == null) {
                return null;
            }
            final String take = loadSignedConfig(context, s2, s3);
            if (take != null && v4.s_2.S(take, "https://", false)) {
                return take;
            }
            return null;
        }
        if (!v4.s_2.S(s, "https://", false)) {
            return null;
        }
        Object host;
        try {
            // A URI that fails to parse and an address without a host both end in null.
            host = new URI(s).getHost();
        } catch (Throwable e) {
            host = N4.d_2.g(e);
        }
        final String plainHost = (String) (host instanceof kotlin.Result.Failure ? null : host);
        if (plainHost == null) {
            return null;
        }
        Object knownHost;
        try {
            knownHost = new URI("https://relay.example").getHost();
        } catch (Throwable e) {
            knownHost = N4.d_2.g(e);
        }
        // Only the known server host is accepted as a plain address
        if (!plainHost.equals((String) (knownHost instanceof kotlin.Result.Failure ? null : knownHost))) {
            return null;
        }
        // For example, the built-in address with a path added has the same host and is returned
        // unchanged, path included; the same path on another host returns null.
        return s;
    }

    /**
     * Returns Silent when the node record cannot be fetched. An IllegalStateException is handled
     * differently: an empty record is judged, so that case still reaches Vouch.
     */
    public static Vouch.Verdict judgeNode(final Context context, final String s) {
        n4.j_2.f(context, "context");
        n4.j_2.f(s, "address");
        String apply = null;
        try {
            apply = new Server().nodeRecordRaw(s);
        }
        catch (final IOException ex) {
        }
        catch (final IllegalStateException ex2) {
            apply = "";
        }
        catch (final Exception ex3) {
        }
        if (apply == null) {
            return Vouch.Verdict.Silent.INSTANCE;
        }
        final HashSet<String> set = new HashSet<String>();
        // Builds the set of trusted keys from the stored node list. A parse error stops the loop,
        // and the keys gathered so far are kept.
        try {
            final String nodes = new SecureStore(context).getNodes();
            if (nodes != null) {
                final JSONArray array = new JSONArray(nodes);
                final int length = array.length();
                for (int i = 0; i < length; ++i) {
                    final JSONObject optJSONObject = array.optJSONObject(i);
                    if (optJSONObject != null) {
                        final String json = optJSONObject.toString();
                        if (json != null) {
                            final String s3 = Vouch.INSTANCE.signedKey(json);
                            if (s3 != null) {
                                set.add(s3);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            N4.d_2.g(e);
        }
        Vouch.Verdict verdict = Vouch.INSTANCE.judge(s, apply, set);
        // A refused node gets a second check that also trusts the known server's key
        if (verdict instanceof Vouch.Verdict.Refused && !s.equals("https://relay.example")) {
            Object primaryRecord;
            try {
                primaryRecord = new Server().nodeRecordRaw("https://relay.example");
            } catch (Throwable e) {
                primaryRecord = N4.d_2.g(e);
            }
            // If the built-in server's record cannot be fetched, or gives no signed key, the first
            // Refused verdict is returned.
            final String record = (String) (!(primaryRecord instanceof kotlin.Result.Failure) ? primaryRecord : null);
            if (record != null) {
                final Vouch vouch = Vouch.INSTANCE;
                final String signedKey = vouch.signedKey(record);
                if (signedKey != null) {
                    final LinkedHashSet<String> linkedHashSet = new LinkedHashSet<String>(a4.B_2.t(set.size() + 1));
                    linkedHashSet.addAll(set);
                    linkedHashSet.add(signedKey);
                    verdict = vouch.judge(s, apply, linkedHashSet);
                }
            }
        }
        return verdict;
    }

    /**
     * Publishes an UpdateInfo only for an https URL whose stored build is above 49 and above the
     * postponed build; b true ignores the postponed value. For example, build 60 with 60 postponed
     * gives null when b is false and an UpdateInfo when b is true. Without prefs, the published
     * value is left as it was.
     */
    public static void refreshUpdateInfo(final boolean b) {
        final SharedPreferences prefs = ServerConfig.prefs;
        if (prefs == null) {
            return;
        }
        final int int1 = prefs.getInt("android_build", 0);
        final String s = "";
        String url = prefs.getString("android_url", "");
        // A null string becomes empty, so UpdateInfo never receives a null URL, version or note.
        if (url == null) {
            url = s;
        }
        UpdateInfo info;
        if (v4.s_2.S(url, "https://", false)) {
            int n2;
            if (b) {
                n2 = 0;
            }
            else {
                n2 = prefs.getInt("update_postponed", 0);
            }
            if (int1 > 49 && int1 > n2) {
                String version = prefs.getString("android_version", "");
                if (version == null) {
                    version = s;
                }
                final String note = prefs.getString("android_note", "");
                info = new UpdateInfo(int1, version, url, note != null ? note : s);
            }
            else {
                info = null;
            }
        }
        else {
            info = null;
        }
        ServerConfig.updateInfo.setValue(info);
    }

    static {
        updateInfo = J0.d_2.O(null, J0.V_2.f);
    }

}
