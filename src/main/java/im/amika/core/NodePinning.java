/*
 * Lets the app reach nodes whose addresses carry a certificate fingerprint, used in place of CA
 * trust. connectable, learn and pinned parse "https+pin" addresses, store the fingerprint in the
 * shared pins map under the lowercased host part, and hand back a plain https URL. Later, okhttp
 * and secure look that map up by host and port. When a pin is found, they install a trust manager
 * that accepts only a certificate whose SHA-256 fingerprint equals the pin, so a pin must be
 * registered before the client or connection is built. Both maps are touched only under lock.
 */
package im.amika.core;

import okhttp3.OkHttpClient;

import Z3.Pair;

import java.net.HttpURLConnection;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import n4.Intrinsics;

import v4.l_2;
import v4.s_2;

public final class NodePinning {

    public static final String SCHEME = "https+pin";
    /**
     * Twelve characters long, which is why addresses are cut with substring(12) once they pass the
     * prefix test.
     */
    private static final String PREFIX = "https+pin://";
    /**
     * Five characters long, matching the substring(5) in pinned that leaves only the fingerprint.
     */
    private static final String QUERY = "cert=";

    public static final NodePinning INSTANCE = new NodePinning();
    /**
     * Maps a lowercased "host" or "host:port" key to its fingerprint; registering the same key
     * again replaces the earlier pin.
     */
    private static final HashMap<String, String> pins = new HashMap();
    /**
     * Keyed by pin, not host, so all hosts sharing a fingerprint reuse the one client built from
     * the first base passed for that pin.
     */
    private static final HashMap<String, OkHttpClient> clients = new HashMap();
    private static final Object lock = new Object();

    private NodePinning() {
    }

