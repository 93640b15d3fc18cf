/*
 * A SealedBase case that wraps one Section, checked against null when it is built.
 */
package app.ui;

public final class SectionEntry extends SealedBase {
    public final Section section;

    public SectionEntry(Section section) {
        super();
        n4.j_2.f(section, "section");
        this.section = section;
    }
}
