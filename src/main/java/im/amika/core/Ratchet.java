/*
 * Implements a Double Ratchet session over X25519, with an X3DH-style initial agreement in front
 * of it. initiate (initiator, checking the server bundle's signature) and respond (responder)
 * produce the same secret from mirrored key pairs; start and accept turn that secret into each
 * side's State. encrypt advances the sending chain, and decrypt advances or turns the receiving
 * chain and caches keys of skipped messages. The caller owns one mutable State per session.
 * decrypt works on a copy and calls adopt only after the message opens, while Crypto supplies the
 * chain and root steps and the sealing.
 */
package im.amika.core;

import Q.J_2;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

/**
 * Двойной храповик (Double Ratchet): у каждого сообщения свой ключ.
 */
public final class Ratchet {

    /** Предел пропуска в цепочке и размера кеша пропущенных ключей. */
    public static final int AHEAD = 512;

    /**
     * Formats one byte as two lowercase hex digits; for a Byte, %x adds 256 to negative values, so
     * -1 gives "ff" and 10 gives "0a".
     */
    public static CharSequence hexByte(byte b) {
        return String.format("%02x", new Object[]{Byte.valueOf(b)});
    }

    private Ratchet() {}

    public static final Ratchet INSTANCE = new Ratchet();

    /** Состояние сессии в одном месте. */
    public static final class State {
        /**
         * Replaced on every turn; each root step takes the current value as input.
         */
        private byte[] rootKey;
        /**
         * Private X25519 scalar whose public half goes into every outgoing header; turn reads it
         * once more before replacing it.
         */
        private byte[] sendingPrivate;
        /**
         * Null until a sending chain exists, as for a fresh responder; encrypt throws while it is
         * null.
         */
        private byte[] sendingChainKey;
        private int sentCount;
        /**
         * Number of messages sent on the previous sending chain, carried in each header so the
         * peer can cache that chain's tail.
         */
        private int previousSentCount;
        private byte[] receivingPublic;
        private byte[] receivingChainKey;
        private int receivedCount;
        /**
         * Keys of skipped messages, stored by mark(chain public key, index); insertion order
         * decides what skipTo evicts first.
         */
        private final Map<String, byte[]> skipped;

        public State(byte[] rootKey, byte[] sendingPrivate, byte[] sendingChainKey, int sentCount, int previousSentCount, byte[] receivingPublic, byte[] receivingChainKey, int receivedCount, Map<String, byte[]> skipped) {
            Intrinsics.checkNotNullParameter(rootKey, "rootKey");
            Intrinsics.checkNotNullParameter(sendingPrivate, "sendingPrivate");
            Intrinsics.checkNotNullParameter(skipped, "skipped");
            this.rootKey = rootKey;
            this.sendingPrivate = sendingPrivate;
            this.sendingChainKey = sendingChainKey;
            this.sentCount = sentCount;
            this.previousSentCount = previousSentCount;
            this.receivingPublic = receivingPublic;
            this.receivingChainKey = receivingChainKey;
            this.receivedCount = receivedCount;
            this.skipped = skipped;
        }

        /**
         * Defaulting constructor: each set bit replaces one argument. For example 504 =
         * 8+16+32+64+128+256 zeroes both send counters and receivedCount, nulls the receiving key
         * and chain, and creates an empty LinkedHashMap.
         */
        public State(byte[] rootKey, byte[] sendingPrivate, byte[] sendingChainKey, int sentCount, int previousSentCount, byte[] receivingPublic, byte[] receivingChainKey, int receivedCount, Map skipped, int mask, DefaultConstructorMarker marker) {
            this(rootKey, sendingPrivate, sendingChainKey, (mask & 8) != 0 ? 0 : sentCount, (mask & 16) != 0 ? 0 : previousSentCount, (mask & 32) != 0 ? null : receivingPublic, (mask & 64) != 0 ? null : receivingChainKey, (mask & 128) != 0 ? 0 : receivedCount, (mask & 256) != 0 ? new LinkedHashMap() : skipped);
        }

        public final byte[] getRootKey() {
            return this.rootKey;
        }

        public final byte[] getSendingPrivate() {
            return this.sendingPrivate;
        }

        public final byte[] getSendingChainKey() {
            return this.sendingChainKey;
        }

        public final int getSentCount() {
            return this.sentCount;
        }

