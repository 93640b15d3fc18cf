/*
 * Value object for a shown message made of text, a tint and an optional icon, with equality,
 * hashing and text form based on all three.
 */
package app.ui;

public final class ShownMessage {
    public final String text;
    public final long tint;
    public final i1.d_2 icon;

    public ShownMessage(String text, long tint, i1.d_2 icon) {
        // n4.j_2.f rejects a null text here.
        n4.j_2.f(text, "text");
        this.text = text;
        this.tint = tint;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShownMessage)) {
            return false;
        }
        ShownMessage shownMessage = (ShownMessage) other;
        // The tint is compared through c1.u_2.d rather than ==, while the text and icon go through
        // n4.j_2.b.
        if (!n4.j_2.b(this.text, shownMessage.text) || !c1.u_2.d(this.tint, shownMessage.tint) || !n4.j_2.b(this.icon, shownMessage.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int textHash = this.text.hashCode() * 31;
        long colorField = c1.u_2.i;
        // Q.J_2.c combines the text hash times 31 with the tint, and a null icon adds 0.
        int combined = Q.J_2.c(textHash, 31, this.tint);
        i1.d_2 icon = this.icon;
        return combined + (icon == null ? 0 : icon.hashCode());
    }

    @Override
    public final String toString() {
        // The tint is printed through c1.u_2.j, not as the raw long.
        String tintText = c1.u_2.j(this.tint);
        StringBuilder sb = new StringBuilder("Shown(text=");
        sb.append(this.text);
        sb.append(", tint=");
        sb.append(tintText);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(")");
        return sb.toString();
    }
}
