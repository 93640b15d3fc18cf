/*
 * Gathers many small one-argument functions behind one invoke, selected by the kind fixed at
 * construction. They include view factories and their release steps, id and key extractors,
 * document parsers over byte arrays, fixed results for graphics-layer and effect scopes, and
 * consumers that ignore their argument. Each case casts the argument to the type it expects, so a
 * ValueMapper must only receive its own kind's input type. Any other type fails with
 * ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import im.amika.core.Docs;
import im.amika.core.Office;
import im.amika.core.Store;

import java.util.LinkedHashMap;

import app.sync.ImageKey;
import app.sync.Settings2;

public final class ValueMapper implements m4.c_2 {
    public final int kind;



    public ValueMapper(int kind) {
        this.kind = kind;
    }




    @Override
    public final Object invoke(Object value) {
        // Shared result for the cases that only consume their argument.
        kotlin.Unit unit = Z3.p_2.a;
        switch (kind) {
            case 8: {
                v4.e_2 match = (v4.e_2) value;
                n4.j_2.f(match, "it");
                v4.f_2 matchResult = (v4.f_2) match;
                String text = matchResult.c();
                s4.d_2 range = matchResult.b();
                // Kind 8 wraps two values read from the match in a Z3.h_2, while kind 7 returns
                // only the first of them.
                return new Z3.h_2(text, range);
            }


            // Kinds 12, 9 and 0 accept their argument and return unit without using it.
            case 12: {
                Store.File fileValue = (Store.File) value;
                n4.j_2.f(fileValue, "it");
                return unit;
            }


            case 9: {
                String stringValue = (String) value;
                n4.j_2.f(stringValue, "it");
                return unit;
            }

            case 20: {
                Context context = (Context) value;
                n4.j_2.f(context, "context");
                // Kind 20 creates the view, and kinds 19 and 21 release it; FIT_CENTER keeps the
                // whole image visible, scaled to fit.
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return imageView;
            }


            case 21: {
                ImageView imageView = (ImageView) value;
                n4.j_2.f(imageView, "view");
                Object obj = imageView.getDrawable();
                // Only an animated drawable needs stopping; any other drawable is simply detached.
                AnimatedImageDrawable animatedImageDrawable = (Drawable) obj instanceof AnimatedImageDrawable ? (AnimatedImageDrawable) obj : null;
                if (animatedImageDrawable != null) {
                    animatedImageDrawable.stop();
                }
                imageView.setImageDrawable(null);
                imageView.setTag(null);
                return unit;
            }


            // Same release steps as kind 21.
            case 19: {
                ImageView imageView = (ImageView) value;
                n4.j_2.f(imageView, "view");
                Object obj = imageView.getDrawable();
                AnimatedImageDrawable animatedImageDrawable = (Drawable) obj instanceof AnimatedImageDrawable ? (AnimatedImageDrawable) obj : null;
                if (animatedImageDrawable != null) {
                    animatedImageDrawable.stop();
                }
                imageView.setImageDrawable(null);
                imageView.setTag(null);
                return unit;
            }


            case 17: {
                Context context = (Context) value;
                n4.j_2.f(context, "context");
                // Kind 17 creates the video view, and kind 18 stops its playback.
                return new VideoTextureView(context);
            }

            default: {
                // Kinds 0 to 28 all have their own case, so only values outside that range reach
                // this branch and negate an Integer. For example 5 gives -5, while
                // Integer.MIN_VALUE overflows back to itself.
                return -((Integer) value).intValue();
            }


            case 18: {
                VideoTextureView videoTextureView = (VideoTextureView) value;
                n4.j_2.f(videoTextureView, "view");
                videoTextureView.stopPlayback();
                return unit;
            }


            case 28: {
                Store.Planned planned = (Store.Planned) value;
                n4.j_2.f(planned, "it");
                return planned.getId();
            }


            case 26: {
                SealedBase base = (SealedBase) value;
                n4.j_2.f(base, "where");
                // Each listed SealedBase subclass maps to a fixed key, and the three indexed ones
                // append their index, so an IndexValue with index 4 gives "talk:4". Any other
                // subclass ends in a thrown B4.B_2.
                if (base instanceof NoOpTheme) {
                    return "trusted";
                }
                else if (base instanceof ThemeIndex) {
                    ThemeIndex metadataIndex = (ThemeIndex) base;
                    return "settings:" + metadataIndex.index;
                }
                else if (base instanceof DefaultInstance) {
                    return "talks";
                }
                else if (base instanceof EmptyLambda) {
                    return "blocked";
                }
                else if (base instanceof IndexedItem) {
                    IndexedItem indexedItem = (IndexedItem) base;
                    return "card:" + indexedItem.index;
                }
                else if (base instanceof NoOpSingleton) {
                    return "knocks";
                }
                else if (base instanceof EmptyState) {
                    return "add";
                }
                else if (base instanceof IndexValue) {
                    return "talk:" + ((IndexValue) base).index;
                }
                else if (base instanceof Placeholder) {
                    return "network";
                }
                else if (base instanceof SectionEntry) {
                    return "profile";
                }
                throw new B4.B_2(0);
            }


            case 0: {
                long id = (Long) value;
                return unit;
            }


            case 16: {
                c1.P_2 graphicsLayerScope = (c1.P_2) value;
                n4.j_2.f(graphicsLayerScope, "$this$graphicsLayer");
                // Kinds 16 and 2 each make a single setting call on the graphics layer scope and
                // return unit.
                graphicsLayerScope.e(false);
                return unit;
            }


            case 22: {
                o0.x_2 size = (o0.x_2) value;
                n4.j_2.f(size, "it");
                // Kinds 22 and 10 ignore the size they receive and return the same value, built
                // from o0.x_2.b.
                long packedSize = X1.d_2.a(o0.x_2.b);
                return new o0.d_2(packedSize);
            }


            case 10: {
                o0.x_2 size = (o0.x_2) value;
                n4.j_2.f(size, "it");
                long packedSize = X1.d_2.a(o0.x_2.b);
                return new o0.d_2(packedSize);
            }


            case 2: {
                c1.P_2 graphicsLayerScope = (c1.P_2) value;
                n4.j_2.f(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.f(1);
                return unit;
            }


            case 15: {
                J0.J_2 disposableEffectScope = (J0.J_2) value;
                n4.j_2.f(disposableEffectScope, "$this$DisposableEffect");
                // Kinds 15 and 27 both return a DisposableRef, built with 0 and 2 respectively.
                return new DisposableRef(0);
            }


            case 27: {
                J0.J_2 disposableEffectScope = (J0.J_2) value;
                n4.j_2.f(disposableEffectScope, "$this$DisposableEffect");
                return new DisposableRef(2);
            }


            case 13: {
                // Kind 13 returns the Integer unchanged, as kind 1 does with the Long.
                int id = (Integer) value;
                return id;
            }


            case 3: {
                byte[] bArray = (byte[]) value;
                n4.j_2.f(bArray, "it");
                // Kinds 3 to 6 pass the raw bytes to a document parser and return its result: Docs
                // text for kind 3, and Office word, book and deck for kinds 4, 5 and 6.
                return Docs.INSTANCE.text(bArray);
            }


            case 4: {
                byte[] bArray = (byte[]) value;
                n4.j_2.f(bArray, "it");
                return Office.INSTANCE.word(bArray);
            }


            case 5: {
                byte[] bArray2 = (byte[]) value;
                n4.j_2.f(bArray2, "it");
                return Office.INSTANCE.book(bArray2);
            }


            case 6: {
                byte[] bArray3 = (byte[]) value;
                n4.j_2.f(bArray3, "it");
                return Office.INSTANCE.deck(bArray3);
            }


            case 7: {
                v4.e_2 match = (v4.e_2) value;
                n4.j_2.f(match, "it");
                return ((v4.f_2) match).c();
            }


            case 1: {
                Long id = (Long) value;
                id.longValue();
                return id;
            }


            case 23: {
                ImageKey imageKey = (ImageKey) value;
                n4.j_2.f(imageKey, "it");
                // The prefixes keep the two key spaces apart: id 7 gives "f-7" for kind 23 and
                // "r-7" for kind 24.
                return "f-" + imageKey.id;
            }


            case 24: {
                ImageKey imageKey = (ImageKey) value;
                n4.j_2.f(imageKey, "it");
                return "r-" + imageKey.id;
            }


            case 25: {
                Settings2 settingsValue = (Settings2) value;
                n4.j_2.f(settingsValue, "it");
                return settingsValue.id;
            }


            case 11: {
                int id = (Integer) value;
                LinkedHashMap categories = EmojiPickerUi.categories;
                // Kind 11 returns "e" for every Integer.
                return "e";
            }


            case 14: {
                Store.Talk talk = (Store.Talk) value;
                n4.j_2.f(talk, "it");
                // Kind 14 keys a talk by its uin.
                return talk.getUin();
            }

        }
    }
}
