/*
 * Bundles several one-argument callbacks for the chat screen into one class, with the kind field
 * choosing which one runs. Kind 0 builds a TextureView with a video surface listener, kind 1 fills
 * a lazy column with sections, and any other kind starts a delete task for a found node record.
 * Both constructors only store their arguments in the seven generic slots. invoke casts each slot
 * back to the type its branch expects, so the slots a caller fills must match the branch that will
 * read them.
 */
package app.ui;

import android.content.Context;
import android.view.TextureView;

import im.amika.core.ChainProof;

import java.io.File;
import java.util.Collection;
import java.util.List;

import app.sync.ClosureAdapter;
import app.sync.ComposeLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChatScreenLambda implements Function1 {
    public final int kind;
    public final Object payload;
    public final Object firstState;
    public final Object secondState;
    public final Object thirdState;
    public final Object firstCallback;
    public final Object secondCallback;
    public final Object context;

    /**
     * Always sets kind 2 and stores the coroutine scope as payload, which only the default branch
     * reads. Note that mutableState3 is stored in thirdState, not in parameter order.
     */
    public ChatScreenLambda(kotlinx.coroutines.CoroutineScope coroutineScope, J0.b0_2 mutableState, J0.b0_2 mutableState2, Function2 function2, Function0 function0, Context context, J0.b0_2 mutableState3) {
        this.kind = 2;
        this.payload = coroutineScope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.firstCallback = function2;
        this.secondCallback = function0;
        this.context = context;
        this.thirdState = mutableState3;
    }

    /**
     * Stores each argument unchecked in the slot of the same name. A slot whose type differs from
     * what the chosen branch casts it to fails with ClassCastException only when invoke runs.
     */
    public ChatScreenLambda(Object payload, Object firstState, Object secondState, Object thirdState, Object firstCallback, Object secondCallback, Object context, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                Context context2 = (Context) p1;
                Intrinsics.checkNotNullParameter(context2, "context");
                TextureView textureView = new TextureView(context2);
                // The payload must be a File, and all six other slots, context included, must hold
                // J0.b0_2 objects for this branch.
                textureView.setSurfaceTextureListener(new VideoSurfaceListener((File) payload, (J0.b0_2) firstState, (J0.b0_2) secondState, (J0.b0_2) thirdState, (J0.b0_2) firstCallback, (J0.b0_2) secondCallback, (J0.b0_2) context));
                return textureView;
            }
            case 1: {
                n0.h_2 lazyColumn = (n0.h_2) p1;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                Object firstList = payload;
                boolean empty = ((List) firstList).isEmpty();
                List secondList = (List) firstState;
                // The title header is added only when both lists are empty.
                if (empty && secondList.isEmpty()) {
                    n0.h_2.o(lazyColumn, null, ChatStyles.titleStyle, 3);
                }
                if (!((Collection) firstList).isEmpty()) {
                    n0.h_2.o(lazyColumn, null, ChatStyles.bodyStyle, 3);
                    int size = ((List) firstList).size();
                    // The size, the key adapter and the item content are all built over the same
                    // first list, so the indexes the column uses line up across the three.
                    ClosureAdapter keys = new ClosureAdapter(12, firstList);
                    TalkItemsLambda talkItems = new TalkItemsLambda((List) firstList, (m4.c_2) secondState, (m4.c_2) thirdState, (m4.c_2) firstCallback);
                    n0.h_2.q(lazyColumn, size, keys, new R0.a_2(1501824856, talkItems, true), 4);
                }
                // The second list gets its own caption header and items, and it is checked
                // independently of the first list.
                if (!secondList.isEmpty()) {
                    n0.h_2.o(lazyColumn, null, ChatStyles.captionStyle, 3);
                    int size = secondList.size();
                    IndexMapper indexMapper = new IndexMapper(3, secondList);
                    TalkListItems listItems = new TalkListItems(secondList, (m4.c_2) secondCallback);
                    n0.h_2.q(lazyColumn, size, indexMapper, new R0.a_2(-1621933769, listItems, true), 4);
                }
                // The footer is appended on every call, whether or not either list has items.
                ComposeLambda footer = new ComposeLambda(5, (Function0) context);
                n0.h_2.o(lazyColumn, null, new R0.a_2(1630769491, footer, true), 3);
                return Unit.INSTANCE;
            }
            default: {
                ChainProof.NodeRecord found = (ChainProof.NodeRecord) p1;
                Intrinsics.checkNotNullParameter(found, "found");
                J0.b0_2 first = (J0.b0_2) firstState;
                // Both holders are set before the task is built and launched. The same two objects
                // are also passed into the task.
                first.setValue(Boolean.TRUE);
                J0.b0_2 second = (J0.b0_2) secondState;
                second.setValue(null);
                DeleteTalkTask task = new DeleteTalkTask((Function2) firstCallback, found, (Function0) secondCallback, (Context) context, second, (J0.b0_2) thirdState, first, null);
                // The task is handed to w4.x_2.r together with the stored scope, and invoke then
                // returns Unit.
                w4.x_2.r((kotlinx.coroutines.CoroutineScope) payload, null, 0, task, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
