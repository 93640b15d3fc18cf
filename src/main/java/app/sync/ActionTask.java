/*
 * Bundles several UI callbacks into one object and picks one by mode. Mode 0 stops typing and
 * discards a camera or voice recording for a talk. Mode 1 returns Ratchet.accept applied to
 * Ratchet.respond's output and prekey material. Mode 2 opens an OSM route. Mode 3 moves the map to
 * a point. Modes 4 and 5 launch error-reporting or passcode-verifier coroutines. Mode 6 checks
 * typed words against expected ones. Any other mode transfers a draft and stores a letter. The
 * five Object slots are cast per mode, and b() just forwards to invoke().
 */
package app.sync;

import android.content.Context;
import android.media.MediaRecorder;

import app.ui.AttachmentFieldKt;
import app.ui.MapComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import checks.Intrinsics;
import collections.IndexedIterable;
import collections.IndexedIterator;
import collections.IndexedValue;
import compose.MutableState;
import geo.LatLng;
import im.amika.core.GeoPoint;
import im.amika.core.Ratchet;
import im.amika.core.Routes;
import im.amika.core.Store;
import lambdas.FunctionAdapter;
import mapapi.MapController;
import mapviews.CameraController;
import mapviews.MapView;
import results.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import scopes.CoroutineBuilders;
import snapshots.ItemList;
import kotlin.Unit;
import strings.StringsKt;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The mode value picks the branch in invoke. Each branch casts the Object slots to its own types,
 * so a slot of the wrong type fails with ClassCastException when invoke runs, not at construction.
 */
public final class ActionTask implements m4.a_2 {
    @Override
    public final Object b() {
        return invoke();
    }

    public final int mode;
    public final Object first;
    public final Object fifth;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The argument order does not follow the slot names: the second argument goes to fifth, the
     * fourth to third and the fifth to fourth.
     */
    public ActionTask(Object obj, MutableState mutableState, Object obj2, MutableState mutableState2, Object obj3, int i) {
        this.mode = i;
        this.first = obj;
        this.fifth = mutableState;
        this.second = obj2;
        this.third = mutableState2;
        this.fourth = obj3;
    }

