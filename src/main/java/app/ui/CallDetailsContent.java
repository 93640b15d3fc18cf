/*
 * Stores an icon, a long, a title, a subtitle and an optional status, and g forwards them to
 * AnswerComponents.renderLabeledItem.
 */
package app.ui;

public final class CallDetailsContent implements m4.e_2 {
    public final i1.d_2 $icon;
    public final long $id;
    public final String $title;
    public final String $subtitle;
    public final Z3.h_2 $status;
    public final int $multipleEventsCutter;
    public final int $default;

    public CallDetailsContent(i1.d_2 labelIcon, long j, String str, String str2, Z3.h_2 pair, int i, int i2) {
        this.$icon = labelIcon;
        this.$id = j;
        this.$title = str;
        this.$subtitle = str2;
        this.$status = pair;
        this.$multipleEventsCutter = i;
        this.$default = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        int iUpdateChangedFlags = J0.d_2.d0(this.$multipleEventsCutter | 1);
        // The long $id is unpacked with Color.fromPacked. The status's a and b fields are copied
        // into a kotlin.Pair, or null is passed when no status was given.
        AnswerComponents.renderLabeledItem(this.$icon, androidx.compose.ui.graphics.Color.fromPacked(this.$id), this.$title, this.$subtitle,
                this.$status == null ? null : new kotlin.Pair(this.$status.a, this.$status.b));
        return Z3.p_2.a;
    }
}
