/*
 * Decides, from server and chain answers, whether a session stays, signs out, locks or erases.
 * word turns each server call's outcome into a Word, and chain turns a chain proof verdict into a
 * ChainWord. signOut and exit combine these for the home server and its peers. homeAlone flags the
 * case where only the home server answered, and elsewhere weighs true and false votes.
 */
package im.amika.core;

import a4.m_2;
import a4.n_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SessionGuard {
    public static final SessionGuard INSTANCE = new SessionGuard();
    /**
     * A proven leaf with this status is reported GONE even when its owner matches.
     */
    public static final long RETIRED = 2;

    private SessionGuard() {
    }

    /**
     * A proven leaf is ALIVE only when it belongs to owner and is not retired, while a proven leaf
     * held by anyone else is GONE. An absence proof is MISSING, and any other verdict, null
     * included, is UNKNOWN.
     */
    public final ChainWord chain(ChainProof.Verdict verdict, byte[] owner) {
        if (verdict instanceof ChainProof.Verdict.Proven) {
            ChainProof.Verdict.Proven proven = (ChainProof.Verdict.Proven) verdict;
            if (Arrays.equals(proven.getLeaf().getOwner(), owner) && proven.getLeaf().getStatus() != 2) {
                return ChainWord.ALIVE;
            }
            return ChainWord.GONE;
        }
        if (verdict instanceof ChainProof.Verdict.Absent) {
            return ChainWord.MISSING;
        }
        return ChainWord.UNKNOWN;
    }

    /**
     * One true vote anywhere gives STAY. Otherwise the false votes are counted and nulls are
     * ignored: none gives WAIT, one gives HOME_ALONE, two or more give SIGN_OUT. Example: votes
     * [false, null, false] count two against, so SIGN_OUT.
     */
    public final Elsewhere elsewhere(Boolean sockets, List<Boolean> peers) {
        List<Boolean> votes = m_2.w0(n_2.K(sockets), peers);
        for (Boolean vote : votes) {
            if (Intrinsics.areEqual(vote, Boolean.TRUE)) {
                return Elsewhere.STAY;
            }
        }
        int against = 0;
        for (Boolean vote : votes) {
            if (Intrinsics.areEqual(vote, Boolean.FALSE) && ++against < 0) {
                n_2.W();
            }
        }
        if (against == 0) {
            return Elsewhere.WAIT;
        }
        return against >= 2 ? Elsewhere.SIGN_OUT : Elsewhere.HOME_ALONE;
    }

    /**
     * Past signOut, a GONE chain erases and any other sign-out only locks.
     */
    public final Exit exit(Word home, List<? extends Word> peers, ChainWord chain) {
        if (!INSTANCE.signOut(home, peers, chain)) {
            return Exit.STAY;
        }
        if (chain == ChainWord.GONE) {
            return Exit.ERASE;
        }
        return Exit.LOCK;
    }

    /**
     * True when the home server says NOT_FOUND, there are no peers to ask, and the chain gave
     * neither ALIVE nor GONE.
     */
    public final boolean homeAlone(Word home, List<? extends Word> peers, ChainWord chain) {
        return home == Word.NOT_FOUND && peers.isEmpty() && chain != ChainWord.ALIVE && chain != ChainWord.GONE;
    }

    /**
     * An ACCEPTED answer from the home server or any peer keeps the session whatever the chain
     * says. Otherwise a GONE or ALIVE chain decides. With MISSING or UNKNOWN, a lone home server
     * is never enough, and one SILENT answer keeps the session.
     */
    public final boolean signOut(Word home, List<? extends Word> peers, ChainWord chain) {
        List<Word> all = m_2.w0(n_2.K(home), peers);
        boolean containsAccepted = all.contains(Word.ACCEPTED);
        if (containsAccepted) {
            return false;
        }
        switch (chain) {
            case GONE:
                return true;
            case ALIVE:
                return false;
            default:
                // Without a chain answer, every server must have said it does not know us.
                if (peers.isEmpty()) {
                    return false;
                }
                for (Word word : all) {
                    if (word != Word.NOT_FOUND) {
                        return false;
                    }
                }
                return true;
        }
    }

    /**
     * No error means ACCEPTED. Only a 404 or 401 whose body's error code is not_found counts as
     * NOT_FOUND. Any other failure, including a 404 with a different code, is SILENT.
     */
    public final Word word(Throwable cause) {
        if (cause == null) {
            return Word.ACCEPTED;
        }
        if (cause instanceof Server.Trouble) {
            Server.Trouble trouble = (Server.Trouble) cause;
            if ((trouble.getCode() == 404 || trouble.getCode() == 401) && Intrinsics.areEqual(ServerErrors.INSTANCE.code(trouble.getBody()), "not_found")) {
                return Word.NOT_FOUND;
            }
        }
        return Word.SILENT;
    }

    public enum ChainWord {
        ALIVE, GONE, MISSING, UNKNOWN
    }

    public enum Elsewhere {
        STAY, WAIT, SIGN_OUT, HOME_ALONE
    }

    public enum Exit {
        STAY, LOCK, ERASE
    }

    public enum Word {
        ACCEPTED, NOT_FOUND, SILENT
    }
}
