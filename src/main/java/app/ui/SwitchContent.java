/*
 * Dispatches on id to one of seven composables, casting the stored instance to the type that id
 * expects; a mismatched pair throws ClassCastException. Ids 0, 3 and 4, and any id outside 0 to 5,
 * pass the composer along with J0.d_2.d0 applied to $$changed with bit 1 set. Ids 1, 2 and 5 make
 * their call without the composer.
 */
package app.ui;

import app.sync.AudioRouteManager;
import im.amika.core.Office;
import java.util.List;

public final class SwitchContent implements m4.e_2 {
    public final int $$changed;
    public final Object instance;
    public final int id;

    public SwitchContent(Object instance, int changed, int id) {
        this.id = id;
        this.instance = instance;
        this.$$changed = changed;
    }

    @Override
    public final Object g(Object a0, Object a1) {
        final int id = this.id;
        J0.p_2 composer = (J0.p_2) a0;
        switch (id) {
            case 0: {
                CallScreenKt.SpeakerButton((AudioRouteManager) instance, composer, J0.d_2.d0(this.$$changed | 1));
                return Z3.p_2.a;
            }
            case 1: {
                DocViewerKt.SheetView((Office.Sheet) instance);
                return Z3.p_2.a;
            }
            case 2: {
                DocViewerKt.TableView((Office.Table) instance);
                return Z3.p_2.a;
            }
            case 3: {
                IconsKt.drawItemList((List) instance, composer, J0.d_2.d0(this.$$changed | 1));
                return Z3.p_2.a;
            }
            case 4: {
                OutboxKt.SelectionBar((ToggleState) instance, composer, J0.d_2.d0(this.$$changed | 1));
                return Z3.p_2.a;
            }
            case 5: {
                ComposeScreens.OptionCard((IconTextSpec) instance);
                return Z3.p_2.a;
            }
            // Any id outside 0 to 5, negatives included, ends up here, with the instance cast to
            // m4.e_2.
            default: {
                SnackbarHost.content((m4.e_2) instance, composer, J0.d_2.d0(this.$$changed | 1));
                return Z3.p_2.a;
            }
        }
    }
}
