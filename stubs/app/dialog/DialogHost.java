package app.dialog;

import android.content.Context;

/** Stands in for an AndroidX appcompat dialog host (an AAR) under an invented name: its context and title bar. */
public class DialogHost {
    public static class TitleBar {
        public int mode;
        public CharSequence title;

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setTitle(CharSequence title) {
            this.title = title;
        }
    }

    public final TitleBar titleBar = new TitleBar();
    private final Context context;

    public DialogHost(Context context) {
        this.context = context;
    }

    public Context getContextOrNull() {
        return context;
    }
}
