/*
 * Handles two stages of a remote configuration refresh, chosen by which constructor built the
 * instance. The first stage (kind 0) gets the fetch task. On success it waits on two more tasks
 * from the config object and passes completion to a new second-stage instance. On failure it
 * reports false with no update info. The second stage (kind 1) reads the build number and URLs and
 * stores update details in ServerConfig preferences when they qualify. It then refreshes the
 * cached update info and reports true with it. The one ErrorStateUpdater therefore gets either
 * false from the first stage or true from the second.
 */
package app.sync;

import app.ui.ErrorStateUpdater;

import o3.d_2;
import o3.p_2;

import android.content.SharedPreferences;

public final class ConfigFetchCallback implements d_2 {

    public final int kind;

    public final Q3.b_2 remoteConfig;

    public final ErrorStateUpdater errorStateUpdater;

    /**
     * The two constructors differ only in argument order: (config, updater) builds the second
     * stage and (updater, config) builds the first.
     */
    public ConfigFetchCallback(Q3.b_2 remoteConfig, ErrorStateUpdater errorStateUpdater) {
        this.kind = 1;
        this.remoteConfig = remoteConfig;
        this.errorStateUpdater = errorStateUpdater;
    }

    public ConfigFetchCallback(ErrorStateUpdater errorStateUpdater, Q3.b_2 remoteConfig) {
        this.kind = 0;
        this.errorStateUpdater = errorStateUpdater;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void i(p_2 task) {
        int kind = this.kind;
        ErrorStateUpdater errorStateUpdater = this.errorStateUpdater;
        Q3.b_2 remoteConfig = this.remoteConfig;
        switch (kind) {
            case 0:
                n4.j_2.f(task, "fetched");
                if (task.k()) {
                    // wait for both config tasks, then report through a second callback
                    p_2[] tasks = new p_2[2];
                    p_2 first = tasks[0] = remoteConfig.c.b();
                    p_2 second = tasks[1] = remoteConfig.d.b();
                    p_2 all = a4.n_2.Y(tasks);
                    C.J_2 continuation = new C.J_2(remoteConfig, first, second, 7);
                    // The callback attached here uses the (config, updater) order, so it is a kind
                    // 1 instance and runs the default branch below.
                    all.g(remoteConfig.b, continuation).c(new ConfigFetchCallback(remoteConfig, errorStateUpdater));
                } else {
                    errorStateUpdater.g(Boolean.FALSE, null);
                }
                break;
            default:
                n4.j_2.f(task, "it");
                // A build of 0 or less skips the preference write further down, whatever the URL.
                int build = (int) remoteConfig.b();
                String primary = ServerConfig.primaryServer;
                String urlText = v4.l_2.z0(remoteConfig.c("android_url")).toString();
                String signedUrlText = v4.l_2.z0(remoteConfig.c("android_url_signed")).toString();
                // The plain and the signed URL text are both passed to resolveServerUrl, along
                // with the key name.
                String url = ServerConfig.resolveServerUrl(ServerConfig.appContext, urlText, signedUrlText, "android_url");
                // A null URL becomes the empty string, which then fails the https check, so
                // nothing is stored.
                if (url == null) {
                    url = "";
                }
                // remember the advertised update only for a positive build with an https URL
                if (build > 0 && v4.s_2.S(url, "https://", false)) {
                    // Example: build 42 with an https URL is written, but build 42 with an http
                    // URL, or build 0, is not. A null prefs object or a null editor at any step
                    // skips the write quietly, and apply() saves all four values together without
                    // blocking.
                    SharedPreferences sharedPreferences = ServerConfig.prefs;
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                        if (editorEdit != null) {
                            SharedPreferences.Editor editorPutInt = editorEdit.putInt("android_build", build);
                            if (editorPutInt != null) {
                                SharedPreferences.Editor editorPutString = editorPutInt.putString("android_version", v4.l_2.z0(remoteConfig.c("android_version")).toString());
                                if (editorPutString != null) {
                                    SharedPreferences.Editor editorPutString2 = editorPutString.putString("android_url", url);
                                    if (editorPutString2 != null) {
                                        SharedPreferences.Editor editorPutString3 = editorPutString2.putString("android_note", v4.l_2.z0(remoteConfig.c("android_note")).toString());
                                        if (editorPutString3 != null) {
                                            editorPutString3.apply();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The refresh and the report run even when nothing was written, so this branch
                // always sends true and whatever update info ServerConfig now holds.
                ServerConfig.refreshUpdateInfo(true);
                errorStateUpdater.g(Boolean.TRUE, (UpdateInfo) ServerConfig.updateInfo.getValue());
                break;
        }
    }
}
