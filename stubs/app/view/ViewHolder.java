package app.view;

import android.view.View;

/** Stands in for an AndroidX core holder of a view under an invented name: {@code view}. */
public class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
