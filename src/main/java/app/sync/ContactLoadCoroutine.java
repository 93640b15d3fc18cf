/*
 * Filters a captured list of content URIs inside a coroutine: invoke builds a fresh instance
 * through create and runs invokeSuspend, which passes the stored context and list to
 * GifVideoConverter.filterAnimatedGifs and returns that call's result as the coroutine's value.
 */
package app.sync;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ContactLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends Uri>>, Object> {
    public final Context context;
    public final ArrayList<Uri> items;

    public ContactLoadCoroutine(Context context, ArrayList<Uri> arrayList, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each copy made here reuses the same context and the same list object, and the scope
        // argument is dropped, unlike FeatureUploadCoroutine and RefreshCoroutine, which keep it.
        ArrayList<Uri> arrayList = this.items;
        return new ContactLoadCoroutine(this.context, arrayList, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends Uri>> continuation) {
        return ((ContactLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N4.d_2.z(obj);
        ArrayList<Uri> arrayList = this.items;
        return GifVideoConverter.filterAnimatedGifs(this.context, arrayList);
    }
}
