/*
 * Each instance stores a case number, two captured arguments and a base change mask. g uses the
 * case number to choose a composable and passes it the two arguments as its first two parameters,
 * the composer received as g's first argument, and flags from J0.d_2.d0 applied to the mask with
 * its lowest bit set. Cases 0 to 15 each name one composable, and the default branch covers every
 * other number. The Integer argument is only dereferenced, never used for the flags.
 */
package app.sync;

import android.graphics.drawable.Drawable;

import im.amika.core.ChatMedia;
import im.amika.core.Store;

import app.ui.AlbumGridKt;
import app.ui.AnimatedImages;
import app.ui.AttachmentFieldKt;
import app.ui.CallScreenKt;
import app.ui.DateHeaders;
import app.ui.DateSettings;
import app.ui.EmojiBoardState;
import app.ui.EmojiPickerUi;
import app.ui.IconsKt;
import app.ui.ImageViewer;
import app.ui.MediaComposables;
import app.ui.OnboardingStep;
import app.ui.OnboardingUi;
import app.ui.ScheduleUi;
import app.ui.StickerPanelState;
import app.ui.SwipeState;
import app.ui.TalkComponents;

// Re-invokes one of several composables with its captured arguments and updated change flags.
public final class DispatchLambda implements m4.e_2 {
    public final int $r8$classId;
    public final Object $this_Row;
    public final Object $this_Column;
    /**
     * The mask is kept as given; the lowest bit is added on each call and never stored back.
     */
    public final int $$changed;

    /**
     * Argument order is changed, classId, first, second; swapping the two ints picks the wrong
     * composable. first and second must match the parameter types of the chosen composable,
     * because they are cast only when g runs.
     */
    public DispatchLambda(int changed, int classId, Object first, Object second) {
        this.$r8$classId = classId;
        this.$this_Row = first;
        this.$this_Column = second;
        this.$$changed = changed;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        // The case number is final, so one instance always calls the same composable.
        int classId = this.$r8$classId;
        J0.p_2 composer = (J0.p_2) composerObject;
        // A null Integer throws a NullPointerException in every branch, through intValue or
        // getClass, before the composable is called.
        Integer integer = (Integer) changedObject;
        // Every branch returns Z3.p_2.a, so g's result is the same whichever composable ran.
        switch (classId) {
            case 0:
                {
                    integer.intValue();
                    // Example: a mask of 6 becomes 6 | 1 = 7 before d0, while a mask that already
                    // has bit 0 set, such as 5, stays 5.
                    int flags = J0.d_2.d0($$changed | 1);
                    SyncScreens.Screen((ScreenState) this.$this_Row, (V0.q_2) this.$this_Column, composer, flags);
                    return Z3.p_2.a;
                }
            case 1:
                {
                    integer.intValue();
                    int flags = J0.d_2.d0($$changed | 1);
                    AlbumGridKt.AlbumTileImage((Store.File) this.$this_Row, (m4.c_2) this.$this_Column, composer, flags);
                    return Z3.p_2.a;
                }
            case 2:
                {
                    integer.intValue();
                    int flags = J0.d_2.d0($$changed | 1);
                    CallScreenKt.AudioRouteSheet((AudioRouteManager) this.$this_Row, (kotlin.jvm.functions.Function0) this.$this_Column, composer, flags);
                    return Z3.p_2.a;
                }
            case 3:
                {
                    integer.intValue();
                    int flags = J0.d_2.d0($$changed | 1);
                    MediaComposables.LinkRow((ChatMedia.Link) this.$this_Row, (m4.a_2) this.$this_Column, composer, flags);
                    return Z3.p_2.a;
                }
            case 4:
                {
                    integer.intValue();
                    int flags = J0.d_2.d0($$changed | 1);
                    MediaComposables.MediaTile((ChatMedia.Item) this.$this_Row, (m4.a_2) this.$this_Column, composer, flags);
                    return Z3.p_2.a;
                }
            case 5:
                {
                    integer.getClass();
                    int flags = J0.d_2.d0($$changed | 1);
                    DateSettings settings = (DateSettings) this.$this_Column;
                    DateHeaders.DayHeader((n0.x_2) this.$this_Row, settings, composer, flags);
                    return Z3.p_2.a;
                }
            case 6:
                {
                    integer.intValue();
                    int flags = J0.d_2.d0($$changed | 1);
                    EmojiPickerUi.MediaTypeContent((EmojiBoardState) this.$this_Row, (SwipeState) this.$this_Column, composer, flags);
                    return Z3.p_2.a;
                }
            case 7:
                {
                    integer.intValue();
                    int flags = J0.d_2.d0($$changed | 1);
                    EmojiPickerUi.drawStickerPreview((StickerPanelState) this.$this_Row, (String) this.$this_Column, composer, flags);
                    return Z3.p_2.a;
                }
            case 8:
                {
                    integer.intValue();
                    int flags = J0.d_2.d0($$changed | 1);
                    EmojiPickerUi.CategoryIcon((app.vector.VectorIcon) this.$this_Row, (m4.a_2) this.$this_Column, composer, flags);
                    return Z3.p_2.a;
                }
            case 9:
                {
                    integer.intValue();
                    int flags = J0.d_2.d0($$changed | 1);
                    EmojiPickerUi.MediaTypeSelector((app.ui.MediaType) this.$this_Row, (m4.c_2) this.$this_Column, composer, flags);
                    return Z3.p_2.a;
                }
            case 10:
                {
                    integer.intValue();
                    int flags = J0.d_2.d0($$changed | 1);
                    OnboardingUi.StepPage((OnboardingStep) this.$this_Row, (m4.a_2) this.$this_Column, composer, flags);
                    return Z3.p_2.a;
                }
            case 11:
                {
                    integer.intValue();
                    int flags = J0.d_2.d0($$changed | 1);
                    AnimatedImages.AnimatedImage((B.d_2) this.$this_Row, (V0.q_2) this.$this_Column, composer, flags);
                    return Z3.p_2.a;
                }
            case 12:
                {
                    integer.getClass();
                    int flags = J0.d_2.d0($$changed | 1);
                    app.ui.PlayerComposables.DrawableView((Drawable) this.$this_Row, (String) this.$this_Column, composer, flags);
                    return Z3.p_2.a;
                }
            case 13:
                {
                    integer.intValue();
                    int flags = J0.d_2.d0($$changed | 1);
                    app.ui.LetterScreens.showMyLetter((Store.Talk) this.$this_Row, (m4.c_2) this.$this_Column, composer, flags);
                    return Z3.p_2.a;
                }
            case 14:
                {
                    integer.intValue();
                    int flags = J0.d_2.d0($$changed | 1);
                    ScheduleUi.PlannedRow((Store.Planned) this.$this_Row, (m4.a_2) this.$this_Column, composer, flags);
                    return Z3.p_2.a;
                }
            case 15:
                {
                    integer.intValue();
                    int flags = J0.d_2.d0($$changed | 1);
                    ImageViewer.ZoomableImage((Z3.m_2) this.$this_Row, (m4.a_2) this.$this_Column, composer, flags);
                    return Z3.p_2.a;
                }
            // Any case number outside 0 to 15, negatives included, ends here and treats the
            // arguments as a ViewerItem and an m4.a_2.
            default:
                {
                    integer.intValue();
                    int flags = J0.d_2.d0($$changed | 1);
                    ImageViewer.ViewerControls((ViewerItem) this.$this_Row, (m4.a_2) this.$this_Column, composer, flags);
                    return Z3.p_2.a;
                }
        }
    }
}
