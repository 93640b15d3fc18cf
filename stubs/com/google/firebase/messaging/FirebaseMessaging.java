package com.google.firebase.messaging;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stands in for Firebase messaging's {@code FirebaseMessaging} (an AAR): {@code f} its task
 * executor, {@code e()} the legacy instance-id link (none here), and the push token. No Firebase
 * backend is reachable, so the token is this installation's own random identifier, made once per
 * process and dropped on delete, as Firebase installations does.
 */
public class FirebaseMessaging {
    /** A static the code reads; nothing on this device sets it. */
    public static P3.c_2 k;

    private static FirebaseMessaging instance;

    public final Executor f = Executors.newSingleThreadExecutor();
    private String token;

    public static synchronized FirebaseMessaging getInstance(q3.f_2 app) {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Object e() {
        return null;
    }

    public synchronized String blockingGetToken() {
        if (token == null) {
            byte[] id = new byte[16];
            new SecureRandom().nextBytes(id);
            token = Base64.encodeToString(id, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        }
        return token;
    }

    public synchronized void deleteLocalToken() {
        token = null;
    }
}
