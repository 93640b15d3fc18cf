/*
 * Finds chat letters that match a search query and moves a position through the results. matches
 * runs both the query and each letter's searchable text through the same plain folding, then
 * returns the ids of matching letters. The searchable text, built by text, is the message text
 * plus any attached file's name. step moves an index within the result list.
 */
package im.amika.core;

import a4.C_2;
import a4.EmptyList;
import a4.o_2;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Pattern;

import v4.l_2;

public final class Search {
    public static final Search INSTANCE = new Search();

    private Search() {
    }

    // Lower-cases, strips combining marks and folds the Cyrillic yo into ye.
    private final String plain(String value) {
        Locale locale = Locale.getDefault();
        String folded = Normalizer.normalize(value.toLowerCase(locale), Normalizer.Form.NFD);
        String compile = Pattern.compile("\\p{Mn}+").matcher(folded).replaceAll("");
        String replace = compile.replace('\u0451', '\u0435');
        return replace;
    }

    /**
     * An empty folded query returns no ids instead of matching everything. Results come out in
     * reverse of the input order: letters [a, b, c] that all match give ids [c, b, a].
     */
    public final List<String> matches(List<Store.Letter> letters, String query) {
        String p = INSTANCE.plain(l_2.z0(query).toString());
        if (p.length() == 0) {
            return EmptyList.INSTANCE;
        }
        // Walks the letters from last to first.
        ListIterator cursor = letters.listIterator(letters.size());
        ArrayList<Store.Letter> found = new ArrayList<>();
        while (true) {
            if (!cursor.hasPrevious()) {
                break;
            }
            Store.Letter l = (Store.Letter) cursor.previous();
            if (l_2.X(INSTANCE.plain(INSTANCE.text(l)), p)) {
                found.add(l);
            }
        }
        ArrayList<String> ids = new ArrayList<>(o_2.a0(found, 10));
        for (Store.Letter letter : found) {
            ids.add(letter.getId());
        }
        return ids;
    }

    /**
     * Returns 0 when there are no results; otherwise current + delta goes to a helper with bounds
     * 0 and total - 1.
     */
    public final int step(int current, int delta, int total) {
        return total <= 0 ? 0 : l1.c_2.n(current + delta, 0, total - 1);
    }

    /**
     * The file name is appended after a space so one query can hit either the text or the
     * attachment's name.
     */
    public final String text(Store.Letter letter) {
        Store.File file = letter.getFile();
        String fileName = file != null ? file.getName() : null;
        String text = letter.getText();
        if (fileName != null) {
            text = text + " " + fileName;
        }
        return text;
    }
}
