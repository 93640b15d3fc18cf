package androidx.activity.compose;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for AndroidX activity-compose's {@code ManagedActivityResultLauncher} (an AAR) under its
 * real name; the work is in {@link d.i_2}, the short name the Java code uses.
 */
public final class ManagedActivityResultLauncher<I, O> extends activity.ClickHandler {
    public ManagedActivityResultLauncher(ActivityResultContract<I, O> contract, Function1<? super O, kotlin.Unit> onResult) {
        super(contract, onResult);
    }

    public void launch(I input) {
        K(input);
    }
}
