/*
 * Handles the two steps of picking a photo, chosen by constructor. Kind 0 receives a square
 * Bitmap, clears the pending uri and launches LoadBitmapTask2 with the context, ChatSync, bitmap
 * and index state. Kind 1 receives a confirmation flag, takes the pending uri and index, and
 * clears both. It then launches TalkPhotoSaver or deletes the uri's file.
 */
package app.sync;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public final class ImagePickHandler implements m4.c_2 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final J0.b0_2 uriState;
    public final J0.b0_2 indexState;
    public final Context context;
    public final ChatSync chatSync;

    /**
     * The two constructors differ only in parameter order: context before indexState gives kind 0,
     * and indexState before context gives kind 1.
     */
    public ImagePickHandler(kotlinx.coroutines.CoroutineScope scope, J0.b0_2 uriState, Context context, ChatSync chatSync, J0.b0_2 indexState) {
        this.kind = 0;
        this.scope = scope;
        this.uriState = uriState;
        this.context = context;
        this.chatSync = chatSync;
        this.indexState = indexState;
    }

    public ImagePickHandler(kotlinx.coroutines.CoroutineScope scope, J0.b0_2 uriState, J0.b0_2 indexState, Context context, ChatSync chatSync) {
        this.kind = 1;
        this.scope = scope;
        this.uriState = uriState;
        this.indexState = indexState;
        this.context = context;
        this.chatSync = chatSync;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Z3.p_2.a;
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                n4.j_2.f(bitmap, "square");
                this.uriState.setValue(null);
                w4.x_2.r(this.scope, null, 0, new LoadBitmapTask2(this.context, this.chatSync, bitmap, this.indexState), 3);
                return unit;
            default:
                boolean confirmed = ((Boolean) obj).booleanValue();
                J0.b0_2 uriState = this.uriState;
                Uri uri = (Uri) uriState.getValue();
                J0.b0_2 indexState = this.indexState;
                Integer index = (Integer) indexState.getValue();
                // Both values are read before the states are cleared, so the saver gets them. A
                // repeated call then finds null and does nothing.
                indexState.setValue(null);
                uriState.setValue(null);
                Context context = this.context;
                // Saving needs a confirmation plus both a uri and an index. Otherwise an existing
                // uri is deleted through ChatScreenKt.deleteUri, and without a uri nothing
                // happens.
                if (confirmed && uri != null && index != null) {
                    w4.x_2.r(this.scope, null, 0, new TalkPhotoSaver(this.chatSync, index, context, uri), 3);
                } else if (uri != null) {
                    ChatScreenKt.deleteUri(context, uri);
                }
                return unit;
        }
    }
}
