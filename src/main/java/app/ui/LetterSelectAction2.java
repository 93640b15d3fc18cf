/*
 * When invoked, picks a letter id and passes it to onSelect. If the held letter's id sits in
 * letters at an index that indices contains, the candidate before position replaces it. If no
 * index matches, the held letter is kept. Nothing is sent when the letter is null or has a null
 * id.
 */
package app.ui;

import im.amika.core.Store;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class LetterSelectAction2 implements m4.a_2 {
    public final Store.Letter letter;
    public final List letters;
    public final List candidates;
    public final int position;
    public final Set indices;
    public final m4.c_2 onSelect;

    public LetterSelectAction2(Store.Letter letter, List list, List list2, int position, Set set, m4.c_2 function1) {
        this.letter = letter;
        this.letters = list;
        this.candidates = list2;
        this.position = position;
        this.indices = set;
        this.onSelect = function1;
    }

    @Override
    public final Object b() {
        Store.Letter letter = this.letter;
        String id = letter != null ? letter.getId() : null;
        if (id != null) {
            // Linear search leaving in i the index of the first letter whose id equals id per
            // n4.j_2.b, or -1; ids a, b, c with id b give 1.
            Iterator it = letters.iterator();
            int i = 0;
            while (true) {
                if (it.hasNext()) {
                    if (!n4.j_2.b(((Store.Letter) it.next()).getId(), id)) {
                        i++;
                        continue;
                    }
                } else {
                    i = -1;
                }
                break;
            }
            // With four candidates, position 0 takes index 3 and position 2 takes index 1.
            if (i >= 0 && indices.contains(i)) {
                // Take the previous candidate, wrapping to the last one at position 0
                int index = position;
                if (index == 0) {
                    index = candidates.size();
                }
                letter = (Store.Letter) a4.m_2.n0(index - 1, candidates);
            }
        }
        if (letter != null) {
            String selectedId = letter.getId();
            if (selectedId != null) {
                onSelect.invoke(selectedId);
            }
        }
        return Z3.p_2.a;
    }
}
