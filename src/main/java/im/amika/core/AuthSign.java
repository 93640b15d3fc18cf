package im.amika.core;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The `amika/auth/v1` handshake, pure logic. The message is the
 * {@link Chain} Writer bytes of `["amika/auth/v1", genesis, nodeKey, nonce]`.
 */
public final class AuthSign {

    public static final String TAG = "amika/auth/v1";

    /** The required nonce length in bytes. */
    public static final int NONCE_SIZE = 32;

    public static final AuthSign INSTANCE = new AuthSign();

    private AuthSign() {
    }

    /** The message a node's auth key signs: auth-tag + genesis + node-key + nonce. */
    @NotNull
    public final byte[] message(@NotNull final byte[] genesis, @NotNull final byte[] node, @NotNull final byte[] nonce) {
        // The field order is tag, genesis, node key, nonce. Reordering changes the signed bytes.
        return new Chain.Writer().text(TAG).blob(genesis).blob(node).blob(nonce).bytes();
    }

    /**
     * The message to sign for a challenge — only when its protocol tag, hex
     * genesis/nodeKey and a 32-byte nonce are well-formed AND equal our own
     * pinned genesis and our node key, else `null`.
     */
    @Nullable
    public final byte[] message(@NotNull final Server.Challenge challenge, @NotNull final byte[] pinned, @NotNull final byte[] nodeKey) {
        // Cheap checks come first: a nonce of any size other than 32 bytes, or another tag, is
        // declined before any hex decoding.
        if (challenge.getNonce().length != NONCE_SIZE || !Intrinsics.areEqual(challenge.getAuth(), TAG)) {
            return null;
        }
        final byte[] genesis = unhex(challenge.getGenesis());
        if (genesis == null) {
            return null;
        }
        final byte[] node = unhex(challenge.getNodeKey());
        if (node == null) {
            return null;
        }
        // Both decoded keys must equal our pinned genesis and our own node key. A challenge naming
        // another chain or node is never signed.
        if (!Arrays.equals(genesis, pinned) || !Arrays.equals(node, nodeKey)) {
            return null;
        }
        return message(genesis, node, challenge.getNonce());
    }

    /** 32 hex-encoded bytes, or null when absent or malformed. */
    @Nullable
    private byte[] unhex(@Nullable final String hex) {
        // 64 hex characters is 32 bytes. Any other length is rejected before decoding.
        if (hex == null || hex.length() != 64) {
            return null;
        }
        try {
            return Chain.INSTANCE.unhex(hex);
        } catch (Throwable e) {
            return null;
        }
    }
}
