/*
 * Packs many small single-argument callbacks into one class: the constructor fixes an integer
 * kind, and invoke casts its argument to the type that kind expects and runs the matching branch.
 * Branches build enter and exit transition pairs, draw on a canvas scope, create or release an
 * ImageView or VideoTextureView, format map entries, or forward to formatting helpers in the core
 * package. Branches that act only by side effect return the shared unit value. A caller must pair
 * each kind with an argument of the right type, because a mismatch fails with ClassCastException
 * at the cast.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import im.amika.core.Attachments;
import im.amika.core.Chain;
import im.amika.core.ChatMedia;
import im.amika.core.ChatMutes;
import im.amika.core.EmojiBoard;
import im.amika.core.Envelope;
import im.amika.core.Homes;

import java.util.List;
import java.util.Map;

public final class LinkCallbacks implements m4.c_2 {
    /**
     * Selects the branch in invoke and is final, so one instance always runs the same case. Values
     * 0 to 28 each have their own case, and every other value, negative ones included, falls
     * through to the byte-array branch.
     */
    public final int kind;

    public LinkCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by every branch that acts only by side effect, so callers still get a non-null
        // result.
        kotlin.Unit unit = Z3.p_2.a;
        switch (this.kind) {
            case 0:
                // Negates the boxed integer, so 40 becomes -40. A null argument fails when it is
                // unboxed. Case 3 does the same.
                return -((Integer) obj).intValue();
            case 1:
                n4.j_2.f((f0.m_2) obj, "$this$AnimatedContent");
                // Nests a kind-3 instance, so editing case 3 also changes the enter half built
                // here. Both halves pass the number 200 to g0.f_2.t.
                f0.H_2 enter = f0.C_2.e(new LinkCallbacks(3)).a(f0.C_2.b(g0.f_2.t(200, 0, null, 6), 0.0f, 2));
                f0.I_2 exit = f0.C_2.f(new ValueMapper(13)).a(f0.C_2.c(g0.f_2.t(200, 0, null, 6), 2));
                return new f0.u_2(enter, exit);
            case 2:
                e1.d_2 drawScope = (e1.d_2) obj;
                n4.j_2.f(drawScope, "$this$Canvas");
                long jC = c1.u_2.c(0.9f, c1.u_2.d);
                // Every size below scales with fC, so the drawing keeps its proportions. With fC
                // of 100, the first call gets 15.5, and the second gets a 54 by 44 size placed 27
                // less than half of the b1.f_2.d value.
                float fC = b1.f_2.c(drawScope.d());
                e1.d_2.B0(drawScope, jC, fC * 0.155f, p4.a_2.c(b1.f_2.d(drawScope.d()) / 2.0f, b1.f_2.b(drawScope.d()) * 0.36f), 0.0f, null, 0, 120);
                e1.d_2.N(drawScope, jC, 180.0f, 180.0f, true, p4.a_2.c(b1.f_2.d(drawScope.d()) / 2.0f - 0.27f * fC, b1.f_2.b(drawScope.d()) * 0.56f), F.g_2.c(0.54f * fC, fC * 0.44f), null, 960);
                return unit;
            case 3:
                return -((Integer) obj).intValue();
            case 4:
                f0.m_2 animatedContentScope = (f0.m_2) obj;
                n4.j_2.f(animatedContentScope, "$this$AnimatedContent");
                int direction;
                // Compares the ordinals of the two StatusResult values from the scope. When c's
                // ordinal is at least a's, direction is 1; otherwise it is -1, so moving to an
                // earlier status reverses the slide. Equal ordinals count as forward.
                if (((StatusResult) animatedContentScope.c()).ordinal() >= ((StatusResult) animatedContentScope.a()).ordinal()) {
                    direction = 1;
                } else {
                    direction = -1;
                }
                f0.H_2 fadeIn = f0.C_2.b(g0.f_2.t(220, 0, null, 6), 0.0f, 2);
                g0.r0_2 slideInSpec = g0.f_2.t(260, 0, null, 6);
                // The entry and exit offsets share the same direction and differ only by their
                // second argument, 0 here and 1 in the exit builder below.
                ScaleByOneSixth slideInOffset = new ScaleByOneSixth(direction, 0);
                T0.c_2 slideInLambda = new T0.c_2(3, slideInOffset);
                f0.H_2 enterTransition = fadeIn.a(new f0.H_2(new f0.X_2(null, new f0.V_2(slideInLambda, slideInSpec), null, null, false, null, 61)));
                f0.I_2 fadeOut = f0.C_2.c(g0.f_2.t(160, 0, null, 6), 2);
                g0.r0_2 slideOutSpec = g0.f_2.t(260, 0, null, 6);
                ScaleByOneSixth slideOutOffset = new ScaleByOneSixth(direction, 1);
                T0.c_2 slideOutLambda = new T0.c_2(5, slideOutOffset);
                f0.I_2 exitTransition = fadeOut.a(new f0.I_2(new f0.X_2(null, new f0.V_2(slideOutLambda, slideOutSpec), null, null, false, null, 61)));
                return new f0.u_2(enterTransition, exitTransition);
            case 5:
                Context context = (Context) obj;
                n4.j_2.f(context, "context");
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return imageView;
            case 6:
                ImageView imageView2 = (ImageView) obj;
                n4.j_2.f(imageView2, "view");
                Drawable drawable = imageView2.getDrawable();
                // Only an AnimatedImageDrawable is stopped; any other drawable, or none, skips the
                // stop. The drawable is cleared in every case, so the view no longer holds it.
                AnimatedImageDrawable animatedImageDrawable = drawable instanceof AnimatedImageDrawable ? (AnimatedImageDrawable) drawable : null;
                if (animatedImageDrawable != null) {
                    animatedImageDrawable.stop();
                }
                imageView2.setImageDrawable(null);
                return unit;
            case 7:
                Context context2 = (Context) obj;
                n4.j_2.f(context2, "context");
                // Pairs with case 8, which stops playback on a view of this type.
                return new VideoTextureView(context2);
            case 8:
                VideoTextureView videoTextureView = (VideoTextureView) obj;
                n4.j_2.f(videoTextureView, "view");
                videoTextureView.stopPlayback();
                return unit;
            case 9:
                n4.j_2.f((J0.J_2) obj, "$this$DisposableEffect");
                return new DisposableRef(3);
            case 10:
                c1.P_2 graphicsLayerScope = (c1.P_2) obj;
                n4.j_2.f(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.b(0.0f);
                return unit;
            case 11:
                Map.Entry entry = (Map.Entry) obj;
                n4.j_2.f(entry, "it");
                Object entryKey = entry.getKey();
                Object entryValue = entry.getValue();
                // Joins key and value with an equals sign, so key "a" and value 1 give "a=1". A
                // null key or value appears as "null" through string concatenation.
                return entryKey + "=" + entryValue;
            case 12:
                ((Float) obj).floatValue();
                List list = LetterViewsKt.SPEEDS;
                return unit;
            case 13:
                String str = (String) obj;
                n4.j_2.f(str, "id");
                TalkRenderer.playNext(str);
                return unit;
            case 14:
                // Cases 14 to 28 only cast the argument and forward it to a formatting helper,
                // returning that helper's result unchanged.
                return Attachments.formatByte((Byte) obj);
            case 15:
                return Chain.formatByte((Byte) obj);
            case 16:
                return ChatMedia.formatEntry((String) obj);
            case 17:
                return ChatMedia.formatLine((String) obj);
            case 18:
                return ChatMedia.formatItem((String) obj);
            case 19:
                return ChatMutes.formatPair((kotlin.text.MatchResult) obj);
            case 20:
                return EmojiBoard.formatLine((String) obj);
            case 21:
                return EmojiBoard.formatItem((String) obj);
            case 22:
                return EmojiBoard.formatEntry((String) obj);
            case 23:
                return Envelope.formatRef((Attachments.Ref) obj);
            case 24:
                return Envelope.formatPair((kotlin.text.MatchResult) obj);
            case 25:
                return Envelope.formatText((String) obj);
            case 26:
                return Envelope.formatItem((String) obj);
            case 27:
                return Envelope.formatLine((String) obj);
            case 28:
                return Envelope.formatField((kotlin.text.MatchResult) obj);
            // Catches every kind not listed above, so an unexpected kind casts its argument to
            // byte[].
            default:
                return Homes.formatBytes((byte[]) obj);
        }
    }
}
