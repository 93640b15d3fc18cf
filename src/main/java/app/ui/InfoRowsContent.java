/*
 * Builds an ordered list of two or three action items and hands it to CommonComposables.actionList
 * when g is called. The first item uses versionText, the first long as its color, and onEdit. A
 * second item, with encodedName, the second long and onCopy, appears only when encodedName is
 * non-null. The last item uses a resource label in palette surface colors with onMove. Only the
 * first item carries the true flag.
 */
package app.ui;

public final class InfoRowsContent implements m4.e_2 {
    public final m4.a_2 $onCopy;
    public final m4.a_2 $onEdit;
    public final m4.a_2 $onMove;
    public final AppColors $palette;
    public final String $versionText;
    public final String $encodedName;
    public final long $encodedNameBytes;
    public final long $encodedStickerIdBytes;

    public InfoRowsContent(String str, long j, m4.a_2 function0, String str2, long j2, m4.a_2 function02, AppColors appColors, m4.a_2 function03) {
        this.$versionText = str;
        this.$encodedNameBytes = j;
        this.$onEdit = function0;
        this.$encodedName = str2;
        this.$encodedStickerIdBytes = j2;
        this.$onCopy = function02;
        this.$palette = appColors;
        this.$onMove = function03;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            composer.W(1392047271);
            b4.b_2 actionItems = new b4.b_2(10);
            long firstColor = this.$encodedNameBytes;
            // Each background is its item's color passed through c1.u_2.c with 0.1F, so each long
            // field sets both text color and tinted background.
            long firstBackground = c1.u_2.c(0.1F, firstColor);
            actionItems.add(new ActionItem(this.$versionText, firstColor, firstBackground, true, this.$onEdit));
            String encodedName = this.$encodedName;
            // A null encodedName drops the middle item, leaving the versionText item and the
            // resource-labelled item, in that order.
            if (encodedName != null) {
                long secondColor = this.$encodedStickerIdBytes;
                long secondBackground = c1.u_2.c(0.1F, secondColor);
                actionItems.add(new ActionItem(encodedName, secondColor, secondBackground, false, this.$onCopy));
            }
            String label = N4.l_2.w(2131820960, composer);
            AppColors appColors = this.$palette;
            actionItems.add(new ActionItem(label, appColors.onSurface, appColors.surface, false, this.$onMove));
            b4.b_2 builtItems = a4.n_2.p(actionItems);
            // composer.q(false) closes what composer.W opened, so all item building stays inside
            // that bracket before the list is handed on.
            composer.q(false);
            CommonComposables.actionList(builtItems, composer, 0);
        }
        return Z3.p_2.a;
    }
}
