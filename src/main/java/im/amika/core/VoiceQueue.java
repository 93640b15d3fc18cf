/*
 * Flags received voice and circle messages as unheard, and finds the next unheard playable letter
 * after a given one.
 */
package im.amika.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class VoiceQueue {
    public static final VoiceQueue INSTANCE = new VoiceQueue();

    private VoiceQueue() {}

    public final void arrived(Store.Letter letter) {
        // The user's own letters and letters without a playable sound are never flagged.
        if (letter.getMine() || !playable(letter)) return;
        letter.setUnheard(true);
    }

    public final boolean heard(Store.Letter letter) {
        // Returns true only on the call that actually clears the flag.
        if (!letter.getUnheard()) return false;
        letter.setUnheard(false);
        return true;
    }

    public final Store.Letter next(String after, List<Store.Letter> letters) {
        int start = -1;
        for (int index = 0; index < letters.size(); index++) {
            if (Objects.equals(letters.get(index).getId(), after)) {
                start = index;
                break;
            }
        }
        // An id that is not found yields null rather than a search from the start of the list.
        if (start < 0) return null;
        for (int index = start + 1; index < letters.size(); index++) {
            Store.Letter letter = letters.get(index);
            if (!letter.getMine() && letter.getUnheard() && playable(letter)) return letter;
        }
        return null;
    }

    public final boolean playable(Store.Letter letter) {
        return !letter.getRetracted() && !letter.getNotice() && sound(letter) != null;
    }

    /**
     * The letter's main file is checked before its pack files, and the first file of kind voice or
     * circle is returned.
     */
    public final Store.File sound(Store.Letter letter) {
        List<Store.File> files = new ArrayList<>();
        Store.File attached = letter.getFile();
        if (attached != null) files.add(attached);
        for (Store.File file : letter.getPack()) files.add(file);
        for (Store.File file : files) {
            if (Objects.equals(file.getKind(), "voice") || Objects.equals(file.getKind(), "circle")) return file;
        }
        return null;
    }
}
