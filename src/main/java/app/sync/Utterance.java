/*
 * Value holder for an id, a name, the said text and a flag; name and said pass through n4.j_2.f
 * before any field is set.
 */
package app.sync;

public final class Utterance {
    public final int id;
    public final String name;
    public final String said;
    public final boolean flag;

    public Utterance(int id, String name, String said, boolean flag) {
        n4.j_2.f(name, "name");
        n4.j_2.f(said, "said");
        this.id = id;
        this.name = name;
        this.said = said;
        this.flag = flag;
    }
}