    /**
     * Here the arguments fill first through fifth in order.
     */
    public ActionTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Typing is stopped for the talk first, whichever recorder is torn down
                // afterwards.
                int uin = ((Store.Talk) this.second).getUin();
                ((ChatSync) this.first).stopTyping(uin);
                // When the visible-state flag read from fifth is true, the camera recorder in
                // third is discarded; otherwise the voice recorder in fourth is.
                if (ChatScreenKt.readVisibleState((MutableState) this.fifth)) {
                    CameraRecorder cameraRecorder = (CameraRecorder) this.third;
                    cameraRecorder.stopRecording();
                    // The temp file is deleted and its reference cleared, so a later recording
                    // does not find a stale file here.
                    File file = cameraRecorder.tempFile;
                    if (file != null) {
                        file.delete();
                    }
                    cameraRecorder.tempFile = null;
                    // The zoomRatio state, which LevelUpdater also writes, is reset to 0.0.
                    Double zero = 0.0;
                    cameraRecorder.zoomRatio.setValue(zero);
                } else {
                    VoiceRecorder voiceMessageController = (VoiceRecorder) this.fourth;
                    // The recording flag is cleared first, so observers see the stop even if
                    // stopping the MediaRecorder throws.
                    voiceMessageController.recordingState.setValue(false);
                    // stop and release sit in separate try blocks because MediaRecorder.stop can
                    // throw; a failing stop still lets release run, and each failure is only
                    // logged.
                    try {
                        MediaRecorder mediaRecorder = voiceMessageController.recorder;
                        if (mediaRecorder != null) {
                            mediaRecorder.stop();
                        }
                    } catch (Throwable th) {
                        ResultKt.logError(th);
                    }
                    try {
                        MediaRecorder mediaRecorder2 = voiceMessageController.recorder;
                        if (mediaRecorder2 != null) {
                            mediaRecorder2.release();
                        }
                    } catch (Throwable th2) {
                        ResultKt.logError(th2);
                    }
                    ((AudioRouter) voiceMessageController.recorderLazy.getValue()).stop();
                    voiceMessageController.recorder = null;
                    File file2 = voiceMessageController.recordingFile;
                    if (file2 != null) {
                        file2.delete();
                    }
                    voiceMessageController.recordingFile = null;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Ratchet ratchet = Ratchet.INSTANCE;
                Store.Book book = (Store.Book) this.second;
                // The signed prekey private key always takes part. The one-time private key is
                // taken from the book's list only when third holds an index; otherwise null is
                // passed.
                byte[] signedPrekeyPrivate = book.getSignedPrekeyPrivate();
                Number oneTimeIndex = (Integer) this.third;
                byte[] oneTimePrivate;
                if (oneTimeIndex != null) {
                    int index = oneTimeIndex.intValue();
                    oneTimePrivate = (byte[]) book.getOneTimePrivate().get(index);
                } else {
                    oneTimePrivate = null;
                }
                // first, fourth and fifth go to respond as byte arrays alongside the two private
                // keys. The signed prekey private key is passed again to accept with respond's
                // result, and accept's value is what invoke returns.
                return ratchet.accept(ratchet.respond((byte[]) this.first, signedPrekeyPrivate, oneTimePrivate, (byte[]) this.fourth,
                        (byte[]) this.fifth), book.getSignedPrekeyPrivate());
            }
            case 2: {
                // Builds the route from the first point to the second, then opens it with the two
                // callbacks and the context, passing false as the last flag.
                String route = Routes.INSTANCE.osm((GeoPoint) this.first, (GeoPoint) this.second);
                MapComposablesKt.openUri((Function0) this.third, (Function0) this.fourth, (Context) this.fifth, route, false);
                return Unit.INSTANCE;
            }
            case 3: {
                // Stores now plus 1000 ms in the fifth state before the camera moves; for example,
                // a call at 10000 ms stores 11000.
                Long deadline = System.currentTimeMillis() + 1000;
                ((MutableState) this.fifth).setValue(deadline);
                MapView mapView = (MapView) ((MutableState) this.second).getValue();
                GeoPoint geoPoint = (GeoPoint) this.first;
                // The animation is skipped when no map view is held or it has no controller, but
                // the selected point and the false flag are still written.
                if (mapView != null) {
                    MapController controller = mapView.getController();
                    if (controller != null) {
                        LatLng latLng = MapComposablesKt.toOsmGeoPoint(geoPoint);
                        ((CameraController) controller).animateTo(latLng, null);
                    }
                }
                ((MutableState) this.third).setValue(geoPoint);
                ((MutableState) this.fourth).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState error = (MutableState) this.fifth;
                // The error state is cleared before the job is launched, so an earlier error does
                // not carry over into the new run.
                error.setValue(null);
                MutableState target = (MutableState) this.third;
                Context context = (Context) this.fourth;
                Function2 action = (Function2) this.second;
                kotlin.jvm.functions.Function2 job = (s, c) -> app.ui.ActionWithErrorReportKt.actionWithErrorReport(action, target, context, error, (kotlin.coroutines.Continuation) c);
                CoroutineBuilders.launch((CoroutineScope) this.first, null, 0, job, 3);
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean busy = Boolean.TRUE;
                androidx.compose.runtime.MutableState busyState = (androidx.compose.runtime.MutableState) this.fifth;
                // Busy is set to true synchronously, before the verifier coroutine is launched, so
                // the state changes even if the coroutine has not started yet.
                busyState.setValue(busy);
                PasscodeController controller = (PasscodeController) this.second;
                androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.fourth;
                kotlin.jvm.functions.Function2 verifier = (s, c) -> app.ui.PasscodeVerifierKt.passcodeVerifier(controller, firstState, busyState, secondState, (kotlin.coroutines.Continuation) c);
                CoroutineBuilders.launch((CoroutineScope) this.first, null, 0, verifier, 3);
                return Unit.INSTANCE;
            }
            case 6: {
                // Entries in first are indices into fourth: typed slot i of third is compared with
                // fourth.get(first.get(i)). For example, with first = [3, 7], typed word 0 is
                // checked against fourth[3] and typed word 1 against fourth[7].
                List positions = (List) this.first;
                Intrinsics.checkNotNullParameter(positions, "<this>");
                FunctionAdapter iteratorFactory = new FunctionAdapter(14, positions);
                IndexedIterable indexed = new IndexedIterable(0, iteratorFactory);
                // An empty collection skips the loop and counts as a full match, so the callback
                // in second runs.
                if (!((Object) indexed instanceof Collection) || !((Collection) (Object) indexed).isEmpty()) {
                    Iterator iterator = indexed.iterator();
                    int expectedIndex;
                    String typed;
                    // Every typed word, trimmed and lower-cased, must equal its expected word
                    do {
                        IndexedIterator cursor = (IndexedIterator) iterator;
                        // Running out of entries means every word matched, so the success callback
                        // in second runs.
                        if (!cursor.source.hasNext()) {
                            ((Function0) this.second).invoke();
                            return Unit.INSTANCE;
                        }
                        IndexedValue entry = (IndexedValue) cursor.next();
                        expectedIndex = ((Number) entry.value).intValue();
                        typed = StringsKt.trim((String) ((ItemList) this.third).get(entry.index)).toString().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(typed, "toLowerCase(...)");
                    } while (typed.equals(((List) this.fourth).get(expectedIndex)));
                    ((MutableState) this.fifth).setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            }
            default:
                // Moves the draft between the three states, then stores the letter from first in
                // the fourth state.
                AttachmentFieldKt.transferDraft((MutableState) this.fifth, (MutableState) this.second, (MutableState) this.third);
                ((MutableState) this.fourth).setValue((Store.Letter) this.first);
                return Unit.INSTANCE;
        }
    }
}
