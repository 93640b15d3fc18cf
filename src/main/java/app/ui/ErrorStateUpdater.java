/*
 * Two-argument callback taking a Boolean flag and a nullable UpdateInfo. It clears loadingState
 * and sets messageState from the result.
 */
package app.ui;

import app.sync.UpdateInfo;

public final class ErrorStateUpdater implements m4.e_2 {
    public final String errorText;
    public final String fallbackText;
    public final J0.b0_2 loadingState;
    public final J0.b0_2 messageState;

    public ErrorStateUpdater(String str, String str2, J0.b0_2 mutableState, J0.b0_2 mutableState2) {
        this.errorText = str;
        this.fallbackText = str2;
        this.loadingState = mutableState;
        this.messageState = mutableState2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // A null first argument throws NullPointerException here during unboxing, before either
        // state is written.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        UpdateInfo updateInfo = (UpdateInfo) obj2;
        this.loadingState.setValue(Boolean.FALSE);
        // False shows errorText whatever the info is; true with null info shows fallbackText; true
        // with non-null info sets the message to an empty string.
        this.messageState.setValue(!booleanValue ? this.errorText : updateInfo == null ? this.fallbackText : "");
        return Z3.p_2.a;
    }
}
