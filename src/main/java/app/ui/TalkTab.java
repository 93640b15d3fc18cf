package app.ui;

/** The tabs of a talk's details, each listing one kind of what the talk holds (TabCounts counts them). */
public enum TalkTab {
    Media(R.string.talk_tab_media),
    Files(R.string.talk_tab_files),
    Voices(R.string.talk_tab_voices),
    Links(R.string.talk_tab_links);

    public static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /** The tab's title. */
    public final int titleRes;

    TalkTab(int titleRes) {
        this.titleRes = titleRes;
    }
}