        public final int getPreviousSentCount() {
            return this.previousSentCount;
        }

        public final byte[] getReceivingPublic() {
            return this.receivingPublic;
        }

        public final byte[] getReceivingChainKey() {
            return this.receivingChainKey;
        }

        public final int getReceivedCount() {
            return this.receivedCount;
        }

        public final Map<String, byte[]> getSkipped() {
            return this.skipped;
        }

        public final void setRootKey(byte[] rootKey) {
            Intrinsics.checkNotNullParameter(rootKey, "<set-?>");
            this.rootKey = rootKey;
        }

        public final void setSendingPrivate(byte[] sendingPrivate) {
            Intrinsics.checkNotNullParameter(sendingPrivate, "<set-?>");
            this.sendingPrivate = sendingPrivate;
        }

        public final void setSendingChainKey(byte[] sendingChainKey) {
            this.sendingChainKey = sendingChainKey;
        }

        public final void setSentCount(int sentCount) {
            this.sentCount = sentCount;
        }

        public final void setPreviousSentCount(int previousSentCount) {
            this.previousSentCount = previousSentCount;
        }

        public final void setReceivingPublic(byte[] receivingPublic) {
            this.receivingPublic = receivingPublic;
        }

        public final void setReceivingChainKey(byte[] receivingChainKey) {
            this.receivingChainKey = receivingChainKey;
        }

        public final void setReceivedCount(int receivedCount) {
            this.receivedCount = receivedCount;
        }

        /**
         * Copies every field from other but keeps this object's own skipped map, clearing it and
         * refilling it, so references the caller holds to that map stay valid. Key arrays are
         * shared, not cloned.
         */
        public final void adopt(State other) {
            Intrinsics.checkNotNullParameter(other, "other");
            this.rootKey = other.rootKey;
            this.sendingPrivate = other.sendingPrivate;
            this.sendingChainKey = other.sendingChainKey;
            this.sentCount = other.sentCount;
            this.previousSentCount = other.previousSentCount;
            this.receivingPublic = other.receivingPublic;
            this.receivingChainKey = other.receivingChainKey;
            this.receivedCount = other.receivedCount;
            this.skipped.clear();
            this.skipped.putAll(other.skipped);
        }

        /**
         * Gives a fresh LinkedHashMap, so decrypt can add or evict cache entries on the copy
         * without touching the live state until adopt. The key arrays stay shared.
         */
        public final State copy() {
            return new State(this.rootKey, this.sendingPrivate, this.sendingChainKey, this.sentCount, this.previousSentCount, this.receivingPublic, this.receivingChainKey, this.receivedCount, new LinkedHashMap(this.skipped));
        }
    }

    /** Итог начального соглашения Алисы: общий секрет плюс что ей надо отправить Бобу. */
    public static final class Handshake {
        private final byte[] secret;
        private final byte[] ephemeralPublic;
        private final Integer oneTimePrekeyId;

        /**
         * oneTimePrekeyId is null when the bundle had no one-time prekey, which tells the
         * responder to leave that step out.
         */
        public Handshake(byte[] secret, byte[] ephemeralPublic, Integer oneTimePrekeyId) {
            Intrinsics.checkNotNullParameter(secret, "secret");
            Intrinsics.checkNotNullParameter(ephemeralPublic, "ephemeralPublic");
            this.secret = secret;
            this.ephemeralPublic = ephemeralPublic;
            this.oneTimePrekeyId = oneTimePrekeyId;
        }

        public final byte[] getSecret() {
            return this.secret;
        }

        public final byte[] getEphemeralPublic() {
            return this.ephemeralPublic;
        }

        public final Integer getOneTimePrekeyId() {
            return this.oneTimePrekeyId;
        }
    }

    /** Что Алиса вытащила с сервера. */
    public static final class Bundle {
        private final byte[] identityKey;
        private final byte[] identityDHKey;
        private final byte[] signedPrekey;
        private final byte[] signedPrekeySignature;
        private final byte[] oneTimePrekey;
        private final Integer oneTimePrekeyId;
        private final byte[] identityDHSignature;
        private final List<String> features;

