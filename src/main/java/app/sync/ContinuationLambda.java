/*
 * One callable that carries five behaviours chosen by $r8$classId, with its five fields reused
 * under different types in each. The five-state constructor fixes id 1 (map setup), the letter
 * constructor 2 (clear then save) and the owner constructor 0 (lifecycle observer). The general
 * constructor takes the id from its caller: 3 handles a list of letters, and any id outside 0 to 3
 * builds a video TextureView. invoke casts the fields per branch, so an id paired with the wrong
 * constructor throws a ClassCastException.
 */
package app.sync;

import android.content.Context;
import android.view.TextureView;

import im.amika.core.Store;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import app.ui.LetterItem;
import app.ui.MapCenterUpdater;
import app.ui.ToggleState;
import app.ui.VideoTextureListener;

public final class ContinuationLambda implements m4.c_2 {
    public final int $r8$classId;
    public final J0.b0_2 $userLocation$delegate;
    public final Object $this_Semantics;
    public final Object $this_Row;
    public final Object $this_Column;
    public final Object $this_Slot;

    public ContinuationLambda(J0.b0_2 state, J0.b0_2 second, J0.b0_2 third, J0.b0_2 fourth, J0.b0_2 fifth) {
        this.$r8$classId = 1;
        this.$userLocation$delegate = state;
        this.$this_Semantics = second;
        this.$this_Row = third;
        this.$this_Column = fourth;
        this.$this_Slot = fifth;
    }

    public ContinuationLambda(LetterItem letterItem, kotlinx.coroutines.CoroutineScope scope, J0.b0_2 state, ChatSync chatStore, Store.Talk talk) {
        this.$r8$classId = 2;
        this.$this_Semantics = letterItem;
        this.$this_Row = scope;
        this.$userLocation$delegate = state;
        this.$this_Slot = chatStore;
        this.$this_Column = talk;
    }

    public ContinuationLambda(androidx.lifecycle.v_2 owner, Context context, PasscodeController passcodeController,
            ChatSync chatStore, J0.b0_2 state) {
        this.$r8$classId = 0;
        this.$this_Semantics = owner;
        this.$this_Row = context;
        this.$this_Column = passcodeController;
        this.$this_Slot = chatStore;
        this.$userLocation$delegate = state;
    }

    /**
     * When classId is 3, serializable must be an ArrayList of Store.Letter, second a ToggleState,
     * fourth a one-argument callable and fifth a two-argument one. For any id outside 0 to 3,
     * serializable is a File, second a one-argument callback, and fourth and fifth are states.
     */
    public ContinuationLambda(Serializable serializable, Object second, J0.b0_2 state, Object fourth, Object fifth,
            int classId) {
        this.$r8$classId = classId;
        this.$this_Semantics = serializable;
        this.$this_Row = second;
        this.$userLocation$delegate = state;
        this.$this_Column = fourth;
        this.$this_Slot = fifth;
    }

    @Override
    public final Object invoke(Object value) {
        switch ($r8$classId) {
            case 0:
                {
                    n4.j_2.f((J0.J_2) value, "$this$DisposableEffect");
                    PasscodeController passcodeController = (PasscodeController) this.$this_Column;
                    ChatSync chatStore = (ChatSync) this.$this_Slot;
                    J0.b0_2 state = this.$userLocation$delegate;
                    Context context = (Context) this.$this_Row;
                    // The observer captures the context, controller, ChatSync and state and is
                    // added through owner.h(); the returned CleanupHandle holds the owner and the
                    // observer together.
                    LifecycleEventHandler observer = new LifecycleEventHandler(context, passcodeController, chatStore, state, 0);
                    androidx.lifecycle.v_2 owner = (androidx.lifecycle.v_2) this.$this_Semantics;
                    owner.h().a(observer);
                    return new CleanupHandle(owner, 0, observer);
                }
            case 1:
                {
                    g5.l_2 map = (g5.l_2) value;
                    n4.j_2.f(map, "map");
                    this.$userLocation$delegate.setValue(map);
                    J0.b0_2 fifth = (J0.b0_2) this.$this_Slot;
                    J0.b0_2 second = (J0.b0_2) this.$this_Semantics;
                    J0.b0_2 third = (J0.b0_2) this.$this_Row;
                    J0.b0_2 fourth = (J0.b0_2) this.$this_Column;
                    MapCenterUpdater updater = new MapCenterUpdater(map, second, third, fourth, fifth);
                    // Every invocation appends another MapCenterUpdater to map.V, so calling this
                    // twice with the same map registers two of them.
                    map.V.add(updater);
                    return Z3.p_2.a;
                }
            case 2:
                {
                    long millis = (Long) value;
                    // The state is cleared and the letter's onClear run before the save
                    // is started with the given millis.
                    this.$userLocation$delegate.setValue(null);
                    LetterItem letterItem = (LetterItem) this.$this_Semantics;
                    letterItem.onClear.invoke();
                    ChatSync chatStore = (ChatSync) this.$this_Slot;
                    Store.Talk talk = (Store.Talk) this.$this_Column;
                    // The save lambda captures chatStore, talk, letterItem and the millis given to
                    // invoke; its continuation argument comes from whoever calls the lambda.
                    kotlin.jvm.functions.Function2 saveLetter = (s, c) -> app.ui.SaveLetterKt.SaveLetter(chatStore, talk, letterItem, millis, (kotlin.coroutines.Continuation) c);
                    w4.x_2.r((kotlinx.coroutines.CoroutineScope) this.$this_Row, null, 0, saveLetter, 3);
                    return Z3.p_2.a;
                }
            case 3:
                {
                    Boolean deliver = (Boolean) value;
                    // getClass dereferences deliver, so a null value throws a NullPointerException
                    // before any state changes.
                    deliver.getClass();
                    this.$userLocation$delegate.setValue(Boolean.FALSE);
                    // unsent own letters are removed, the rest are passed on with the deliver flag
                    for (Store.Letter letter : (ArrayList<Store.Letter>) this.$this_Semantics) {
                        // Example: a letter with getMine() true and mark -1 goes to the
                        // one-argument callable. A letter with mark 0, or one that is not mine,
                        // goes to the two-argument one along with deliver.
                        if (letter.getMine() && letter.getMark() < 0) {
                            ((m4.c_2) this.$this_Column).invoke(letter);
                            continue;
                        }
                        ((m4.e_2) this.$this_Slot).g(letter, deliver);
                    }
                    // The toggle is reset and its session cleared only after every letter has been
                    // dispatched.
                    ToggleState toggleState = (ToggleState) this.$this_Row;
                    Boolean hidden = Boolean.FALSE;
                    toggleState.stateHolder.setValue(hidden);
                    toggleState.session.clear();
                    return Z3.p_2.a;
                }
            default:
                {
                    Context context = (Context) value;
                    n4.j_2.f(context, "context");
                    // A new TextureView is created on each call; its listener gets the file, the
                    // callback and three states cast to compose.MutableState.
                    TextureView textureView = new TextureView(context);
                    File file = (File) this.$this_Semantics;
                    J0.b0_2 state = this.$userLocation$delegate;
                    J0.b0_2 fourth = (J0.b0_2) this.$this_Column;
                    J0.b0_2 fifth = (J0.b0_2) this.$this_Slot;
                    m4.c_2 callback = (m4.c_2) this.$this_Row;
                    textureView.setSurfaceTextureListener(new VideoTextureListener(file, callback, (compose.MutableState) state, (compose.MutableState) fourth, (compose.MutableState) fifth));
                    return textureView;
                }
        }
    }
}
