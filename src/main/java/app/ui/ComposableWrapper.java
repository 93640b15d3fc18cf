/*
 * Defers a call to one of six composable functions: the constructor fixes label and the arguments,
 * and g(composer, changed) picks the target by label and forwards them. Labels 0 to 4 go to
 * locationPreview, ShelfItemCard, showInviteStatus, RemoveLetterDialog and fileBubble in that
 * order. Any other label, including the 5 set by the Store.Letter constructor, goes to
 * letterBubble. The untyped fields are cast back in each branch, so non-null values of the wrong
 * type throw ClassCastException. Every target receives changed | 1 passed through J0.d_2.d0.
 */
package app.ui;

import app.sync.ImageKey;
import app.sync.MediaShelf;
import im.amika.core.GeoPoint;
import im.amika.core.Store;

import java.util.List;

public final class ComposableWrapper implements m4.e_2 {
    /**
     * The two constructors taking cond let the caller choose it; the other two fix it at 5 and 2.
     */
    public final int label;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final boolean third;
    public final int changed;

    public ComposableWrapper(Store.Letter first, String fourth, m4.a_2 second, boolean third, int changed) {
        this.label = 5;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Because every parameter is Object, this constructor can feed any label; labels 0 and 1 need
     * second to be a byte[] or MediaShelf and fourth a String or m4.c_2.
     */
    public ComposableWrapper(Object first, Object second, boolean third, Object fourth, int changed, int cond) {
        this.label = cond;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Matches labels 3 and 4, whose branches cast second to m4.e_2 or m4.c_2, so the
     * kotlin.Function passed in must also implement that type.
     */
    public ComposableWrapper(Object first, boolean third, kotlin.Function second, m4.a_2 fourth, int changed, int cond) {
        this.label = cond;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
    }

    public ComposableWrapper(List first, Long second, m4.e_2 fourth, boolean third, int changed) {
        this.label = 2;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        J0.p_2 composer = (J0.p_2) p0;

        // In every branch p1 is cast to Integer and dereferenced, but its value is dropped; a null
        // p1 throws NullPointerException.
        int lab = label;
        if(lab == 0) {
            ((Integer) p1).intValue();
            // Bit 0 is set before J0.d_2.d0: a stored changed of 6 becomes 7, and a stored 7 stays
            // 7.
            int changed = this.changed | 1;
            int resolved = J0.d_2.d0(changed);
            ClickHandlerKt.locationPreview(
                    (GeoPoint)this.first,
                    (byte[])this.second,
                    this.third,
                    (String)this.fourth,
                    composer,
                    resolved
            );
            return Z3.p_2.a;
        }

        if(lab == 1) {
            ((Integer) p1).getClass();
            int changed = this.changed | 1;
            int resolved = J0.d_2.d0(changed);
            PlayerComposables.ShelfItemCard(
                    (ImageKey)this.first,
                    (MediaShelf)this.second,
                    this.third,
                    (m4.c_2)this.fourth,
                    composer,
                    resolved
            );
            return Z3.p_2.a;
        }

        if(lab == 2) {
            ((Integer) p1).getClass();

            int changed = this.changed | 1;
            int resolved = J0.d_2.d0(changed);
            InviteScreensKt.showInviteStatus(
                    (List)this.first,
                    (Long)this.second,
                    (m4.e_2)this.fourth,
                    this.third,
                    composer,
                    resolved
            );
            return Z3.p_2.a;
        }

        if(lab == 3) {
            ((Integer) p1).intValue();

            int changed = this.changed | 1;
            int composerKey = J0.d_2.d0(changed);
            OutboxKt.RemoveLetterDialog(
                    (Store.Letter)this.first,
                    this.third,
                    (m4.e_2)this.second,
                    (m4.a_2)this.fourth,
                    composer,
                    composerKey
            );
            return Z3.p_2.a;
        }

        if(lab == 4) {
            ((Integer) p1).intValue();
            int changed = this.changed | 1;
            int composerKey = J0.d_2.d0(changed);

            BubbleShape.fileBubble(
                    (Store.File)this.first,
                    this.third,
                    (m4.c_2)this.second,
                    (m4.a_2)this.fourth,
                    composer,
                    composerKey
            );
            return Z3.p_2.a;
        }

        // default
        ((Integer) p1).getClass();
        // Reached for label 5 and for any label outside 0 to 4.
        int changed = this.changed | 1;
        int composerKey = J0.d_2.d0(changed);

        BubbleShape.letterBubble(
                (Store.Letter)this.first,
                (String)this.fourth,
                (m4.a_2)this.second,
                this.third,
                composer,
                composerKey
        );
        return Z3.p_2.a;
    }
}
