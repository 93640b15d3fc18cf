/*
 * A composable lambda that draws a two-line caption by passing its stored title, subtitle, image
 * bytes, label, hint, enabled flag and action to showTwoLineCaption.
 */
package app.ui;

public final class SettingsAction implements m4.e_2 {
    public final int mode;
    public final String title;
    public final String subtitle;
    public final byte[] iconBytes;
    public final byte[] imageBytes;
    public final String label;
    public final String hint;
    public final Boolean enabled;
    public final m4.e_2 onAction;
    public final int changedFlags;

    /**
     * The last argument becomes mode, and i becomes changedFlags.
     */
    public SettingsAction(String str, String str2, byte[] bArr, byte[] bArr2, String str3, String str4, Boolean bool, m4.e_2 function2, int i, int i2) {
        this.mode = i2;
        this.title = str;
        this.subtitle = str2;
        this.iconBytes = bArr;
        this.imageBytes = bArr2;
        this.label = str3;
        this.hint = str4;
        this.enabled = bool;
        this.onAction = function2;
        this.changedFlags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Mode 0 and every other mode make the same showTwoLineCaption call with the same fields.
        switch (this.mode) {
            case 0:
                J0.p_2 composer = (J0.p_2) obj;
                ((Integer) obj2).getClass();
                // changedFlags goes through J0.d_2.d0 with bit 0 forced on; for example, 4 becomes
                // 5.
                AttachmentFieldKt.showTwoLineCaption(this.title, this.subtitle, this.iconBytes, this.imageBytes, this.label, this.hint, this.enabled, this.onAction, composer, J0.d_2.d0(this.changedFlags | 1));
                return Z3.p_2.a;
            default:
                J0.p_2 composer2 = (J0.p_2) obj;
                ((Integer) obj2).getClass();
                AttachmentFieldKt.showTwoLineCaption(this.title, this.subtitle, this.iconBytes, this.imageBytes, this.label, this.hint, this.enabled, this.onAction, composer2, J0.d_2.d0(this.changedFlags | 1));
                return Z3.p_2.a;
        }
    }
}
