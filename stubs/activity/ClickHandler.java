package activity;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for AndroidX activity's result launcher under another invented name the Java code
 * uses; the work is in {@link d.i_2}.
 */
public class ClickHandler extends d.i_2 {
    public ClickHandler(ActivityResultContract contract, Function1 onResult) {
        super(contract, onResult);
    }
}
