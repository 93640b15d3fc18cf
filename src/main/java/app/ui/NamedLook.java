/*
 * An immutable holder that pairs a name and a Docs.Look with raw bytes. bytes is stored without a
 * check and the array is not copied.
 */
package app.ui;

import im.amika.core.Docs;

public final class NamedLook {
    public final String name;
    public final Docs.Look look;
    public final byte[] bytes;

    public NamedLook(String name, Docs.Look look, byte[] bytes) {
        n4.j_2.f(name, "name");
        n4.j_2.f(look, "look");
        this.name = name;
        this.look = look;
        this.bytes = bytes;
    }
}
