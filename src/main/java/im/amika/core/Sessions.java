/*
 * Keeps a conversation's current ratchet state with up to KEEP superseded states, each paired with
 * its handshake, so messages can still be decrypted after the state is replaced. replace pushes
 * the outgoing state onto the front of the former list before installing the new one. open picks
 * the state that a handshake points at, or builds one through the caller's callback when none
 * matches, and then falls back to the other stored states. peek tries the same stored states
 * without committing anything, while knows and forget only query or reset them.
 */
package im.amika.core;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Sessions {
    /**
     * The most former states kept; replace trims the list to this size after each push.
     */
    public static final int KEEP = 3;
    public static final Sessions INSTANCE = new Sessions();

    private Sessions() {}

    /**
     * Drops the current state and all former ones, so later open calls can only succeed through a
     * rebuild.
     */
    public final void forget(Store.Talk talk) {
        talk.setState(null);
        talk.getFormer().clear();
    }

    /**
     * The current handshake counts only while a current state exists, and a null talk or handshake
     * is never known.
     */
    public final boolean knows(Store.Talk talk, byte[] handshake) {
        if (talk == null || handshake == null) return false;
        if (talk.getState() != null) {
            byte[] current = talk.getHandshake();
            if (current != null && Arrays.equals(current, handshake)) return true;
        }
        for (Former entry : talk.getFormer()) {
            byte[] past = entry.getHandshake();
            if (past != null && Arrays.equals(past, handshake)) return true;
        }
        return false;
    }

    /**
     * Returns null when there was no state to try and no rebuild failed; otherwise it returns the
     * first successful decryption or throws the first error met, and a rebuild error takes
     * precedence over any decrypt error.
     */
    public final Opened open(Store.Talk talk, Ratchet.Message message, byte[] handshake, Function0 rebuild) {
        Ratchet.State state = talk != null ? talk.getState() : null;
        List<Former> past;
        if (talk != null && talk.getFormer() != null) {
            past = new ArrayList<>(talk.getFormer());
        } else {
            past = Collections.emptyList();
        }
        Former matched = null;
        if (handshake != null) {
            for (Former entry : past) {
                byte[] known = entry.getHandshake();
                if (known != null && Arrays.equals(known, handshake)) {
                    matched = entry;
                    break;
                }
            }
        }

        // Only a freshly rebuilt state is handed back to the caller as the new one.
        Ratchet.State built = null;
        Throwable failure = null;
        Ratchet.State continuing;
        byte[] current;
        // A handshake equal to the current one selects the current state, then a matching former
        // entry is used, and rebuild is invoked only when neither matches.
        if (handshake != null && state != null && talk != null && (current = talk.getHandshake()) != null
                && Arrays.equals(current, handshake)) {
            continuing = state;
        } else if (matched != null) {
            continuing = matched.getState();
        } else if (rebuild != null) {
            Object rebuilt;
            try {
                // A failing rebuild is remembered rather than thrown, so the stored states still
                // get their chance to decrypt.
                rebuilt = rebuild.invoke();
            } catch (Throwable error) {
                failure = error;
                rebuilt = null;
            }
            continuing = (Ratchet.State) rebuilt;
            built = continuing;
        } else {
            continuing = null;
        }

        // Candidates in order of preference, each state only once.
        List<Ratchet.State> candidates = new ArrayList<>();
        if (continuing != null) candidates.add(continuing);
        // Duplicates are detected by identity, so the continuing state is not tried twice. For
        // example, a handshake matching former entry B gives the order B, current, then the other
        // former entries.
        if (state != null) {
            boolean present = false;
            for (Ratchet.State candidate : candidates) {
                if (candidate == state) {
                    present = true;
                    break;
                }
            }
            if (!present) candidates.add(state);
        }
        for (Former entry : past) {
            boolean present = false;
            for (Ratchet.State candidate : candidates) {
                if (candidate == entry.getState()) {
                    present = true;
                    break;
                }
            }
            if (!present) candidates.add(entry.getState());
        }
        if (candidates.isEmpty()) {
            if (failure != null) throw rethrow(failure);
            return null;
        }

        // Unlike peek, this passes the stored state objects themselves to decrypt, not copies.
        for (Ratchet.State candidate : candidates) {
            try {
                byte[] plain = Ratchet.INSTANCE.decrypt(message, candidate);
                boolean isBuilt = candidate == built;
                return new Opened(plain, isBuilt ? candidate : null, !isBuilt && candidate != state);
            } catch (Throwable error) {
                if (failure == null) failure = error;
            }
        }
        // Reached only when every candidate failed, so failure is set.
        throw rethrow(failure);
    }

    /**
     * Tries the current state, then each former state in list order, and returns the first
     * plaintext or null; decrypt errors are swallowed.
     */
    public final byte[] peek(Store.Talk talk, Ratchet.Message message) {
        List<Ratchet.State> known = new ArrayList<>();
        Ratchet.State current = talk != null ? talk.getState() : null;
        if (current != null) known.add(current);
        if (talk != null && talk.getFormer() != null) {
            for (Former entry : talk.getFormer()) known.add(entry.getState());
        }
        for (Ratchet.State state : known) {
            byte[] plain;
            try {
                // Decrypt on a copy so the stored state is left untouched.
                plain = Ratchet.INSTANCE.decrypt(message, state.copy());
            } catch (Throwable error) {
                plain = null;
            }
            if (plain != null) return plain;
        }
        return null;
    }

    /**
     * Installing the same state object again only updates the handshake. For example, with three
     * former entries the outgoing state is added at the front and the oldest is removed, leaving
     * three.
     */
    public final void replace(Store.Talk talk, Ratchet.State fresh, byte[] handshake) {
        Ratchet.State current = talk.getState();
        if (current != null && current != fresh) {
            talk.getFormer().add(0, new Former(current, talk.getHandshake()));
            while (talk.getFormer().size() > KEEP) talk.getFormer().remove(talk.getFormer().size() - 1);
        }
        talk.setState(fresh);
        talk.setHandshake(handshake);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * A superseded state paired with the handshake that was current while it was in use.
     */
    public static final class Former {
        private final Ratchet.State state;
        private final byte[] handshake;

        public Former(Ratchet.State state, byte[] handshake) {
            this.state = state;
            this.handshake = handshake;
        }

        public final byte[] getHandshake() {
            return handshake;
        }

        public final Ratchet.State getState() {
            return state;
        }
    }

    /**
     * Result of open: fresh is non-null only when a newly rebuilt state decrypted the message, and
     * former is true when a superseded state from the former list did.
     */
    public static final class Opened {
        private final byte[] plain;
        private final Ratchet.State fresh;
        private final boolean former;

        public Opened(byte[] plain, Ratchet.State fresh, boolean former) {
            this.plain = plain;
            this.fresh = fresh;
            this.former = former;
        }

        public final boolean getFormer() {
            return former;
        }

        public final Ratchet.State getFresh() {
            return fresh;
        }

        public final byte[] getPlain() {
            return plain;
        }
    }
}
