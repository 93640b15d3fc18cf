/*
 * Handles the boolean result of a storage permission request. On false it writes a localized error
 * into one state holder. Otherwise it launches the picker with the URI held in a second state, if
 * there is one.
 */
package app.sync;

import android.content.Context;
import android.net.Uri;

public final class StoragePermissionCallback implements m4.c_2 {
    public final int mode;
    public final Context context;
    public final J0.b0_2 errorText;
    public final J0.b0_2 uriFlow;
    public final d.i_2 picker;

    public StoragePermissionCallback(Context context, J0.b0_2 errorState, J0.b0_2 uriState, d.i_2 launcher, int mode) {
        this.mode = mode;
        this.context = context;
        this.errorText = errorState;
        this.uriFlow = uriState;
        this.picker = launcher;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 shows err_storage_permission, and any other mode shows
        // err_storage_permission_list. Apart from that message, both branches behave the same.
        switch (this.mode) {
            case 0:
                if (!((Boolean) obj).booleanValue()) {
                    J0.b0_2 mutableState = this.errorText;
                    mutableState.setValue(LocaleHelper.getLocalizedString(this.context, R.string.err_storage_permission));
                } else {
                    J0.S0_2 state = this.uriFlow;
                    Uri uri = (Uri) state.getValue();
                    // A positive result with no stored URI does nothing: no error is set and
                    // nothing is launched.
                    if (uri != null) {
                        this.picker.K(uri);
                    }
                }
                return Z3.p_2.a;
            default:
                if (!((Boolean) obj).booleanValue()) {
                    J0.b0_2 mutableState2 = this.errorText;
                    mutableState2.setValue(LocaleHelper.getLocalizedString(this.context, R.string.err_storage_permission_list));
                } else {
                    J0.S0_2 state2 = this.uriFlow;
                    Uri uri2 = (Uri) state2.getValue();
                    if (uri2 != null) {
                        this.picker.K(uri2);
                    }
                }
                return Z3.p_2.a;
        }
    }
}
