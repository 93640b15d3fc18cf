package im.amika.core;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

/**
 * Генерация ключей (X25519 для согласования, Ed25519 для подписи) и подпись — BouncyCastle.
 */
public final class Keys {
    public static final Keys INSTANCE = new Keys();

    private Keys() {
    }

    /** [n] различных случайных положительных id. */
    public final List<Integer> freshIds(int n) {
        SecureRandom rnd = new SecureRandom();
        Set<Integer> ids = new LinkedHashSet<>();
        while (ids.size() < n) ids.add(rnd.nextInt(Integer.MAX_VALUE) + 1);
        return new ArrayList<>(ids);
    }

    /** Случайная пара X25519: пара (private, public) байтов. */
    public final Pair freshAgreement() {
        SecureRandom rnd = new SecureRandom();
        byte[] priv = new byte[32];
        rnd.nextBytes(priv);
        X25519PrivateKeyParameters p = new X25519PrivateKeyParameters(priv, 0);
        byte[] pub = p.generatePublicKey().getEncoded();
        return new Pair(p.getEncoded(), pub);
    }

    /** Свежая пара ключей ПОДПИСИ (Ed25519): 32-байтный приватный ключ + вычисленный из него публичный. */
    public final Pair freshSigning() {
        SecureRandom rnd = new SecureRandom();
        byte[] priv = new byte[32];
        rnd.nextBytes(priv);
        // Any 32 random bytes are a valid Ed25519 seed.
        return new Pair(priv, signingPublic(priv));
    }

    /** Публичный Ed25519-ключ из приватного (32 байта). */
    public final byte[] signingPublic(byte[] priv) {
        // Reads 32 bytes starting at offset 0, so priv must hold at least 32 bytes.
        return new Ed25519PrivateKeyParameters(priv, 0).generatePublicKey().getEncoded();
    }

    /** Подписать сообщение приватным Ed25519-ключом: 64-байтная отсоединённая подпись. */
    public final byte[] sign(byte[] priv, byte[] message) {
        Ed25519Signer s = new Ed25519Signer();
        s.init(true, new Ed25519PrivateKeyParameters(priv, 0));
        s.update(message, 0, message.length);
        // Ed25519 is deterministic: the same key and message always give the same 64 bytes.
        return s.generateSignature();
    }

    public static final class Pair {
        private final byte[] privateKey;
        private final byte[] publicKey;

        /** privateKey — байты приватного ключа, publicKey — байты публичного ключа (raw). */
        public Pair(byte[] privateKey, byte[] publicKey) {
            // The arrays are stored and returned as given, so changing one through a getter
            // changes this pair.
            this.privateKey = privateKey;
            this.publicKey = publicKey;
        }

        public final byte[] getPrivate() {
            return privateKey;
        }

        public final byte[] getPublic() {
            return publicKey;
        }
    }
}
