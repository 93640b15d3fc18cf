/*
 * Callable that gets the chain proof for the index from the session, verifies it, and answers with
 * a three-way Boolean. The answer is true when the proven leaf's owner bytes equal the expected
 * ones, and false when they differ or the verdict is Absent. It is null when there is no proof or
 * the verdict is Unverified.
 */
package app.sync;

import im.amika.core.ChainProof;

import java.util.Arrays;
import java.util.concurrent.Callable;

/** Tells whether the proven chain leaf at the index belongs to the expected owner;
 *  null when there is no proof or it could not be verified. */
public final class ProofOwnerCheck implements Callable {
    public final ChatSync proofStore;
    public final int index;
    public final byte[] expectedOwner;

    public ProofOwnerCheck(ChatSync proofStore, int index, byte[] expectedOwner) {
        this.proofStore = proofStore;
        this.index = index;
        this.expectedOwner = expectedOwner;
    }

    @Override
    public final Object call() {
        Boolean result;
        ChainProof.Answer token = this.proofStore.getChainProof(this.index);
        if (token == null) {
            result = null;
        } else {
            ChainProof.Verdict verdict = this.proofStore.verifyChain(token, this.index);
            if (verdict instanceof ChainProof.Verdict.Proven) {
                // Arrays.equals compares contents, so a separate array with the same bytes
                // matches, and a null owner matches only a null expected owner.
                result = Boolean.valueOf(Arrays.equals(((ChainProof.Verdict.Proven) verdict).getLeaf().getOwner(), this.expectedOwner));
            } else if (verdict instanceof ChainProof.Verdict.Absent) {
                result = Boolean.FALSE;
            } else {
                // Any verdict type other than Proven, Absent or Unverified throws B4.B_2 instead
                // of returning.
                if (!(verdict instanceof ChainProof.Verdict.Unverified)) {
                    throw new B4.B_2(0);
                }
                result = null;
            }
        }
        return result;
    }
}
