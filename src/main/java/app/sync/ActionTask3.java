/*
 * Runs one of ten UI or sync actions when b() is called, and kind picks which one. The
 * constructors only fill the four untyped slots state, subject, detail and extra. Each case casts
 * those slots to the types it needs, so the constructor and kind that a caller uses must match the
 * layout that case reads, or the casts throw ClassCastException. Some cases change UI state
 * holders directly, and others hand work to callbacks, a coroutine scope or a remote config fetch.
 * Every case returns Z3.p_2.a.
 */
package app.sync;

import app.platform.PlatformBridge;
import app.ui.EmojiBoardState;
import app.ui.ErrorStateUpdater;
import app.ui.NamedLook;
import app.ui.ShotViewer;
import app.ui.X9;
import ui.TalkActionJob;
import ui.TalkMenu;
import ui.TalkSheet;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import im.amika.MainActivity;
import im.amika.core.GeoPoint;
import im.amika.core.Store;

import java.util.List;

public final class ActionTask3 implements m4.a_2 {
    public final int kind;
    public final Object state;
    public final Object subject;
    public final Object detail;
    public final Object extra;

    /**
     * The first two slot values must be J0.b0_2 holders. Kinds 1, 2, 4 and 9 read their state as
     * such a holder.
     */
    public ActionTask3(J0.b0_2 state, J0.b0_2 subject, Object detail, Object extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.subject = subject;
        this.detail = detail;
        this.extra = extra;
    }

    /**
     * Kind is fixed to 3 here, and the slots match what case 3 reads: the point, a holder that
     * case 3 sets to null, the callback and its timestamp.
     */
    public ActionTask3(GeoPoint point, J0.b0_2 state, m4.f_2 onPick, Long at) {
        this.kind = 3;
        this.subject = point;
        this.state = state;
        this.detail = onPick;
        this.extra = at;
    }

    /**
     * Here the holders go in state and extra, which fits cases such as 6 and 9. Those cases read
     * both slots as J0.b0_2.
     */
    public ActionTask3(Object subject, Object detail, J0.b0_2 state, J0.b0_2 extra, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.detail = detail;
        this.state = state;
        this.extra = extra;
    }

