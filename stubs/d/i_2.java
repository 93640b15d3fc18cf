package d;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.functions.Function1;

import t2.w_2;

/**
 * Stands in for AndroidX activity's {@code ManagedActivityResultLauncher} (an AAR) under the short
 * name the Java code uses: {@code K(input)} = launch. The contract builds the intent, the current
 * activity starts it (or asks for the permissions), and the answer comes back through the
 * contract's parser to the callback. A contract that can answer at once (permissions already
 * held) answers on the main looper without starting anything, as the real registry does.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class i_2 {
    protected final ActivityResultContract contract;
    protected final Function1 onResult;

    public i_2(ActivityResultContract contract, Function1 onResult) {
        this.contract = contract;
        this.onResult = onResult;
    }

    public void K(Object input) {
        w_2 activity = w_2.current();
        if (activity == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        ActivityResultContract.SynchronousResult now = contract.getSynchronousResult(activity, input);
        if (now != null) {
            Object value = now.getValue();
            new Handler(Looper.getMainLooper()).post(() -> onResult.invoke(value));
            return;
        }
        activity.launchForResult(this, contract.createIntent(activity, input));
    }

    public void deliver(int resultCode, Intent data) {
        onResult.invoke(contract.parseResult(resultCode, data));
    }
}