        public Bundle(byte[] identityKey, byte[] identityDHKey, byte[] signedPrekey, byte[] signedPrekeySignature, byte[] oneTimePrekey, Integer oneTimePrekeyId, byte[] identityDHSignature, List<String> features) {
            Intrinsics.checkNotNullParameter(identityKey, "identityKey");
            Intrinsics.checkNotNullParameter(identityDHKey, "identityDHKey");
            Intrinsics.checkNotNullParameter(signedPrekey, "signedPrekey");
            Intrinsics.checkNotNullParameter(signedPrekeySignature, "signedPrekeySignature");
            Intrinsics.checkNotNullParameter(features, "features");
            this.identityKey = identityKey;
            this.identityDHKey = identityDHKey;
            this.signedPrekey = signedPrekey;
            this.signedPrekeySignature = signedPrekeySignature;
            this.oneTimePrekey = oneTimePrekey;
            this.oneTimePrekeyId = oneTimePrekeyId;
            this.identityDHSignature = identityDHSignature;
            this.features = features;
        }

        /**
         * Defaulting constructor: bit 64 nulls identityDHSignature and bit 128 gives an empty
         * features list.
         */
        public /* synthetic */ Bundle(byte[] identityKey, byte[] identityDHKey, byte[] signedPrekey, byte[] signedPrekeySignature, byte[] oneTimePrekey, Integer oneTimePrekeyId, byte[] identityDHSignature, List features, int mask, DefaultConstructorMarker marker) {
            this(identityKey, identityDHKey, signedPrekey, signedPrekeySignature, oneTimePrekey, oneTimePrekeyId, (mask & 64) != 0 ? null : identityDHSignature, (mask & 128) != 0 ? EmptyList.INSTANCE : features);
        }

        public final byte[] getIdentityKey() {
            return this.identityKey;
        }

        public final byte[] getIdentityDHKey() {
            return this.identityDHKey;
        }

        public final byte[] getSignedPrekey() {
            return this.signedPrekey;
        }

        public final byte[] getSignedPrekeySignature() {
            return this.signedPrekeySignature;
        }

        public final byte[] getOneTimePrekey() {
            return this.oneTimePrekey;
        }

        public final Integer getOneTimePrekeyId() {
            return this.oneTimePrekeyId;
        }

        public final byte[] getIdentityDHSignature() {
            return this.identityDHSignature;
        }

        public final List<String> getFeatures() {
            return this.features;
        }
    }

    /**
     * Ключ кеша пропущенных сообщений: публичный ключ цепочки в hex и номер сообщения.
     */
    private final String mark(byte[] public_, int n) {
        // The public key alone would collide across chains, so the index is appended. Equal
        // indices on different chains give different strings.
        String signer = a4.l_2.M(public_, "", Ratchet::hexByte);
        return signer + "/" + n;
    }

    /**
     * Reads both 32-byte keys from offset 0 and returns the shared X25519 value, which is
     * symmetric: agree(a, B) equals agree(b, A).
     */
    private final byte[] agree(byte[] private_, byte[] public_) {
        X25519Agreement agreement = new X25519Agreement();
        agreement.init(new X25519PrivateKeyParameters(private_, 0));
        byte[] out = new byte[agreement.getAgreementSize()];
        agreement.calculateAgreement(new X25519PublicKeyParameters(public_, 0), out, 0);
        return out;
    }

    /**
     * Шифрует следующее сообщение в текущем направлении; обновляет состояние на месте.
     */
    public final Message encrypt(byte[] plaintext, State state) {
        Intrinsics.checkNotNullParameter(plaintext, "plaintext");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only this chain key moves here; encrypt never turns the ratchet, so repeated sends reuse
        // the same sending private key.
        byte[] sendingChainKey = state.getSendingChainKey();
        if (sendingChainKey == null) {
            throw new IllegalStateException("нечем шифровать: цепочки нет");
        }
        Crypto crypto = Crypto.INSTANCE;
        // chainStep returns the next chain key first and this message's key second; only the first
        // is kept, so each message key is used once.
        Pair<byte[], byte[]> slot2 = crypto.chainStep(sendingChainKey);
        byte[] key = slot2.getFirst();
        byte[] messageKey = slot2.getSecond();
        state.setSendingChainKey(key);
        // The header key is derived fresh from the stored private scalar rather than kept in
        // State.
        byte[] public_ = new X25519PrivateKeyParameters(state.getSendingPrivate(), 0).generatePublicKey().getEncoded();
        Intrinsics.checkNotNull(public_);
        // The same header bytes go to seal, and open later rebuilds them from the Message fields,
        // so both ends feed identical header input.
        byte[] header = crypto.encodeHeader(public_, state.getPreviousSentCount(), state.getSentCount());
        Message message = new Message(public_, state.getPreviousSentCount(), state.getSentCount(), crypto.seal(plaintext, messageKey, header));
        // Incremented after the message is built, so the first message on a chain carries index 0.
        state.setSentCount(state.getSentCount() + 1);
        return message;
    }