    public ActionTask3(Object subject, Object detail, Object extra, Object state, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.detail = detail;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object b() {
        // Case 5 sets this mode whenever the current mode is not 4.
        int defaultMode = 4;
        switch (kind) {
            case 0: {
                NamedLook item = (NamedLook) detail;
                byte[] bytes = item.bytes;
                PlatformBridge platform = (PlatformBridge) subject;
                Context context = (MainActivity) platform.activity;
                String name = item.name;
                n4.j_2.f(name, "name");
                try {
                    // The bytes are written under the given name to get a Uri. The Uri is shared
                    // as the stream extra and also as ClipData, so the receiving app can reach it
                    // either way.
                    Uri writeFile = platform.writeSharedFile(name, bytes);
                    String type = context.getContentResolver().getType(writeFile);
                    // If the content resolver can't give a type, the file is sent as generic
                    // binary so the chooser still opens.
                    String mimeType = type == null ? "application/octet-stream" : type;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType(mimeType);
                    intent.putExtra("android.intent.extra.STREAM", writeFile);
                    intent.setClipData(ClipData.newRawUri(name, writeFile));
                    intent.addFlags(1);
                    context.startActivity(Intent.createChooser(intent, LocaleHelper.getLocalizedString(context, 2131820664)).addFlags(268435457));
                } catch (Throwable th) {
                    List list = LocaleHelper.supportedLanguages;
                    Object[] objArr = new Object[0];
                    String message = LocaleHelper.getLocalizedString((Context) extra, 2131820621, objArr);
                    ((J0.b0_2) state).setValue(message);
                }
                return Z3.p_2.a;
            }
            case 1: {
                ((ChatSync) subject).audio.stop();
                X9 onReady = new X9(4, (J0.b0_2) state);
                CameraRecorder recorder = (CameraRecorder) detail;
                androidx.lifecycle.v_2 owner = (androidx.lifecycle.v_2) extra;
                n4.j_2.f(owner, "owner");
                J0.i0_2 busy = recorder.busy;
                // A running camera session is stopped and busy is cleared first, but only when a
                // lifecycle camera exists and binding is active. The camera is then initialised
                // again for the owner.
                if ((Boolean) busy.getValue()) {
                    P.b_2 camera = recorder.lifecycleCamera;
                    if (camera != null && (Boolean) recorder.bindingState.getValue()) {
                        camera.c.r.o(false);
                        busy.setValue(Boolean.FALSE);
                    }
                }
                // The second argument is the inverse of keepAlive. onReady wraps the state holder,
                // so the camera's ready result goes back to the UI.
                recorder.initCamera(owner, !recorder.keepAlive, onReady);
                return Z3.p_2.a;
            }
            case 2: {
                EmojiBoardState editState = (EmojiBoardState) subject;
                editState.getClass();
                String text = (String) detail;
                n4.j_2.f(text, "<set-?>");
                // The text, the change callback and the controller are copied onto the edit state
                // one after another, with no other checks.
                editState.currentText = text;
                m4.c_2 onChange = (m4.c_2) extra;
                n4.j_2.f(onChange, "<set-?>");
                editState.setOnTextChanged((kotlin.jvm.functions.Function1) onChange);
                editState.controller = (u1.K0_2) state;
                return Z3.p_2.a;
            }
            case 3: {
                ((J0.b0_2) state).setValue(null);
                GeoPoint point = (GeoPoint) subject;
                if (point != null) {
                    Boolean no = Boolean.FALSE;
                    ((m4.f_2) detail).d((Long) extra, point, no);
                }
                return Z3.p_2.a;
            }
            case 4: {
                TalkMenu menu = TalkMenu.INSTANCE;
                // The menu and the sheet are closed at once. The action itself runs later as a
                // TalkActionJob, started in the scope from detail.
                TalkMenu.shown.setValue(null);
                TalkSheet sheet = (TalkSheet) subject;
                sheet.sheet.dismiss();
                TalkActionJob job = new TalkActionJob((ChatSync) extra, (Store.Talk) state, sheet, null);
                w4.x_2.r((kotlinx.coroutines.CoroutineScope) detail, null, 0, job, 3);
                return Z3.p_2.a;
            }
            case 5: {
                B.d_2 focus = (B.d_2) subject;
                if (focus != null) {
                    focus.e();
                }
                J0.f0_2 mode = (J0.f0_2) detail;
                // The mode toggles between 6 and 4: a current mode of 4 becomes 6, and any other
                // value, for example 6, becomes 4.
                mode.i(mode.h() == 4 ? 6 : defaultMode);
                ((J0.b0_2) state).setValue("");
                ((J0.b0_2) extra).setValue(Boolean.FALSE);
                return Z3.p_2.a;
            }
            case 6: {
                J0.b0_2 cleared = (J0.b0_2) state;
                // When the flag in state is true, the callback gets null in place of the text. The
                // flag is then reset to false, and the holder in extra is cleared.
                String value = ((Boolean) cleared.getValue()).booleanValue() ? null : (String) detail;
                ((m4.c_2) subject).invoke(value);
                ((J0.b0_2) extra).setValue(null);
                cleared.setValue(Boolean.FALSE);
                return Z3.p_2.a;
            }
            case 7: {
                J0.b0_2 busy = (J0.b0_2) state;
                // The busy flag keeps this from running twice at once. It is set before the fetch
                // starts, and the error text is cleared.
                if (!(Boolean) busy.getValue()) {
                    busy.setValue(Boolean.TRUE);
                    J0.b0_2 error = (J0.b0_2) subject;
                    error.setValue("");
                    String key = ServerConfig.primaryServer;
                    ErrorStateUpdater callback = new ErrorStateUpdater((String) detail, (String) extra, busy, error);
                    Object config;
                    try {
                        // A thrown lookup is turned into a value, and any kotlin.Result.Failure result is then
                        // treated as no config.
                        config = ((Q3.k_2) q3.f_2.c().b(Q3.k_2.class)).c();
                    } catch (Throwable th) {
                        config = N4.d_2.g(th);
                    }
                    Q3.b_2 remoteConfig = (Q3.b_2) (config instanceof kotlin.Result.Failure ? null : config);
                    // When no config is available, the callback gets false and null at once, and
                    // no fetch is started.
                    if (remoteConfig == null) {
                        callback.g(Boolean.FALSE, null);
                    } else {
                        // With a config, the fetch result goes to ConfigFetchCallback, which wraps
                        // the same ErrorStateUpdater.
                        remoteConfig.f.a(0L).l(w3.i_2.INSTANCE, new C1.E_2(17)).c(new ConfigFetchCallback(callback, remoteConfig));
                    }
                }
                return Z3.p_2.a;
            }
            case 8:
                ((J0.b0_2) state).setValue(Boolean.FALSE);
                ((J0.b0_2) subject).setValue("");
                ((J0.b0_2) detail).setValue(null);
                ((J0.b0_2) extra).setValue(Boolean.TRUE);
                return Z3.p_2.a;
            case 9: {
                ((J0.b0_2) state).setValue(null);
                Boolean yes = Boolean.TRUE;
                Store.Talk talk = (Store.Talk) detail;
                // The callback gets the talk and true. Only a false answer sets the flag in extra
                // to true.
                if (!(Boolean) ((m4.e_2) subject).g(talk, yes)) {
                    ((J0.b0_2) extra).setValue(yes);
                }
                return Z3.p_2.a;
            }
            default: {
                Boolean yes = Boolean.TRUE;
                ((J0.b0_2) state).setValue(yes);
                // The page index from the holder in extra and the list are passed to a4.m_2.n0. A
                // null result means no file, and the callback is skipped.
                Store.File file = (Store.File) a4.m_2.n0(ShotViewer.getPageIndex((J0.b0_2) extra), (List) subject);
                if (file != null) {
                    ((m4.c_2) detail).invoke(file);
                }
                return Z3.p_2.a;
            }
        }
    }
}
