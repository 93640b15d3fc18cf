package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Stands in for AndroidX appcompat's {@code Toolbar} (an AAR): {@code a} its menu view. */
public class Toolbar extends FrameLayout {
    public ActionMenuView a;

    public Toolbar(Context context) {
        super(context);
    }
}