    /**
     * Начинает сессию со стороны инициатора: новый свой ключ и первая отправляющая цепочка.
     */
    public final State start(byte[] secret, byte[] theirPublic) {
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(theirPublic, "theirPublic");
        // A fresh random scalar becomes the initiator's first ratchet key. The responder later
        // agrees with its public half, taken from the first message header.
        byte[] sk = new byte[32];
        new SecureRandom().nextBytes(sk);
        // The responder's first turn computes agree(its private key, header public). This matches
        // here only when theirPublic is the public half of the key the responder passed to accept.
        Pair<byte[], byte[]> slot = Crypto.INSTANCE.rootStep(secret, agree(sk, theirPublic));
        byte[] root = slot.getFirst();
        byte[] chain = slot.getSecond();
        // Mask 504 leaves receiving fields empty and counters at zero; the receiving chain appears
        // when the first reply arrives and decrypt turns.
        return new State(root, sk, chain, 0, 0, null, null, 0, null, 504, null);
    }

    /**
     * Состояние отвечающей стороны: отправляющей цепочки ещё нет, она появится
     * с первым входящим сообщением.
     */
    public final State accept(byte[] secret, byte[] signedPrekeyPrivate) {
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(signedPrekeyPrivate, "signedPrekeyPrivate");
        // The secret serves directly as root key. With no sending chain, encrypt throws until the
        // first message is decrypted. That message's turn builds both chains from this private key
        // and the initiator's header key.
        return new State(secret, signedPrekeyPrivate, null, 0, 0, null, null, 0, null, 504, null);
    }

    /**
     * Начальное соглашение со стороны Алисы (X3DH). Подпись прекея проверяем сами:
     * связке с сервера на слово не верим.
     */
    public final Handshake initiate(byte[] seed, Bundle bundle) {
        Intrinsics.checkNotNullParameter(seed, "seed");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Verifies the Ed25519 signature of the identity key over the raw signed prekey bytes; a
        // mismatch throws before any key material is made.
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(false, new Ed25519PublicKeyParameters(bundle.getIdentityKey(), 0));
        signer.update(bundle.getSignedPrekey(), 0, bundle.getSignedPrekey().length);
        if (!signer.verifySignature(bundle.getSignedPrekeySignature())) {
            throw new IllegalArgumentException("подпись прекея не сходится — связке с сервера верить нельзя");
        }
        Crypto crypto = Crypto.INSTANCE;
        // The X25519 identity scalar is derived from the seed under a fixed label; respond derives
        // it the same way, so both sides need the same label.
        byte[] identityDHPrivate = crypto.branch(seed, "amika/identity-dh/v1");
        byte[] ephemeralPrivate = new byte[32];
        new SecureRandom().nextBytes(ephemeralPrivate);
        X25519PrivateKeyParameters ephemeral = new X25519PrivateKeyParameters(ephemeralPrivate, 0);
        // Concatenation order is identity×signed prekey, ephemeral×identity DH key,
        // ephemeral×signed prekey. respond must produce the same three values in the same order,
        // which X25519 symmetry gives.
        byte[] dh = ArraysKt.plus(ArraysKt.plus(agree(identityDHPrivate, bundle.getSignedPrekey()), agree(ephemeralPrivate, bundle.getIdentityDHKey())), agree(ephemeralPrivate, bundle.getSignedPrekey()));
        // The fourth agreement is added only when the server offered a one-time prekey; the
        // responder must then pass the matching private key, or the secrets differ.
        if (bundle.getOneTimePrekey() != null) {
            dh = ArraysKt.plus(dh, agree(ephemeralPrivate, bundle.getOneTimePrekey()));
        }
        byte[] secret = crypto.sharedSecret(dh);
        byte[] ephemeralPublic = ephemeral.generatePublicKey().getEncoded();
        Intrinsics.checkNotNullExpressionValue(ephemeralPublic, "getEncoded(...)");
        // The ephemeral public key and prekey id travel to the responder, which needs them for
        // respond.
        return new Handshake(secret, ephemeralPublic, bundle.getOneTimePrekeyId());
    }

