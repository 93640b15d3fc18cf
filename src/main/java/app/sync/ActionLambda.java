/*
 * One-argument callback bound to a string; invoke casts its argument according to the kind. Kinds
 * 0 and 1 return n4.j_2.b of an item id and the string, and kinds 2 to 5, 7 to 9 and 11 pass the
 * argument and the string to A1.w_2.d. Kinds 6 and 10 point a VideoTextureView at the string, and
 * any other kind hands the string and a regex match to Links.resolve.
 */
package app.sync;

import app.ui.VideoTextureView;
import im.amika.core.Links;
import im.amika.core.Store;

/** One-argument callback bound to a string; the kind selects what is done with it. */
public final class ActionLambda implements m4.c_2 {
    public final int kind;
    public final String value;

    /**
     * Parameters come as value then kind, the reverse of the field order.
     */
    public ActionLambda(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    LocationShare entry = (LocationShare) o;
                    // The LocationShare id and the bound string go to n4.j_2.b and its result is
                    // returned unchanged; kind 1 does the same with the id of a Store.Planned.
                    return n4.j_2.b(entry.id, this.value);
                }
            case 1:
                {
                    Store.Planned planned = (Store.Planned) o;
                    return n4.j_2.b(planned.getId(), this.value);
                }
            case 2:
                {
                    A1.k_2 receiver = (A1.k_2) o;
                    A1.w_2.d(receiver, this.value);
                    return Z3.p_2.a;
                }
            case 3:
                {
                    A1.k_2 receiver = (A1.k_2) o;
                    A1.w_2.d(receiver, this.value);
                    return Z3.p_2.a;
                }
            case 4:
                {
                    A1.k_2 receiver = (A1.k_2) o;
                    A1.w_2.d(receiver, this.value);
                    return Z3.p_2.a;
                }
            case 5:
                {
                    A1.k_2 receiver = (A1.k_2) o;
                    A1.w_2.d(receiver, this.value);
                    return Z3.p_2.a;
                }
            case 6:
                {
                    VideoTextureView view = (VideoTextureView) o;
                    String value = this.value;
                    // The view is touched only when n4.j_2.b reports a different source or there
                    // is no media player; a call with the current source and an existing player
                    // leaves the view as it is.
                    if (!n4.j_2.b(view.source, value) || view.mediaPlayer == null) {
                        // The source is stored even when the view has no surface, in which case
                        // startPlayback is not called here.
                        view.source = value;
                        if (view.surface != null) {
                            view.startPlayback(value);
                        }
                    }
                    return Z3.p_2.a;
                }
            case 7:
                {
                    A1.k_2 receiver = (A1.k_2) o;
                    A1.w_2.d(receiver, this.value);
                    return Z3.p_2.a;
                }
            case 8:
                {
                    A1.k_2 receiver = (A1.k_2) o;
                    A1.w_2.d(receiver, this.value);
                    return Z3.p_2.a;
                }
            case 9:
                {
                    A1.k_2 receiver = (A1.k_2) o;
                    A1.w_2.d(receiver, this.value);
                    return Z3.p_2.a;
                }
            case 10:
                {
                    VideoTextureView view = (VideoTextureView) o;
                    String value = this.value;
                    if (!n4.j_2.b(view.source, value) || view.mediaPlayer == null) {
                        view.source = value;
                        if (view.surface != null) {
                            view.startPlayback(value);
                        }
                    }
                    return Z3.p_2.a;
                }
            case 11:
                {
                    A1.k_2 receiver = (A1.k_2) o;
                    A1.w_2.d(receiver, this.value);
                    return Z3.p_2.a;
                }
            default:
                // Any kind above 11 or below 0 lands here and expects a kotlin.text.MatchResult
                // argument.
                return Links.resolve(this.value, (kotlin.text.MatchResult) o);
        }
    }
}
