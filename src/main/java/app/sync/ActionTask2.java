/*
 * Holds a kind selector, a target and an argument, and b runs the one action that kind selects.
 * Kinds 0 through 28 have their own branches, and any other value takes the language branch at the
 * end. Most branches cast target and arg to the types they need, so a kind paired with the wrong
 * objects fails with ClassCastException only when b runs, not at construction. Several branches
 * read or write shared statics in ChatScreen, TalkPanel, ServerConfig, ThemeHelper and
 * LocaleHelper. Kind 0 returns a Store.Book or null, kind 10 a Boolean, and kind 13 a Z3.h_2 pair;
 * every other branch returns Z3.p_2.a.
 */
package app.sync;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.ui.ChatScreen;
import app.ui.DelayedBufferCall;
import app.ui.EmojiBoardState;
import app.ui.IndexValue;
import app.ui.LetterItem;
import app.ui.NamedLook;
import app.ui.PagedListController;
import app.ui.StateRunner;
import app.ui.Standing;
import app.ui.StackState;
import app.ui.TalkPanel;
import app.ui.TitledEntry;

import im.amika.Bells;
import im.amika.R;
import im.amika.core.ChainProof;
import im.amika.core.ChatMutes;
import im.amika.core.Passcode;
import im.amika.core.Store;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ActionTask2 implements m4.a_2 {
    public final int kind;
    /**
     * Target and arg have no fixed type. Each branch of b casts them itself, and kinds 0 and 24
     * and the language branch accept a null target.
     */
    public final Object target;
    public final Object arg;

    /**
     * The parameter order is target, kind, arg, and the caller's kind alone decides which branch b
     * takes.
     */
    public ActionTask2(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Fixes kind 13, so b returns the pair of source.e().d and the emoji board's keyboard-open
     * flag.
     */
    public ActionTask2(m0.c_2 source, O1.b_2 options, EmojiBoardState emojiBoardState) {
        this.kind = 13;
        this.target = source;
        this.arg = emojiBoardState;
    }

    @Override
    public final Object b() {
        // Stays null unless kind 0 loads a book, and only kind 0 returns it.
        Store.Book book = null;
        // Returned by kind 10 whenever its false condition does not hold.
        boolean result = true;
        switch (this.kind) {
            // Loads only when the target ChatSync is null. A SecureStore over the application
            // context decrypts the "seed" entry, and if that yields bytes, loadBook turns them
            // into a Store.Book. A non-null target or a null decryption returns null.
            case 0:
                Set protectedTags = Bells.FEATURES;
                if (((ChatSync) this.target) == null) {
                    Context applicationContext = ((Bells) this.arg).getApplicationContext();
                    n4.j_2.e(applicationContext, "getApplicationContext(...)");
                    SecureStore secureStore = new SecureStore(applicationContext);
                    byte[] decrypted = secureStore.getDecrypted("seed");
                    if (decrypted != null) {
                        book = secureStore.loadBook(decrypted);
                    }
                }
                return book;
            case 1:
                NamedLook namedLook = (NamedLook) this.arg;
                ((m4.e_2) this.target).g(namedLook.bytes, namedLook.name);
                return Z3.p_2.a;
            case 2:
                String primaryServer = ServerConfig.primaryServer;
                // The update info is cleared before openUrl runs, so it is already null when the
                // URL opens and stays cleared if opening throws.
                ServerConfig.updateInfo.setValue(null);
                UpdateInfo updateInfo = (UpdateInfo) this.target;
                String url = updateInfo.url;
                Context context = (Context) this.arg;
                ChatScreenKt.openUrl(context, url);
                return Z3.p_2.a;
            case 3:
                ((J0.b0_2) this.arg).setValue(0);
                g.c_2 mediaType = g.c_2.a;
                f.h_2 request = new f.h_2();
                request.a = mediaType;
                ((d.i_2) this.target).K(request);
                return Z3.p_2.a;
            // Pops the top entry before setting the arg flag to TRUE, so anything reacting to the
            // flag sees the shortened stack.
            case 4:
                ((StackState) this.target).removeLast();
                ((J0.b0_2) this.arg).setValue(Boolean.TRUE);
                return Z3.p_2.a;
            case 5:
                int uin = ((Store.Talk) this.arg).getUin();
                IndexValue route = new IndexValue(uin);
                StackState stack = (StackState) this.target;
                // Marks the stack expanded, then pushes a route keyed by the talk's uin onto its
                // items.
                stack.expanded = true;
                stack.items.add(route);
                return Z3.p_2.a;
            case 6:
                ChatSync chatSync = (ChatSync) this.target;
                chatSync.haptics.e();
                CameraRecorder cameraRecorder = (CameraRecorder) this.arg;
                J0.i0_2 busy = cameraRecorder.busy;
                // The new value is the opposite of busy's current value. It is written back to
                // busy only after it has been applied to the camera, so when the camera is not
                // bound, neither the camera nor busy changes.
                boolean flipped = !((Boolean) busy.getValue()).booleanValue();
                P.b_2 lifecycleCamera = cameraRecorder.lifecycleCamera;
                // Only applied once the camera is bound.
                if (lifecycleCamera != null && ((Boolean) cameraRecorder.bindingState.getValue()).booleanValue()) {
                    lifecycleCamera.c.r.o(flipped);
                    busy.setValue(flipped);
                }
                return Z3.p_2.a;
            case 7:
                AudioRouteManager audioRouteManager = (AudioRouteManager) this.target;
                Iterable availableRoutes = (Iterable) audioRouteManager.availableRoutes();
                // An empty collection skips the loop, while an iterable that is not a collection
                // is always iterated. In both cases, if no Wired or Bluetooth route is found,
                // control reaches toggleSpeaker below.
                if (!(availableRoutes instanceof Collection) || !((Collection) availableRoutes).isEmpty()) {
                    for (AudioRoute audioRoute : (Iterable<AudioRoute>) availableRoutes) {
                        n4.j_2.f(audioRoute, "out");
                        if (audioRoute != AudioRoute.Wired && audioRoute != AudioRoute.Bluetooth) {
                            continue;
                        }
                        // A headset is connected, so the speaker is not toggled.
                        ((J0.b0_2) this.arg).setValue(Boolean.TRUE);
                        return Z3.p_2.a;
                    }
                }
                audioRouteManager.toggleSpeaker();
                return Z3.p_2.a;
            // Kinds 8, 9, 17, 19, 21 to 23, 26 and 27 only cast arg and pass it to the target
            // callback's invoke. Kind 21 passes the voucher's code rather than the voucher.
            case 8:
                ((m4.c_2) this.target).invoke((Choice) this.arg);
                return Z3.p_2.a;
            case 9:
                ((m4.c_2) this.target).invoke((ChatMutes.Span) this.arg);
                return Z3.p_2.a;
            case 10:
                n0.x_2 listState = (n0.x_2) this.target;
                // Returns false only when d.b.h() is at most 0 and d.c.h() is at most the arg's
                // h(). For example, 0, 3 and 5 give false, while a d.b.h() of 1 gives true
                // whatever the rest.
                return listState.d.b.h() <= 0 && listState.d.c.h() <= ((J0.f0_2) this.arg).h() ? false : result;
            case 11:
                o0.A_2 buffer = (o0.A_2) this.arg;
                // Wraps a DelayedBufferCall over the arg buffer in a lambda and passes it, with
                // the target scope, to w4.x_2.r. Kind 18 does the same with a StateRunner for a
                // PagedListController.
                DelayedBufferCall delayedBufferCall = new DelayedBufferCall(buffer);
                w4.x_2.r((kotlinx.coroutines.CoroutineScope) this.target, null, 0, (s, c) -> delayedBufferCall.invoke((kotlin.coroutines.Continuation) c), 3);
                return Z3.p_2.a;
            case 12:
                ((EmojiBoardState) this.target).insertEmoji((String) this.arg);
                return Z3.p_2.a;
            case 13:
                Integer num = ((m0.c_2) this.target).e().d;
                Boolean bool = ((EmojiBoardState) this.arg).isKeyboardOpen();
                return new Z3.h_2(num, bool);
            case 14:
                ((ChatSync) this.target).updateLetterLocation(((Store.Letter) this.arg).getId());
                return Z3.p_2.a;
            case 15:
                ChatScreen chatScreen = ChatScreen.INSTANCE;
                // The key is stored before the selected id changes, so any observer of
                // selectedLetterId that reads cachedKey finds the new key.
                ChatScreen.cachedKey = (byte[]) this.target;
                ChatScreen.selectedLetterId.setValue(((Store.Letter) this.arg).getId());
                return Z3.p_2.a;
            case 16:
                List languages = LocaleHelper.supportedLanguages;
                Object[] formatArgs = new Object[0];
                // Looks up the localized app_sub string with no format arguments and puts it into
                // the arg state.
                String string = LocaleHelper.getLocalizedString((Context) this.target, R.string.app_sub, formatArgs);
                ((J0.b0_2) this.arg).setValue(string);
                return Z3.p_2.a;
            case 17:
                ((m4.c_2) this.target).invoke((ImageKey) this.arg);
                return Z3.p_2.a;
            case 18:
                PagedListController pagedListController = (PagedListController) this.arg;
                kotlin.jvm.functions.Function2 stateRunner = (s, c) -> new StateRunner(pagedListController).run((kotlin.coroutines.Continuation) c);
                w4.x_2.r((kotlinx.coroutines.CoroutineScope) this.target, null, 0, stateRunner, 3);
                return Z3.p_2.a;
            case 19:
                ((m4.c_2) this.target).invoke((Settings2) this.arg);
                return Z3.p_2.a;
            case 20:
                TalkPanel talkPanel = TalkPanel.INSTANCE;
                // Clears the panel's selected item first, then hands the target letter item to the
                // arg state.
                TalkPanel.selectedItem.setValue(null);
                ((J0.b0_2) this.arg).setValue((LetterItem) this.target);
                return Z3.p_2.a;
            case 21:
                ((m4.c_2) this.target).invoke(((Voucher) this.arg).code);
                return Z3.p_2.a;
            case 22:
                ((m4.c_2) this.target).invoke((ChainProof.NodeRecord) this.arg);
                return Z3.p_2.a;
            case 23:
                ((m4.c_2) this.target).invoke((TitledEntry) this.arg);
                return Z3.p_2.a;
            case 24:
                B.d_2 dialogController = (B.d_2) this.target;
                // The dialog controller may be null. arg.b() runs either way, after e() when the
                // controller exists.
                if (dialogController != null) {
                    dialogController.e();
                }
                ((m4.a_2) this.arg).b();
                return Z3.p_2.a;
            case 25:
                PasscodeController passcodeController = (PasscodeController) this.target;
                // Calls e() on any pending job first. It then records the choice twice: in the
                // autoLock state and, as seconds, in the store under "passcode.autoLock".
                B.d_2 pendingJob = passcodeController.pendingJob;
                if (pendingJob != null) {
                    pendingJob.e();
                }
                Passcode.AutoLock autoLock = (Passcode.AutoLock) this.arg;
                n4.j_2.f(autoLock, "choice");
                passcodeController.autoLock.setValue(autoLock);
                long seconds = autoLock.getSeconds();
                passcodeController.store.putLong(seconds, "passcode.autoLock");
                return Z3.p_2.a;
            case 26:
                ((m4.c_2) this.target).invoke((Standing) this.arg);
                return Z3.p_2.a;
            case 27:
                ((m4.c_2) this.target).invoke((ArrayList) this.arg);
                return Z3.p_2.a;
            case 28:
                J0.f0_2 themeState = ThemeHelper.themeState;
                Context context3 = (Context) this.target;
                n4.j_2.f(context3, "context");
                StorageState storageState = (StorageState) this.arg;
                // SharedPreferences.apply updates the in-memory preferences at once and writes to
                // disk later, so readers triggered by the counter bump below already see the new
                // theme key.
                context3.getSharedPreferences("amika.look", 0).edit().putString("theme", storageState.key).apply();
                J0.f0_2 themeCounter = ThemeHelper.themeState;
                // Bumping the counter makes observers pick up the new theme.
                themeCounter.i(themeCounter.h() + 1);
                return Z3.p_2.a;
            default:
                // A null activity makes this branch do nothing.
                Context context4 = (Activity) this.target;
                if (context4 != null) {
                    List supportedLanguages = LocaleHelper.supportedLanguages;
                    AccessState accessState = (AccessState) this.arg;
                    // Saves the language code to "amika.lang" first, then asks LocaleHelper for
                    // the effective language and makes it the JVM default locale.
                    context4.getSharedPreferences("amika.lang", 0).edit().putString("language", accessState.code).apply();
                    String effectiveLanguage = LocaleHelper.getEffectiveLanguage(context4);
                    Locale locale = new Locale(effectiveLanguage);
                    Locale.setDefault(locale);
                    // Applies the locale to both the activity and the application resources.
                    for (Resources resources : (List<Resources>) a4.n_2.L(new Resources[]{context4.getResources(),
                            context4.getApplicationContext().getResources()})) {
                        // Each Resources gets a copy of its Configuration with the new locale set,
                        // rather than an edit of the object it returned.
                        Configuration configuration = new Configuration(resources.getConfiguration());
                        configuration.setLocale(locale);
                        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                    }
                    J0.f0_2 languageCounter = LocaleHelper.currentLanguage;
                    // Bumped last, once both the activity and the application resources carry the
                    // new locale.
                    languageCounter.i(languageCounter.h() + 1);
                }
                return Z3.p_2.a;
        }
    }
}