    /**
     * Начальное соглашение со стороны Боба: зеркалит расчёт Алисы своими закрытыми ключами.
     */
    public final byte[] respond(byte[] seed, byte[] signedPrekeyPrivate, byte[] oneTimePrekeyPrivate, byte[] theirIdentityDH, byte[] theirEphemeral) {
        Intrinsics.checkNotNullParameter(seed, "seed");
        Intrinsics.checkNotNullParameter(signedPrekeyPrivate, "signedPrekeyPrivate");
        Intrinsics.checkNotNullParameter(theirIdentityDH, "theirIdentityDH");
        Intrinsics.checkNotNullParameter(theirEphemeral, "theirEphemeral");
        Crypto crypto = Crypto.INSTANCE;
        byte[] identityDHPrivate = crypto.branch(seed, "amika/identity-dh/v1");
        // Mirror of initiate: signed prekey×their identity DH, own identity DH×their ephemeral,
        // signed prekey×their ephemeral, in that order.
        byte[] dh = ArraysKt.plus(ArraysKt.plus(agree(signedPrekeyPrivate, theirIdentityDH), agree(identityDHPrivate, theirEphemeral)), agree(signedPrekeyPrivate, theirEphemeral));
        if (oneTimePrekeyPrivate != null) {
            dh = ArraysKt.plus(dh, agree(oneTimePrekeyPrivate, theirEphemeral));
        }
        return crypto.sharedSecret(dh);
    }

