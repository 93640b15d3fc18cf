/*
 * Models a record that ties a positive uin to one to four distinct 32-byte node keys and an issue
 * time, with a JSON-like text form and a binary form. parse reads the text form with regexes,
 * builds a Homes, keeps it only if getValid passes, and returns it together with the decoded
 * signature. json writes the same fields back out. getBytes builds the byte sequence that sign
 * signs and verifiedBy checks, so both sides must see identical field values and node order. The
 * caller's node list is kept as given rather than copied.
 */
package im.amika.core;

import A.r_2;

import Q.J_2;

import Z3.h_2;

import a4.C_2;
import a4.m_2;
import a4.o_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import n4.j_2;


import v4.f_2;
import v4.i_2;

public final class Homes {
    /**
     * getValid compares against the literal 4, not this constant, so changing the constant alone
     * does not change what counts as valid.
     */
    public static final int MAX_NODES = 4;
    public static final Companion Companion = new Companion(null);

    private final long uin;
    private final List<byte[]> nodes;
    private final long issuedAt;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Fields are found with regexes, not a JSON parser. Each one is the first match anywhere
         * in the text, so the same key nested in another object or inside a string value is also
         * picked up. A missing field, or a negative number (only digits match), gives null. Any
         * throwable, such as a 20-digit uin overflowing Long.parseLong, goes to N4.d_2.g, and a
         * result of type kotlin.Result.Failure becomes null. No signature is checked here, so callers must still
         * use verifiedBy.
         */
        public static kotlin.Pair<Homes, byte[]> parse(String json) {
            Object result;
            j_2.f(json, "json");
            Object absent = null;
            try {
                // The captured group ends at the first non-digit, and nothing after it is checked.
                // For example, "uin":1e3 yields 1, and "uin":12.9 yields 12.
                Pattern pattern = Pattern.compile("\"uin\"\\s*:\\s*(\\d+)");
                j_2.e(pattern, "compile(...)");
                Matcher matcher = pattern.matcher(json);
                j_2.e(matcher, "matcher(...)");
                f_2 uinMatch = c5.d_2.f(matcher, 0, json);
                String uinText = uinMatch != null ? (String) ((C_2) uinMatch.a()).get(1) : null;
                if (uinText == null) {
                    return null;
                }
                long uin = Long.parseLong(uinText);
                Pattern pattern2 = Pattern.compile("\"issued_at\"\\s*:\\s*(\\d+)");
                j_2.e(pattern2, "compile(...)");
                Matcher matcher2 = pattern2.matcher(json);
                j_2.e(matcher2, "matcher(...)");
                f_2 issuedAtMatch = c5.d_2.f(matcher2, 0, json);
                String issuedAtText = issuedAtMatch != null ? (String) ((C_2) issuedAtMatch.a()).get(1) : null;
                if (issuedAtText == null) {
                    return null;
                }
                long issuedAt = Long.parseLong(issuedAtText);
                // [^\]]* stops at the first closing bracket. Any array entry that is not a quoted
                // 64-character lowercase hex string, such as uppercase hex or 63 digits, is
                // skipped silently. If every entry is skipped, the node list is empty and getValid
                // rejects the record, so parse returns null.
                Pattern pattern3 = Pattern.compile("\"nodes\"\\s*:\\s*\\[([^\\]]*)\\]");
                j_2.e(pattern3, "compile(...)");
                Matcher matcher3 = pattern3.matcher(json);
                j_2.e(matcher3, "matcher(...)");
                f_2 nodesMatch = c5.d_2.f(matcher3, 0, json);
                String nodesText = nodesMatch != null ? (String) ((C_2) nodesMatch.a()).get(1) : null;
                if (nodesText == null) {
                    return null;
                }
                // each quoted 64-digit hex value inside the array becomes one node
                List nodes = u4.i_2.F(new k4.h_2(i_2.a(new i_2("\"([0-9a-f]{64})\""), nodesText), new CoreLambdas(0)));
                Pattern pattern4 = Pattern.compile("\"signature\"\\s*:\\s*\"([0-9a-f]+)\"");
                j_2.e(pattern4, "compile(...)");
                Matcher matcher4 = pattern4.matcher(json);
                j_2.e(matcher4, "matcher(...)");
                f_2 signatureMatch = c5.d_2.f(matcher4, 0, json);
                String signatureHex = signatureMatch != null ? (String) ((C_2) signatureMatch.a()).get(1) : null;
                if (signatureHex == null) {
                    return null;
                }
                // Validity is checked before the signature is decoded, so an invalid record
                // returns null without ever reaching unhex.
                Homes homes = new Homes(uin, nodes, issuedAt);
                if (!homes.getValid()) {
                    return null;
                }
                byte[] signature = Chain.INSTANCE.unhex(signatureHex);
                result = new kotlin.Pair<>(homes, signature);
            } catch (Throwable e) {
                result = N4.d_2.g(e);
            }
            return (kotlin.Pair<Homes, byte[]>) (result instanceof kotlin.Result.Failure ? absent : result);
        }

