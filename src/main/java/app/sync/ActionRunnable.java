/*
 * Bundles many small UI callbacks into one class. Each instance carries a kind code and three
 * untyped slots: first, second and third. invoke switches on kind, casts the slots to the types
 * that branch expects, and runs the action. What each slot means depends on kind, so the
 * constructor used must place each argument in the slot its branch reads. b forwards to invoke, so
 * both entry points run the same action, and every branch returns Unit except kind 19, which
 * returns an Integer index.
 */
package app.sync;

import app.platform.PlatformBridge;
import app.ui.AttachmentFieldKt;
import app.ui.LetterItem;
import app.ui.MapComposablesKt;
import app.map.MapStyle;
import app.ui.MapTileRenderer;
import app.ui.OutboxKt;
import app.ui.PlayerComposables;
import app.ui.ResetAction3;
import app.ui.StateToggle;
import app.ui.TalkPanel;
import app.ui.ToggleState;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import im.amika.core.ChatMutes;
import im.amika.core.GeoPoint;
import im.amika.core.LocationRules;
import im.amika.core.Store;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TimeZone;

public final class ActionRunnable implements m4.a_2 {
    @Override
    public final Object b() {
        return invoke();
    }

    /**
     * Kinds 0 through 21 each have their own branch; any other value, including a negative one,
     * runs the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores arguments in parameter order; the trailing boolean is never read and only tells this
     * overload apart from the five-argument one ending in a byte.
     */
    public ActionRunnable(int kind, Object first, Object second, Object third, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 1 and puts str in first, the bridge in second and the store in third, the
     * slots case 1 reads.
     */
    public ActionRunnable(ChatSync chatStore, PlatformBridge platformBridge, String str) {
        this.kind = 1;
        this.third = chatStore;
        this.second = platformBridge;
        this.first = str;
    }

    /**
     * Fixes kind to 17; the arguments land in third, first and second, and case 17 passes them
     * back as third, first, second, so transferDraft receives them in the order given here.
     */
    public ActionRunnable(J0.b0_2 mutableState, J0.b0_2 mutableState2, J0.b0_2 mutableState3) {
        this.kind = 17;
        this.third = mutableState;
        this.first = mutableState2;
        this.second = mutableState3;
    }

    /**
     * Mind the order: the second parameter goes to third and the third parameter goes to second.
     */
    public ActionRunnable(Object first, Object third, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Here the first parameter fills second and the second fills first; the trailing byte is
     * unused and only selects this overload.
     */
    public ActionRunnable(Object second, Object first, Object third, int kind, byte unused) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // The casts are checked only when a branch runs, so a slot holding the wrong type for its
        // kind fails with ClassCastException only when the action fires.
        switch (this.kind) {
            case 0:
                J0.b0_2 mutableState = (J0.b0_2) this.third;
                String str = (String) this.first;
                Context context = (Context) this.second;
                // The held value is cleared before openUrl is called, so it is reset even if
                // opening the link throws.
                mutableState.setValue(null);
                ChatScreenKt.openUrl(context, str);
                return Unit.INSTANCE;
            case 1:
                // Haptic feedback fires first, then the text in first is copied through the
                // bridge.
                PlatformBridge platformBridge = (PlatformBridge) this.second;
                ((ChatSync) this.third).haptics.perform();
                platformBridge.copyToClipboard((String) this.first);
                return Unit.INSTANCE;
            case 2:
                J0.b0_2 mutableState2 = (J0.b0_2) this.third;
                Function1 function1 = (Function1) this.first;
                AutoMicMode selection = (AutoMicMode) this.second;
                // The flag is set to false before the callback runs, so the callback already sees
                // it cleared.
                mutableState2.setValue(Boolean.FALSE);
                function1.invoke(selection);
                return Unit.INSTANCE;
            // Routes audio to the choice's out and id, then runs the completion callback in
            // second.
            case 3:
                ((AudioRouteManager) this.first).setRoute(((Choice) this.third).out, ((Choice) this.third).id);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            // Runs first with no arguments before handing the span in second to the callback in
            // third.
            case 4:
                ((Function0) this.first).invoke();
                ((Function1) this.third).invoke((ChatMutes.Span) this.second);
                return Unit.INSTANCE;
            case 5:
                GeoPoint geoPoint = (GeoPoint) this.first;
                Context context2 = (Context) this.second;
                ClipboardManager clipboardManager = (ClipboardManager) context2.getSystemService(ClipboardManager.class);
                // getSystemService can return null; then nothing is copied, but the callback in
                // third still runs.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("", LocationRules.INSTANCE.coordinates(geoPoint)));
                }
                ((Function0) this.third).invoke();
                return Unit.INSTANCE;
            case 6:
                MapStyle dialogController = (MapStyle) this.first;
                g5.l_2 mapView = (g5.l_2) this.third;
                Context context3 = (Context) this.second;
                MapStyle defaultStyle = MapTileRenderer.defaultStyle;
                MapTileRenderer.isHighDensity(context3);
                List tileUrls = dialogController.tileUrls;
                // Builds a tile source from the style's URL list; toArray with an empty array
                // yields a String array sized to the list.
                d5.c_2 tileSource = new d5.c_2("Mapnik", 0, 19, 256, ".png", (String[]) tileUrls.toArray(new String[0]), 2);
                // Switch sources only when the map does not already use this one
                if (!Intrinsics.areEqual(((d5.c_2) mapView.getTileProvider().d).c, tileSource.c)) {
                    mapView.setTileSource(tileSource);
                    mapView.setMaxZoomLevel(19.0d);
                    h5.h_2 tilesOverlay = ((h5.c_2) mapView.getOverlayManager()).a;
                    // The overlay fields g and h are each updated only when they differ from the
                    // target value. Each update also clears the cached drawable f and passes the
                    // old one to b5.a_2.c.a, and the same value then becomes the view background.
                    if (tilesOverlay.g != -1514276) {
                        tilesOverlay.g = -1514276;
                        BitmapDrawable bitmapDrawable = tilesOverlay.f;
                        tilesOverlay.f = null;
                        b5.a_2.c.a(bitmapDrawable);
                    }
                    h5.h_2 tilesOverlay2 = ((h5.c_2) mapView.getOverlayManager()).a;
                    if (tilesOverlay2.h != -1514276) {
                        tilesOverlay2.h = -1514276;
                        BitmapDrawable bitmapDrawable2 = tilesOverlay2.f;
                        tilesOverlay2.f = null;
                        b5.a_2.c.a(bitmapDrawable2);
                    }
                    mapView.setBackgroundColor(-1514276);
                }
                return Unit.INSTANCE;
            case 7:
                GeoPoint geoPoint2 = (GeoPoint) this.first;
                Context context4 = (Context) this.second;
                ClipboardManager clipboardManager2 = (ClipboardManager) context4.getSystemService(ClipboardManager.class);
                // With no clipboard service nothing is copied, yet the confirmation text is still
                // written into third.
                if (clipboardManager2 != null) {
                    clipboardManager2.setPrimaryClip(ClipData.newPlainText("", LocationRules.INSTANCE.coordinates(geoPoint2)));
                }
                String localizedString = LocaleHelper.getLocalizedString(context4, R.string.coordinates_saved);
                ((J0.b0_2) this.third).setValue(localizedString);
                return Unit.INSTANCE;
            // Third becomes TRUE before the map lookup, so it changes even when the map view in
            // second or its controller is null.
            case 8:
                ((J0.b0_2) this.third).setValue(Boolean.TRUE);
                J0.b0_2 mutableState3 = (J0.b0_2) this.second;
                g5.l_2 mapView2 = (g5.l_2) mutableState3.getValue();
                if (mapView2 != null) {
                    Y4.b_2 controller = mapView2.getController();
                    // Converts the point in first to the map library's point type and passes it
                    // with a null second argument.
                    if (controller != null) {
                        ((g5.g_2) controller).a(MapComposablesKt.toOsmGeoPoint((GeoPoint) this.first), null);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                J0.b0_2 mutableState4 = (J0.b0_2) this.third;
                Settings2 gifItem = (Settings2) this.second;
                J0.T0_2 coverImage = PlayerComposables.firstLambda;
                // Clears the flag before the callback, so the callback runs with the flag already
                // false.
                mutableState4.setValue(Boolean.FALSE);
                ((Function1) this.first).invoke(gifItem);
                return Unit.INSTANCE;
            case 10:
                J0.b0_2 mutableState5 = (J0.b0_2) this.second;
                J0.b0_2 mutableState6 = (J0.b0_2) this.third;
                TalkPanel panel = TalkPanel.INSTANCE;
                // Clears third first, then stores the planned entry from first into second.
                mutableState6.setValue(null);
                mutableState5.setValue((Store.Planned) this.first);
                return Unit.INSTANCE;
            case 11:
                TalkPanel talkPanel = TalkPanel.INSTANCE;
                Function0 function0 = (Function0) this.second;
                // Wraps the string, letter and callback into a new item and publishes it as the
                // panel's current selection.
                LetterItem letterItem = new LetterItem((String) this.first, (Store.Letter) this.third, function0);
                TalkPanel.selectedItem.setValue(letterItem);
                return Unit.INSTANCE;
            case 12:
                Number selectedMillis = ((G0.p1_2) this.first).b();
                // With no selection, third is left untouched, but second is still set to false
                // after this block.
                if (selectedMillis != null) {
                    // Keep the picked calendar day, as local midnight
                    Calendar utcDay = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    utcDay.setTimeInMillis(selectedMillis.longValue());
                    Calendar localDay = Calendar.getInstance();
                    // clear() zeroes hours, minutes, seconds and millis, which getInstance would
                    // otherwise fill from the current time, so set(y, m, d) yields local midnight.
                    // Example: in a zone five hours behind UTC, a UTC-midnight value read locally
                    // lands on the previous evening; taking year, month and day from the UTC
                    // calendar keeps the picked day.
                    localDay.clear();
                    localDay.set(utcDay.get(Calendar.YEAR), utcDay.get(Calendar.MONTH), utcDay.get(Calendar.DAY_OF_MONTH));
                    ((J0.b0_2) this.third).setValue(Long.valueOf(localDay.getTimeInMillis()));
                }
                ((J0.b0_2) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                C1.f_2 clip = (C1.f_2) ((u1.g_2) ((u1.d0_2) this.first)).a();
                // Only a non-null clip with non-null text updates third and sets second to false;
                // otherwise both stay as they were.
                if (clip != null) {
                    String clipText = clip.a;
                    if (clipText != null) {
                        ((J0.b0_2) this.third).setValue(clipText);
                        ((J0.b0_2) this.second).setValue(Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
            case 14:
                String str3 = (String) this.first;
                // The length check also guards substring(1), which throws on an empty string, so
                // an empty string does nothing; "xabc" would hand "abc" to second.
                if (str3.length() > 0) {
                    B.d_2 dialogController2 = (B.d_2) this.third;
                    if (dialogController2 != null) {
                        // Third may be null, in which case only the callback in second runs.
                        dialogController2.e();
                    }
                    String substring = str3.substring(1);
                    ((Function1) this.second).invoke(substring);
                }
                return Unit.INSTANCE;
            case 15:
                Function2 function2 = (Function2) this.first;
                ToggleState toggleState = (ToggleState) this.second;
                // Passes the list in third to the callback together with a new reset action built
                // from the toggle state.
                function2.invoke((ArrayList) this.third, new ResetAction3(toggleState, 2));
                return Unit.INSTANCE;
            case 16:
                ((Function2) this.first).invoke((Store.Letter) this.third, (Store.File) this.second);
                return Unit.INSTANCE;
            case 17:
                AttachmentFieldKt.transferDraft((J0.b0_2) this.third, (J0.b0_2) this.first, (J0.b0_2) this.second);
                return Unit.INSTANCE;
            case 18:
                J0.b0_2 mutableState7 = (J0.b0_2) this.third;
                ToggleState outbox = (ToggleState) this.first;
                Store.Letter letter = (Store.Letter) this.second;
                mutableState7.setValue(null);
                T0.s_2 selectedIds = outbox.session;
                // The whole selection is replaced by at most this letter: the set is emptied, and
                // the id is added only when isSelectable accepts the letter. stateHolder is set to
                // TRUE either way.
                selectedIds.clear();
                if (OutboxKt.isSelectable(letter)) {
                    selectedIds.add(letter.getId());
                }
                outbox.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                // Index of the last item not newer than the letter at the highest visible index
                List items = (List) this.first;
                Integer num = null;
                int index = 0;
                if (!items.isEmpty()) {
                    // Keeps the largest a across the entries of third's h().j; with no entries num
                    // stays null and the last index is returned.
                    Iterator it = ((Iterable) ((n0.x_2) this.third).h().j).iterator();
                    if (it.hasNext()) {
                        num = ((n0.p_2) it.next()).a;
                        while (it.hasNext()) {
                            Integer candidate = ((n0.p_2) it.next()).a;
                            if (num.compareTo(candidate) < 0) {
                                num = candidate;
                            }
                        }
                    }
                    if (num != null) {
                        // Looks up a letter in second using num; a null result also falls back to
                        // the last index.
                        Store.Letter letter2 = (Store.Letter) a4.m_2.n0(num, (List) this.second);
                        if (letter2 != null) {
                            long at = letter2.getAt();
                            int found = -1;
                            // Walks items from the end; after previous() returns an element,
                            // nextIndex() is that element's own index. Example: times 10, 20, 30
                            // with at 25 skip 30 and stop at 20, giving 1; with at 5 nothing
                            // matches, found stays -1 and the result is 0.
                            ListIterator listIterator = items.listIterator(items.size());
                            while (true) {
                                if (!listIterator.hasPrevious()) {
                                    break;
                                }
                                if (((Store.Letter) listIterator.previous()).getAt() <= at) {
                                    found = listIterator.nextIndex();
                                    break;
                                }
                            }
                            index = found >= 0 ? found : 0;
                        } else {
                            index = items.size() - 1;
                        }
                    } else {
                        index = items.size() - 1;
                    }
                }
                // An empty items list yields 0.
                return Integer.valueOf(index);
            case 20:
                // Wraps the stored value's field a in a new b1.c_2 and hands it to the callback in
                // second together with the string in first.
                long packedOffset = ((b1.c_2) ((J0.b0_2) this.third).getValue()).a;
                b1.c_2 offset = new b1.c_2(packedOffset);
                ((Function2) this.second).invoke((String) this.first, offset);
                return Unit.INSTANCE;
            // Applies the toggle action to the file in third, then runs the callback in second.
            case 21:
                ((StateToggle) this.first).toggleAction.invoke((Store.File) this.third);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            default:
                Store.Letter letter3 = (Store.Letter) this.third;
                // When the map has no entry for this id, get returns null, and that null is what
                // a4.n_2.K receives.
                String id = letter3.getId();
                ((Function2) this.first).invoke(letter3, a4.n_2.K(((Map) this.second).get(id)));
                return Unit.INSTANCE;
        }
    }
}
