/*
 * Counts the four item lists of a talk and keeps, in TalkTab order, only the tabs whose count is
 * above zero.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Item counts of a talk's media, files, voices and links. Only tabs that
 * hold at least one item are listed in {@link #visibleTabs}.
 */
public final class TabCounts {

    public final List media;

    public final List files;

    public final List voices;

    public final List links;

    public final ArrayList visibleTabs;

    public TabCounts(List media, List files, List voices, List links) {
        super();
        this.media = media;
        this.files = files;
        this.voices = voices;
        this.links = links;
        // countOf reads the four lists, so they must be assigned before this loop. With three
        // media, no files, one voice and no links, visibleTabs holds the tabs with ordinals 0 and
        // 2.
        kotlin.enums.EnumEntries entries = TalkTab.ENTRIES;
        ArrayList result = new ArrayList();
        a4.c_2 tab = new a4.c_2(entries);
        while (tab.hasNext()) {
            Object element = tab.next();
            TalkTab talkTab = (TalkTab) element;
            if (countOf(talkTab) > 0) {
                result.add(element);
            }
        }
        this.visibleTabs = result;
    }

    public final int countOf(TalkTab tab) {
        n4.j_2.f(tab, "tab");
        switch (tab.ordinal()) {
            case 0:
                return this.media.size();
            case 1:
                return this.files.size();
            case 2:
                return this.voices.size();
            case 3:
                return this.links.size();
        }
        // Any ordinal past 3 throws B4.B_2 instead of returning a count.
        throw new B4.B_2(0);
    }
}