    /**
     * Accepts only non-empty strings over the unpadded base64url alphabet, the form certPin
     * produces; "abc-_9" passes, "" and "ab=" fail.
     */
    private boolean isBase64URL(String str) {
        if (str.length() <= 0) {
            return false;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // '{' follows 'z', '[' follows 'Z' and ':' follows '9', so each pair of comparisons
            // tests one closed range; a char is rejected only when it lies outside all three
            // ranges and is neither '-' nor '_'.
            if (('a' > charAt || charAt >= '{') && (('A' > charAt || charAt >= '[') && (('0' > charAt || charAt >= ':') && charAt != '-' && charAt != '_'))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The server check compares only the fingerprint of the certificate taken from the chain with
     * expected; the client check does nothing and no accepted issuers are reported.
     */
    private final X509TrustManager trustManager(final String expected) {
        return new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                X509Certificate certificate = chain != null ? (X509Certificate) a4.l_2.I(chain) : null;
                // A null chain also ends here, so a handshake without a certificate fails with
                // CertificateException.
                if (certificate == null) {
                    throw new CertificateException("узел не прислал сертификат");
                }
                if (!Intrinsics.b(INSTANCE.certPin(certificate.getEncoded()), expected)) {
                    throw new CertificateException("отпечаток сертификата узла не совпал");
                }
            }
        };
    }

    /**
     * A SHA-256 digest is 32 bytes, which unpadded base64url writes as 43 characters; this is the
     * form expected after "cert=".
     */
    public final String certPin(byte[] der) {
        Intrinsics.f(der, "der");
        try {
            String encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(der));
            Intrinsics.e(encoded, "encodeToString(...)");
            return encoded;
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run; the
            // checked exception is rethrown undeclared.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the URL to connect to. A pinned address gives the https form from pinned, after its
     * pin is registered; http and https addresses come back unchanged; anything else, or a pinned
     * address that pinned rejects, gives null.
     */
    public final String connectable(String address) {
        Intrinsics.f(address, "address");
        String result = null;
        if (s_2.S(address, PREFIX, false)) {
            Pair pinned = INSTANCE.pinned(address);
            if (pinned == null) {
                return null;
            }
            NodePinning nodePinning = INSTANCE;
            String pin = (String) pinned.b;
            String substring = address.substring(12);
            Intrinsics.e(substring, "substring(...)");
            nodePinning.register(pin, l_2.x0(substring, '?'));
            return (String) pinned.a;
        }
        if (s_2.S(address, "https://", false) || s_2.S(address, "http://", false)) {
            result = address;
        }
        return result;
    }

    public final boolean isPinned(String address) {
        Intrinsics.f(address, "address");
        return s_2.S(address, PREFIX, false);
    }

    /**
     * Only the pins map changes: non-pinned entries are skipped and the URLs returned by
     * connectable are discarded.
     */
    public final void learn(List<String> addresses) {
        Intrinsics.f(addresses, "addresses");
        Iterator<String> iterator = addresses.iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            if (INSTANCE.isPinned(next)) {
                INSTANCE.connectable(next);
            }
        }
    }

    public final OkHttpClient okhttp(OkHttpClient base, String host, int port) throws KeyManagementException, NoSuchAlgorithmException {
        Intrinsics.f(base, "base");
        Intrinsics.f(host, "host");
        String pin = INSTANCE.pinFor(host, port);
        // With no pin for this host and port, base is returned untouched and keeps its default TLS
        // checks.
        if (pin == null) {
            return base;
        }
        // Lookup and insert share one lock, so two callers with the same pin cannot both build and
        // store a client.
        synchronized (lock) {
            HashMap<String, OkHttpClient> hashMap = clients;
            OkHttpClient cached = hashMap.get(pin);
            if (cached == null) {
                NodePinning nodePinning = INSTANCE;
                X509TrustManager trustManager = nodePinning.trustManager(pin);
                OkHttpClient.Builder builder = base.newBuilder();

                SSLSocketFactory socketFactory = nodePinning.context(trustManager).getSocketFactory();
                Intrinsics.e(socketFactory, "getSocketFactory(...)");
                Intrinsics.f(trustManager, "trustManager");
                builder.sslSocketFactory(socketFactory, trustManager);
                // The certificate fingerprint is checked by the trust manager, so host names are not verified
                HostnameVerifier verifier = new PinnedVerifier(0);
                builder.hostnameVerifier(verifier);
                cached = builder.build();
                hashMap.put(pin, cached);
            }
            return cached;
        }
    }

    /**
     * Returns (https URL, pin) or null. The host part must be non-empty, and the first "cert="
     * parameter must hold a non-empty base64url value; "cert=Ab_9" gives the pin "Ab_9".
     */
    public final Pair pinned(String address) {
        Intrinsics.f(address, "address");
        if (!s_2.S(address, PREFIX, false)) {
            return null;
        }
        String substring = address.substring(12);
        Intrinsics.e(substring, "substring(...)");
        String hostPort = l_2.x0(substring, '?');
        if (hostPort.length() == 0) {
            return null;
        }
        Iterator it = l_2.s0(l_2.W(substring, '?') ? l_2.v0(substring, '?') : "", new char[]{'&'}).iterator();
        String param;
        // Stops at the first parameter that passes the QUERY test; when none passes, param ends as
        // null and the address is rejected.
        while (true) {
            if (!it.hasNext()) {
                param = null;
                break;
            }
            param = (String) it.next();
            if (s_2.S(param, QUERY, false)) {
                break;
            }
        }
        String cert;
        if (param != null) {
            cert = param.substring(5);
            Intrinsics.e(cert, "substring(...)");
        } else {
            cert = null;
        }
        if (cert == null || cert.length() == 0 || !INSTANCE.isBase64URL(cert)) {
            return null;
        }
        return new Pair("https://" + hostPort, cert);
    }

    /**
     * Changes only HTTPS connections whose host and port have a known pin; other connections are
     * left as they are.
     */
    public final void secure(HttpURLConnection connection) throws KeyManagementException, NoSuchAlgorithmException {
        Intrinsics.f(connection, "connection");
        if (!(connection instanceof HttpsURLConnection)) {
            return;
        }
        String host = connection.getURL().getHost();
        if (host == null) {
            return;
        }
        String pin = INSTANCE.pinFor(host, connection.getURL().getPort() == -1 ? 443 : connection.getURL().getPort());
        if (pin == null) {
            return;
        }
        NodePinning nodePinning = INSTANCE;
        X509TrustManager trustManager = nodePinning.trustManager(pin);
        ((HttpsURLConnection) connection).setSSLSocketFactory(nodePinning.context(trustManager).getSocketFactory());
        ((HttpsURLConnection) connection).setHostnameVerifier(new PinnedVerifier(1));
    }

    /**
     * Null key managers and a null random source make init use its defaults, so only the trust
     * decision is replaced.
     */
    private final SSLContext context(X509TrustManager trustManager) throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[]{trustManager}, null);
        return sslContext;
    }

    /**
     * Tries the exact "host:port" key first, then the bare host, so a pin registered without a
     * port covers every port; "Node.Example" with port 8443 looks up "node.example:8443", then
     * "node.example".
     */
    private final String pinFor(String host, int port) {
        String pin;
        synchronized (lock) {
            pin = pins.get(host.toLowerCase(Locale.ROOT) + ":" + port);
            if (pin == null) {
                pin = pins.get(host.toLowerCase(Locale.ROOT));
            }
        }
        return pin;
    }

    private final void register(String pin, String address) {
        String hostPort = l_2.x0(address, '/');
        if (hostPort.length() == 0) {
            return;
        }
        synchronized (lock) {
            HashMap<String, String> hashMap = pins;
            // Lowercased with Locale.ROOT to match the keys pinFor builds; an empty host part has
            // already returned without registering anything.
            String lowerCase = hostPort.toLowerCase(Locale.ROOT);
            Intrinsics.e(lowerCase, "toLowerCase(...)");
            hashMap.put(lowerCase, pin);
        }
    }

    /** okhttp's host check for pinned hosts: the pin is checked by the trust manager, so any name passes. */
    public static boolean acceptAnyHost(String host, SSLSession session) {
        return true;
    }

    /** The same for HttpURLConnection (secure). */
    public static boolean acceptSecureHost(String host, SSLSession session) {
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
