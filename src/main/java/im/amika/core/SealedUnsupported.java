/*
 * Decides whether a server's sealed_unsupported refusal can be accepted, and parses that refusal
 * out of a JSON body. parse builds a Refusal from the reason field and the well-formed proofs that
 * proofs extracts. allows then judges that reason against the home node keys. For "app" it needs
 * one fresh proof whose signature verifies over the bytes built by message; for "homes" it needs a
 * verified Record for each home, none listing "sealed1". Any other reason, or an empty home list,
 * is refused.
 */
package im.amika.core;

import a4.EmptyList;
import a4.m_2;
import a4.o_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SealedUnsupported {
    public static final SealedUnsupported INSTANCE = new SealedUnsupported();
    /**
     * Domain tag written first into every message that proofs sign, so these signatures are tied
     * to this purpose.
     */
    public static final String TAG = "amika/sealed-unsupported/v1";
    public static final long WINDOW = 600;

    private SealedUnsupported() {
    }

    /**
     * Returns true only when the reason is backed by evidence tied to the given homes. Homes and
     * proof nodes are compared by their hex form. Example: with reason "app", homes [A] and a
     * proof from A with at = now - 300, the proof passes the window (300 ≤ 600) and then needs its
     * signature to verify; with at = now - 601 it is skipped.
     */
    public final boolean allows(String reason, List<Proof> proofs, byte[] genesis, long epoch, byte[] mid, List<byte[]> homes, List<Record> records, long now) {
        if (homes == null || homes.isEmpty()) {
            return false;
        }
        // Hex strings of the home keys, gathered into a set so proof nodes can be looked up by
        // their hex form.
        ArrayList<String> list = new ArrayList<>(o_2.a0(homes, 10));
        for (byte[] home : homes) {
            list.add(Chain.INSTANCE.hex(home));
        }
        Set allowed = m_2.J0(list);
        if (reason.equals("app")) {
            if (proofs.isEmpty()) {
                return false;
            }
            // One fresh, correctly signed proof from an allowed home is enough.
            for (Proof proof : proofs) {
                // The cheap checks run first: node membership, then |at - now| ≤ 600, and only
                // then the signature over message(genesis, epoch, mid, at). That signature binds
                // the proof to this genesis, epoch and mid as well as to its own timestamp.
                if (allowed.contains(Chain.INSTANCE.hex(proof.getNode())) && Math.abs(proof.getAt() - now) <= 600 && ChainProof.INSTANCE.verify(proof.getNode(), INSTANCE.message(genesis, epoch, mid, proof.getAt()), proof.getSignature())) {
                    return true;
                }
            }
            return false;
        }
        // Any reason other than app or homes is refused.
        if (!reason.equals("homes")) {
            return false;
        }
        // Every home needs a signed record, and none of them may claim sealed support.
        List<Record> found = new ArrayList<>();
        // For each home the first record with the same key bytes and a verifying signature is
        // kept; homes without one add nothing, so the size check below catches them.
        for (byte[] home : homes) {
            Record match = null;
            for (Record record : records) {
                if (Arrays.equals(record.getRecord().getKey(), home) && record.getSigned()) {
                    match = record;
                    break;
                }
            }
            if (match != null) {
                found.add(match);
            }
        }
        // Example: three homes but only two matching verified records gives 2 ≠ 3, so false.
        if (found.size() != homes.size()) {
            return false;
        }
        for (Record record : found) {
            if (record.getRecord().getCapabilities().contains("sealed1")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fixed field order: tag, genesis, epoch, mid, at. The signer must encode exactly these fields
     * in this order, or the verify call in allows fails.
     */
    public final byte[] message(byte[] genesis, long epoch, byte[] mid, long at) {
        return new Chain.Writer().text(TAG).blob(genesis).uint(epoch).blob(mid).uint(at).bytes();
    }

    /**
     * Returns null when the body is not a JSON object or its error field is not exactly
     * sealed_unsupported. A missing or non-string reason becomes the empty string, which allows
     * refuses.
     */
    public final Refusal parse(String body) {
        Object obj;
        Map<String, Object> map = Json.INSTANCE.obj(body);
        if (map == null) {
            return null;
        }
        if (!Intrinsics.areEqual(map.get("error"), "sealed_unsupported")) {
            return null;
        }
        Object str = map.get("reason");
        if (str instanceof String) {
            obj = str;
        } else {
            obj = null;
        }
        if (obj == null) {
            obj = "";
        }
        return new Refusal((String) obj, proofs(map.get("proofs")));
    }

    /**
     * Keeps only map entries with a hex node, a numeric at and a hex signature that decode to
     * exactly 32 and 64 bytes. Bad entries are dropped one by one rather than failing the list,
     * and a non-list value gives the empty list. A fractional at is truncated by longValue, e.g.
     * 1.9 becomes 1.
     */
    public final List<Proof> proofs(Object value) {
        List list;
        if (value instanceof List) {
            list = (List) value;
        } else {
            list = null;
        }
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        List<Proof> found = new ArrayList<>();
        for (Object element : list) {
            Proof proof = null;
            Map map;
            if (element instanceof Map) {
                map = (Map) element;
            } else {
                map = null;
            }
            if (map != null) {
                Object node = map.get("node");
                String nodeHex;
                if (node instanceof String) {
                    nodeHex = (String) node;
                } else {
                    nodeHex = null;
                }
                if (nodeHex != null) {
                    byte[] nodeBytes = Tree.INSTANCE.hexOrNull(nodeHex);
                    if (nodeBytes != null) {
                        Object atValue = map.get("at");
                        Number number;
                        if (atValue instanceof Number) {
                            number = (Number) atValue;
                        } else {
                            number = null;
                        }
                        if (number != null) {
                            long at = number.longValue();
                            Object signature = map.get("signature");
                            String signatureHex;
                            if (signature instanceof String) {
                                signatureHex = (String) signature;
                            } else {
                                signatureHex = null;
                            }
                            byte[] signatureBytes;
                            // Lengths are checked after both decodes, so a 31-byte node or a
                            // 63-byte signature drops the entry.
                            if (signatureHex != null && (signatureBytes = Tree.INSTANCE.hexOrNull(signatureHex)) != null && nodeBytes.length == 32 && signatureBytes.length == 64) {
                                proof = new Proof(nodeBytes, at, signatureBytes);
                            }
                        }
                    }
                }
            }
            if (proof != null) {
                found.add(proof);
            }
        }
        return found;
    }

    /**
     * One node's signed statement made at time at; equality compares array contents rather than
     * array identity.
     */
    public static final class Proof {
        private final long at;
        private final byte[] node;
        private final byte[] signature;

        public Proof(byte[] node, long at, byte[] signature) {
            this.node = node;
            this.at = at;
            this.signature = signature;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Proof)) {
                return false;
            }
            Proof proof = (Proof) other;
            return Arrays.equals(this.node, proof.node) && this.at == proof.at && Arrays.equals(this.signature, proof.signature);
        }

        public final long getAt() {
            return this.at;
        }

        public final byte[] getNode() {
            return this.node;
        }

        public final byte[] getSignature() {
            return this.signature;
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(this.node) * 31 + (int) this.at;
        }
    }

    /**
     * Pairs a node record with the signature claimed for it; getSigned re-checks that signature on
     * every call rather than storing the result.
     */
    public static final class Record {
        private final ChainProof.NodeRecord record;
        private final byte[] signature;

        public Record(ChainProof.NodeRecord record, byte[] signature) {
            this.record = record;
            this.signature = signature;
        }

        public final ChainProof.NodeRecord getRecord() {
            return this.record;
        }

        public final byte[] getSignature() {
            return this.signature;
        }

        public final boolean getSigned() {
            return this.record.verified(this.signature);
        }
    }

    /**
     * Parsed sealed_unsupported reply: the reason string (empty when absent) and the proofs that
     * survived parsing.
     */
    public static final class Refusal {
        private final String reason;
        private final List<Proof> proofs;

        public Refusal(String reason, List<Proof> proofs) {
            this.reason = reason;
            this.proofs = proofs;
        }

        public final List<Proof> getProofs() {
            return this.proofs;
        }

        public final String getReason() {
            return this.reason;
        }
    }
}
