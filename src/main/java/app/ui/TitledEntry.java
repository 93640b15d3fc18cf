/*
 * Abstract base that gives subclasses a title and a subtitle, both set at construction.
 */
package app.ui;

public abstract class TitledEntry {
    public final String title;
    public final String subtitle;

    public TitledEntry(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