    /**
     * Открывает сообщение; при удаче меняет [state], при ошибке оставляет его прежним.
     */
    public final byte[] decrypt(Message message, State state) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(state, "state");
        // A message whose key was cached by an earlier skip is opened from the cache. It has no
        // effect on counters or chains.
        String id = mark(message.getHeaderPublic(), message.getIndex());
        byte[] cached = state.getSkipped().get(id);
        if (cached != null) {
            byte[] pt = open(message, cached);
            // Removed only after open returns, so a failed open leaves the cached key in place.
            state.getSkipped().remove(id);
            return pt;
        }
        // All chain work happens on this copy; any throw from skipTo, turn or open leaves state
        // untouched.
        State work = state.copy();
        byte[] receivingPublic = work.getReceivingPublic();
        // A null receiving key, as on the first inbound message, also counts as a switch.
        boolean switched = !(receivingPublic != null ? Arrays.equals(receivingPublic, message.getHeaderPublic()) : false);
        if (switched) {
            // Caches the rest of the old chain first. Example: 2 messages received from chain A
            // and a header with key B, previousCount 5, index 1. This stores A/2, A/3 and A/4.
            // turn then resets receivedCount to 0, the next skipTo stores B/0, and chainStep
            // yields the key for index 1.
            skipTo(work, message.getPreviousCount());
            turn(message.getHeaderPublic(), work);
        }
        // If index is below receivedCount and was not cached, no step runs, and the key derived
        // below is for position receivedCount instead.
        skipTo(work, message.getIndex());
        byte[] receivingChainKey = work.getReceivingChainKey();
        if (receivingChainKey == null) {
            throw new IllegalStateException("нечем расшифровывать");
        }
        Pair<byte[], byte[]> slot = Crypto.INSTANCE.chainStep(receivingChainKey);
        byte[] key = slot.getFirst();
        byte[] messageKey = slot.getSecond();
        byte[] pt2 = open(message, messageKey);
        work.setReceivingChainKey(key);
        // Set from the message index rather than incremented, since skipTo has already advanced
        // receivedCount to that index.
        work.setReceivedCount(message.getIndex() + 1);
        state.adopt(work);
        return pt2;
    }

    /**
     * Двигаем цепочку собеседника вперёд, кладём всех пропущенных в кеш.
     * Пропуск больше [AHEAD] сообщений отвергаем, кеш тоже держим не больше [AHEAD].
     */
    private final void skipTo(State state, int targetCount) {
        // Without a receiving chain and key, as before the first turn, there is nothing to cache
        // and the call does nothing.
        byte[] chain = state.getReceivingChainKey();
        if (chain == null) {
            return;
        }
        byte[] public_ = state.getReceivingPublic();
        if (public_ == null) {
            return;
        }
        // The gap is measured from receivedCount. Exactly 512 is allowed and 513 throws; a target
        // at or below receivedCount passes and skips nothing.
        if (targetCount - state.getReceivedCount() > AHEAD) {
            throw new IllegalArgumentException(J_2.h(targetCount - state.getReceivedCount(), "разрыв в цепочке больше допустимого: "));
        }
        while (state.getReceivedCount() < targetCount) {
            Pair<byte[], byte[]> slot = Crypto.INSTANCE.chainStep(chain);
            byte[] key = slot.getFirst();
            byte[] messageKey = slot.getSecond();
            // Each skipped key is stored under its chain key and position, matching the mark that
            // decrypt looks up later.
            state.getSkipped().put(mark(public_, state.getReceivedCount()), messageKey);
            state.setReceivedCount(state.getReceivedCount() + 1);
            chain = key;
        }
        state.setReceivingChainKey(chain);
        // Eviction runs after the new entries are added and removes the map's first key in
        // iteration order, which for the LinkedHashMap built by copy is the oldest insertion.
        while (state.getSkipped().size() > AHEAD) {
            state.getSkipped().remove(CollectionsKt.first(state.getSkipped().keySet()));
        }
    }

    /**
     * Крутим ключ собеседника — поворачиваем обе цепочки, генерим новый свой ключ.
     */
    private final void turn(byte[] newReceivingPublic, State state) {
        // The outgoing count on the old chain is saved before resetting, so the next sent header
        // tells the peer how many to expect there.
        state.setPreviousSentCount(state.getSentCount());
        state.setSentCount(0);
        state.setReceivedCount(0);
        state.setReceivingPublic(newReceivingPublic);
        Crypto crypto = Crypto.INSTANCE;
        // The old private key is used once more here to derive the receiving chain that the peer's
        // new key started; it is replaced just below.
        byte[] receivePrivate = state.getSendingPrivate();
        byte[] agreed = agree(receivePrivate, newReceivingPublic);
        Pair<byte[], byte[]> slot = crypto.rootStep(state.getRootKey(), agreed);
        byte[] root = slot.getFirst();
        byte[] recvChain = slot.getSecond();
        state.setRootKey(root);
        state.setReceivingChainKey(recvChain);
        // The second root step, with a new private key, gives the sending chain; the peer will
        // reproduce it when this key shows up in the next header.
        byte[] nextPrivate = new byte[32];
        new SecureRandom().nextBytes(nextPrivate);
        state.setSendingPrivate(nextPrivate);
        byte[] agreed2 = agree(nextPrivate, newReceivingPublic);
        Pair<byte[], byte[]> slot2 = crypto.rootStep(state.getRootKey(), agreed2);
        byte[] root2 = slot2.getFirst();
        byte[] sendChain = slot2.getSecond();
        state.setRootKey(root2);
        state.setSendingChainKey(sendChain);
    }

    private final byte[] open(Message message, byte[] messageKey) {
        Crypto crypto = Crypto.INSTANCE;
        byte[] ciphertext = message.getCiphertext();
        byte[] headerPublic = message.getHeaderPublic();
        // The header is rebuilt from the received fields with the same encoding encrypt used.
        return crypto.open(ciphertext, messageKey, crypto.encodeHeader(headerPublic, message.getPreviousCount(), message.getIndex()));
    }

    /** Сообщение храповика — открытый заголовок плюс запечатанное тело. */
    public static final class Message {
        private final byte[] headerPublic;
        /**
         * Count of messages the sender put on its previous chain; read only when the header key
         * changes.
         */
        private final int previousCount;
        /**
         * Position on the sender's current chain, starting at 0.
         */
        private final int index;
        private final byte[] ciphertext;

        public Message(byte[] headerPublic, int previousCount, int index, byte[] ciphertext) {
            Intrinsics.checkNotNullParameter(headerPublic, "headerPublic");
            Intrinsics.checkNotNullParameter(ciphertext, "ciphertext");
            this.headerPublic = headerPublic;
            this.previousCount = previousCount;
            this.index = index;
            this.ciphertext = ciphertext;
        }

        public final byte[] getHeaderPublic() {
            return this.headerPublic;
        }

        public final int getPreviousCount() {
            return this.previousCount;
        }

        public final int getIndex() {
            return this.index;
        }

        public final byte[] getCiphertext() {
            return this.ciphertext;
        }
    }
}
