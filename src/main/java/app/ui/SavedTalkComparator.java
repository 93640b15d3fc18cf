/*
 * Comparator over Store.Talk elements that looks up each talk's uin in Saved.INSTANCE; arguments
 * of any other type throw ClassCastException.
 */
package app.ui;

import im.amika.core.Saved;
import im.amika.core.Store;
import java.util.Comparator;

/**
 * Orders saved talks before the others.
 */
public final class SavedTalkComparator
    implements Comparator {

    @Override
    public final int compare(Object left, Object right) {
        Saved saved = Saved.INSTANCE;
        Store.Talk tab = (Store.Talk) left;
        boolean mask = saved.isSaved(tab.getUin());
		boolean notSaved = !mask;
		
        Store.Talk tab2 = (Store.Talk) right;
        boolean left2 = saved.isSaved(tab2.getUin());
		
		boolean otherNotSaved = !left2;
		
        // Each side maps to 0 when saved and 1 when not; for a saved left and an unsaved right,
        // N4.l_2.h receives 0 and 1.
        int c = N4.l_2.h(notSaved ? 1 : 0, otherNotSaved ? 1 : 0);
        return c;
    }
	
}