        public static byte[] nodeBytes(v4.e_2 match) {
            return parse$lambda$1$lambda$0(match);
        }

        /**
         * Group 1 of each node match is the 64 hex digits without the surrounding quotes, and
         * unhex turns them into that node's bytes. nodeBytes exposes this same conversion.
         */
        private static final byte[] parse$lambda$1$lambda$0(v4.e_2 it) {
            j_2.f(it, "it");
            return Chain.INSTANCE.unhex((String) ((C_2) ((f_2) it).a()).get(1));
        }
    }

    /**
     * Stores the list reference without copying or validating it. A Homes built from bad input
     * therefore exists until getValid is called, and later changes to the caller's list show
     * through getNodes, getBytes and getValid.
     */
    public Homes(long uin, List<byte[]> nodes, long issuedAt) {
        j_2.f(nodes, "nodes");
        this.uin = uin;
        this.nodes = nodes;
        this.issuedAt = issuedAt;
    }

    private static final CharSequence json$lambda$3(byte[] it) {
        j_2.f(it, "it");
        return r_2.p("\"", Chain.INSTANCE.hex(it), "\"");
    }

    /**
     * Writes the fields in a fixed order: the text tag, the number 1, uin, the node count, each
     * node as a blob in list order, then issuedAt. Swapping two nodes or changing any field
     * changes these bytes, so a signature over one ordering does not verify for another.
     */
    public final byte[] getBytes() {
        Chain.Writer writerUint = new Chain.Writer().text("amika/homes/v1").uint(1L).uint(this.uin).uint(this.nodes.size());
        Iterator<byte[]> it = this.nodes.iterator();
        while (it.hasNext()) {
            writerUint.blob(it.next());
        }
        return writerUint.uint(this.issuedAt).bytes();
    }

    public final long getIssuedAt() {
        return this.issuedAt;
    }

    public final List<byte[]> getNodes() {
        return this.nodes;
    }

    public final long getUin() {
        return this.uin;
    }

    /**
     * Worked cases: uin 7 with two different 32-byte nodes is valid. uin 0, an empty list or five
     * nodes all fail the first test. A 31-byte node fails the length loop. Two nodes with equal
     * contents give one distinct hex string against a list size of 2, so the result is false.
     */
    public final boolean getValid() {
        if (this.uin <= 0 || this.nodes.isEmpty() || this.nodes.size() > 4) {
            return false;
        }
        // every node must be a 32-byte key
        List<byte[]> list = this.nodes;
        if (list == null || !list.isEmpty()) {
            Iterator<byte[]> it = list.iterator();
            while (it.hasNext()) {
                if (it.next().length != 32) {
                    return false;
                }
            }
        }
        // no node may appear twice
        List<byte[]> list2 = this.nodes;
        Iterable iterable = list2;
        // Nodes are compared as hex strings because Java arrays use identity equality. Two
        // separate arrays holding equal bytes would otherwise count as different.
        Collection collection = new ArrayList(o_2.a0(iterable, 10));
        for (byte[] bytes : (Iterable<byte[]>) iterable) {
            collection.add(Chain.INSTANCE.hex(bytes));
        }
        return m_2.J0(collection).size() == list2.size();
    }

    /**
     * Writes the keys in the order uin, nodes, issued_at, signature, with no whitespace. parse
     * finds each key by regex, so it does not depend on this order, but it accepts only lowercase
     * hex digits for nodes and the signature.
     */
    public final String json(byte[] signature) {
        j_2.f(signature, "signature");
        long uin = this.uin;
        String joinedNodes = m_2.q0(this.nodes, ",", null, null, new CoreLambdas(1), 30);
        long issuedAt = this.issuedAt;
        return J_2.n(new StringBuilder("{\"uin\":").append(uin).append(",\"nodes\":[").append(joinedNodes).append("],\"issued_at\":").append(issuedAt).append(",\"signature\":\""), Chain.INSTANCE.hex(signature), "\"}");
    }

    /**
     * Signs exactly the current getBytes output, so the record must be signed again after any
     * change to uin, issuedAt or the node list.
     */
    public final byte[] sign(byte[] signingPrivate) {
        j_2.f(signingPrivate, "signingPrivate");
        return Keys.INSTANCE.sign(signingPrivate, getBytes());
    }

    public final boolean verifiedBy(byte[] owner, byte[] signature) {
        j_2.f(owner, "owner");
        j_2.f(signature, "signature");
        // && short-circuits, so an invalid record returns false without calling verify. The
        // signature must cover getBytes as it is built at the time of this call.
        return getValid() && ChainProof.INSTANCE.verify(owner, getBytes(), signature);
    }

    /**
     * quoteHex and formatBytes both delegate to json$lambda$3, so both return the hex of the bytes
     * wrapped in double quotes.
     */
    public static CharSequence quoteHex(byte[] bytes) {
        return json$lambda$3(bytes);
    }

    public static CharSequence formatBytes(byte[] bytes) {
        return json$lambda$3(bytes);
    }
}
