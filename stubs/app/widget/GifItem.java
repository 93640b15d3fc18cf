package app.widget;

import android.content.Context;
import android.widget.ImageView;

/** Stands in for a GIF view's internals (an unidentified library) under an invented name: {@code pendingStateUpdate}, {@code drawableStateChanged()}. */
public class GifItem extends ImageView {
    public Object pendingStateUpdate;

    public GifItem(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
