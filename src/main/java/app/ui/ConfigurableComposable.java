/*
 * Packs the arguments of one of five widget calls into a single two-argument callback, where kind
 * picks the widget that g renders. The fields are shared slots whose meaning depends on kind. The
 * first constructor takes the kind as its last argument, and the others fix it at 0, 3 and 4. g
 * casts the slots back to the types that widget needs, takes the composer from its first argument,
 * and derives the flags with J0.d_2.d0.
 */
package app.ui;

import java.util.ArrayList;

public final class ConfigurableComposable implements m4.e_2 {
    public final int kind;
    public final Object extra;
    public final Object text;
    public final Object second;
    public final kotlin.Function action;
    /**
     * For every kind but 3, index feeds d0 and count is passed last; kind 3 swaps them, with index
     * as the selected position.
     */
    public final int index;
    public final int count;

    /**
     * Serves whatever kind n names, so extra and action must match the casts g makes for that
     * kind, or rendering fails with ClassCastException.
     */
    public ConfigurableComposable(String text, kotlin.Function colors, String unchecked, kotlin.Function checked,
                          int index, int count, int n) {
        this.kind = n;
        this.text = text;
        this.extra = colors;
        this.second = unchecked;
        this.action = checked;
        this.index = index;
        this.count = count;
    }

    public ConfigurableComposable(String text, String path, V0.q_2 modifier, m4.c_2 visible,
                          int lineCount, int n) {
        this.kind = 0;
        this.text = text;
        this.second = path;
        this.extra = modifier;
        this.action = visible;
        this.index = lineCount;
        this.count = n;
    }

    public ConfigurableComposable(String text, ArrayList values, int current,
                          m4.c_2 onSelect, m4.a_2 trailing, int novisible) {
        this.kind = 3;
        this.text = text;
        this.second = values;
        this.index = current;
        this.action = onSelect;
        this.extra = trailing;
        this.count = novisible;
    }

    public ConfigurableComposable(V0.q_2 extra, j0.J0_2 text, j0.J0_2 second,
                          R0.a_2 action, int index, int count) {
        this.kind = 4;
        this.extra = extra;
        this.text = text;
        this.second = second;
        this.action = action;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                J0.p_2 composer = (J0.p_2) obj;
                ((Integer) obj2).getClass();
                // Setting the low bit changes 4 to 5 and leaves 5 as 5.
                int flags = J0.d_2.d0(index | 1);
                m4.c_2 function1 = (m4.c_2) action;
                int i = count;
                CommonWidgets.labeledValue((String) text, (String) second, (V0.q_2) extra, function1, composer, flags, i);
                return Z3.p_2.a;
            }
            case 1: {
                J0.p_2 composer = (J0.p_2) obj;
                ((Integer) obj2).getClass();
                int flags = J0.d_2.d0(index | 1);
                m4.a_2 function0 = (m4.a_2) action;
                int i = count;
                ComposeWidgets.settingsItem((String) text, (m4.e_2) extra, (String) second, function0, composer, flags, i);
                return Z3.p_2.a;
            }
            case 2: {
                J0.p_2 composer = (J0.p_2) obj;
                ((Integer) obj2).getClass();
                int flags = J0.d_2.d0(index | 1);
                R0.a_2 clickHandler = (R0.a_2) action;
                int i = count;
                ComposeWidgets.iconRow((String) text, (m4.a_2) extra, (String) second, clickHandler, composer, flags, i);
                return Z3.p_2.a;
            }
            case 3: {
                J0.p_2 composer = (J0.p_2) obj;
                ((Integer) obj2).getClass();
                // Kind 3 keeps the selected position in index, so its flags come from count
                // instead.
                int flags = J0.d_2.d0(count | 1);
                ArrayList values = (ArrayList) second;
                m4.c_2 function1 = (m4.c_2) action;
                m4.a_2 function0 = (m4.a_2) extra;
                ComposeWidgets.choiceList((String) text, values, index, function1, function0, composer, flags);
                return Z3.p_2.a;
            }
            // Every kind outside 0 to 3 lands here, including the 4 set by the last constructor.
            default: {
                J0.p_2 composer = (J0.p_2) obj;
                ((Integer) obj2).getClass();
                int flags = J0.d_2.d0(index | 1);
                R0.a_2 clickHandler2 = (R0.a_2) action;
                int i = count;
                CommonWidgets.framedContent((V0.q_2) extra, (j0.J0_2) text, (j0.J0_2) second, clickHandler2, composer, flags, i);
                return Z3.p_2.a;
            }
        }
    }
}
