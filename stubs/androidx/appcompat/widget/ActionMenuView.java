package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

/** Stands in for AndroidX appcompat's {@code ActionMenuView} (an AAR): {@code w} its presenter. */
public class ActionMenuView extends LinearLayout {
    public app.widget.OverflowPresenter w;

    public ActionMenuView(Context context) {
        super(context);
    }
}
