package app.sheet;

import android.content.DialogInterface;

/** Stands in for an unidentified library's dialog controller under an invented name: {@code dialog}, {@code dismissListener}. */
public class DialogController {
    public DialogInterface dialog;
    public DialogInterface.OnDismissListener dismissListener;
}
