/*
 * Builds 12-word BIP-39 phrases from fresh random entropy and computes a SHA-256 fingerprint of
 * the word list. The list comes from a classpath resource with blank lines dropped. getWords
 * caches it under a lock on the class, while loadWords reads it anew on every call. fresh turns 16
 * random bytes plus 4 checksum bits into 132 bits and maps each 11-bit group to a word index.
 */
package im.amika.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/** Фраза BIP-39 из 12 слов (128 бит энтропии + 4 бита контроля из SHA-256). Список слов — ресурс
 *  /bip39.txt, пустые строки отбрасываются. */
public final class Mnemonic {
    public static final Mnemonic INSTANCE = new Mnemonic();

    /** Список слов читается один раз, при первом обращении. */
    private static List<String> words;

    private Mnemonic() {
    }

    private static List<String> readWords() {
        InputStream stream = Mnemonic.class.getResourceAsStream("/bip39.txt");
        if (stream == null) {
            throw new IllegalStateException("список слов не найден в сборке");
        }
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8), 8192)) {
            String line;
            while ((line = reader.readLine()) != null) lines.add(line);
        } catch (IOException e) {
            // The IOException is thrown on unchanged even though this method declares no checked
            // exception.
            throw rethrow(e);
        }
        List<String> result = new ArrayList<>();
        for (String line : lines) {
            boolean blank = true;
            for (int i = 0; i < line.length(); i++) {
                char c = line.charAt(i);
                // A line counts as blank only if every char is whitespace or a space char. Other
                // lines are kept exactly, including any surrounding spaces.
                if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                    blank = false;
                    break;
                }
            }
            if (!blank) result.add(line);
        }
        return result;
    }

    /** The word list as the build carries it. */
    public static List<String> loadWords() {
        return readWords();
    }

    public final List<String> fresh() {
        try {
            byte[] entropy = new byte[16];
            new SecureRandom().nextBytes(entropy);
            // Only the first digest byte is needed, because 128 bits of entropy take a 4-bit
            // checksum.
            byte checksum = MessageDigest.getInstance("SHA-256").digest(entropy)[0];
            ArrayList<Boolean> bits = new ArrayList<>(132);
            for (byte b : entropy) for (int i = 7; -1 < i; i--) bits.add(((b >> i) & 1) == 1);
            // i runs from 7 down to 4, so the checksum's high nibble is appended, most significant
            // bit first.
            for (int i = 7; 3 < i; i--) bits.add(((checksum >> i) & 1) == 1);
            ArrayList<String> phrase = new ArrayList<>(12);
            // каждое слово — очередные 11 бит, старший бит первым
            for (int j = 0; j < 12; j++) {
                int idx = 0;
                // Word j uses bits 11*j to 11*j+10; word 0 uses bits 0 to 10, and word 11 uses
                // bits 121 to 131. An index can reach 2047, so the list needs at least 2048 words,
                // or get throws.
                for (int k = 0; k < 11; k++) idx = idx << 1 | (bits.get(11 * j + k) ? 1 : 0);
                phrase.add(INSTANCE.getWords().get(idx));
            }
            return phrase;
        } catch (Throwable thrown) {
            // Any failure, including a checked NoSuchAlgorithmException, is thrown on unchanged.
            throw rethrow(thrown);
        }
    }

    public final byte[] fingerprint() throws NoSuchAlgorithmException {
        // The hash covers the filtered list, one word per line with a trailing newline, in UTF-8.
        // It therefore ignores blank lines that the resource may contain.
        String text = String.join("\n", getWords());
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((text + "\n").getBytes(StandardCharsets.UTF_8));
        return digest;
    }

    public final List<String> getWords() {
        // Locking on the class means concurrent first calls read the resource only once and all
        // see the same list.
        synchronized (Mnemonic.class) {
            if (words == null) words = readWords();
            return words;
        }
    }

    /** Пробрасывает проверяемое исключение, не объявляя его. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler infer T as an unchecked type at each call site, so
        // checked exceptions need no declaration. The method never returns normally; its return
        // type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
