/*
 * Keeps the arguments of one ContentRows.ContentRow call so that it can be run again with a given
 * composer. g ORs 1 into the stored changed value, passes the result through J0.d_2.d0, and calls
 * ContentRow with the stored fields.
 */
package app.ui;

public final class ContentRecompose implements m4.e_2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final boolean highlighted;
    public final boolean expanded;
    public final m4.a_2 onClick;
    public final int changed;

    public ContentRecompose(String title, String subtitle, boolean checked, boolean highlighted, boolean expanded, m4.a_2 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.highlighted = highlighted;
        this.expanded = expanded;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).getClass();
        int updated = J0.d_2.d0(this.changed | 1);
        boolean expanded = this.expanded;
        m4.a_2 onClick = this.onClick;
        ContentRows.ContentRow(this.title, this.subtitle, this.checked, this.highlighted, expanded, onClick, composer, updated);
        return Z3.p_2.a;
    }
}
