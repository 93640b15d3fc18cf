package app.ui;

public final class TitledCaption extends TitledEntry {
    public final int level;

    /**
     * @param level  the header level
     * @param title  the caption text
     * @param said   the spoken text of the caption
     */
    public TitledCaption(final int level, final String title, final String said) {
        // title and said are passed to TitledEntry; only level is kept here.
        super(title, said);
        this.level = level;
    }
}
