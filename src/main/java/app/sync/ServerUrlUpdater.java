/*
 * Runs off the calling thread to apply the unsigned server settings from remote configuration: the
 * primary server URL and the alternate server list. Each candidate except the built-in home
 * address goes to ServerConfig.judgeNode, and only a Vouched verdict is accepted. Accepted values
 * go to ServerConfig statics and to SharedPreferences under "server_url" and "server_alt". Each
 * part runs only when its signed value is empty, so in one pass it never acts on a setting the
 * caller already applied from a signed value.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

import im.amika.core.Server;
import im.amika.core.Vouch;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ServerUrlUpdater implements Runnable {
    /**
     * context is used only when a server must be judged; Intrinsics.checkNotNull throws at that
     * point if it is null.
     */
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final String serverUrlSigned;
    public final String serverUrl;
    public final String serverAltSigned;
    public final String serverAlt;

    public ServerUrlUpdater(String serverUrlSigned, String serverUrl, Context context, SharedPreferences sharedPreferences, String serverAltSigned, String serverAlt) {
        String currentServer = ServerConfig.primaryServer;
        this.serverUrlSigned = serverUrlSigned;
        this.serverUrl = serverUrl;
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.serverAltSigned = serverAltSigned;
        this.serverAlt = serverAlt;
    }

    @Override
    public final void run() {
        String signedUrl = this.serverUrlSigned;
        String url = this.serverUrl;
        String currentServer = ServerConfig.primaryServer;
        Context context = this.context;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        String signedAlt = this.serverAltSigned;
        String alt = this.serverAlt;
        if (signedUrl.length() == 0 && v4.s_2.S(url, "https://", false) && !url.equals(ServerConfig.primaryServer) && ServerConfig.overrideServer == null) {
            Intrinsics.checkNotNull(context);
            Vouch.Verdict verdict = ServerConfig.judgeNode(context, url);
            // overrideServer is checked again after judgeNode returns, so an override set during
            // the check still takes priority.
            if (verdict instanceof Vouch.Verdict.Vouched && ServerConfig.overrideServer == null) {
                ServerConfig.primaryServer = url;
                Server.Companion.setHome(url);
                sharedPreferences.edit().putString("server_url", url).apply();
            } else {
                // For a Refused verdict the reason is read, and nothing else changes;
                // primaryServer stays as it was for any verdict other than Vouched.
                Vouch.Verdict.Refused refused;
                if (verdict instanceof Vouch.Verdict.Refused) {
                    refused = (Vouch.Verdict.Refused) verdict;
                } else {
                    refused = null;
                }
                if (refused != null) {
                    refused.getWhy();
                }
            }
        }
        if (signedAlt.length() == 0 && (alt.length() == 0 || v4.s_2.S(alt, "https://", false))) {
            Iterable parts = v4.l_2.r0(alt, new String[]{","}, 0, 6);
            ArrayList trimmed = new ArrayList(a4.o_2.a0(parts, 10));
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                trimmed.add(v4.l_2.z0((String) it.next()).toString());
            }
            ArrayList secure = new ArrayList();
            Iterator it2 = trimmed.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                String candidate = (String) next;
                if (v4.s_2.S(candidate, "https://", false)) {
                    secure.add(next);
                }
            }
            // Each surviving entry is judged in turn on this thread, with one judgeNode call per
            // entry other than the home address.
            ArrayList vouched = new ArrayList();
            Iterator it3 = secure.iterator();
            while (it3.hasNext()) {
                Object next2 = it3.next();
                String server = (String) next2;
                // the built-in home server is kept without asking for a verdict
                if (Intrinsics.areEqual(server, "https://home.example")) {
                    vouched.add(next2);
                } else {
                    Intrinsics.checkNotNull(context);
                    if (ServerConfig.judgeNode(context, server) instanceof Vouch.Verdict.Vouched) {
                        vouched.add(next2);
                    }
                }
            }
            // The joined result overwrites ServerConfig.signedConfig and "server_alt" even when no
            // entry survives.
            String joined = ServerConfig.signedConfig = a4.m_2.q0(vouched, ",", null, null, null, 62);
            sharedPreferences.edit().putString("server_alt", joined).apply();
        }
    }
}
