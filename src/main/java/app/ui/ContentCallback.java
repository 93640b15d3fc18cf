/*
 * Calls one of two drawing functions with the stored title, content action and two ints, chosen by
 * kind. The (String, int, action, int) constructor sets kind 1, which leads to
 * AttachmentFieldKt.drawLabelChip. The (String, action, int, int) constructor sets kind 0, which
 * leads to PlayerComposables.SectionHeader.
 */
package app.ui;

public final class ContentCallback implements m4.e_2 {
    public final int kind;
    public final String title;
    public final int changed;
    public final m4.a_2 content;
    public final int defaults;

    public ContentCallback(String str, int i, m4.a_2 function0, int i2) {
        this.kind = 1;
        this.title = str;
        this.changed = i;
        this.content = function0;
        this.defaults = i2;
    }

    public ContentCallback(String str, m4.a_2 function0, int i, int i2) {
        this.kind = 0;
        this.title = str;
        this.content = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0: {
                // Here changed is OR-ed with 1 and sent through J0.d_2.d0, while defaults is
                // passed unchanged.
                int flags = J0.d_2.d0(this.changed | 1);
                PlayerComposables.SectionHeader(flags, this.defaults, composer, this.title, this.content);
                return Z3.p_2.a;
            }
            default: {
                // The roles swap in this branch: defaults gets bit 0 and goes through J0.d_2.d0,
                // while changed is passed unchanged as the first argument.
                int flags = J0.d_2.d0(this.defaults | 1);
                AttachmentFieldKt.drawLabelChip(this.changed, flags, composer, this.title, this.content);
                return Z3.p_2.a;
            }
        }
    }
}
