/*
 * Calls LinkComponents.LinkifiedText with the title, font size, click handler, modifier, colour
 * and enabled flag captured at construction, passing along the Composer it receives. Both kind
 * branches make the identical call, so kind does not change the output.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import compose.Composables;
import compose.Composer;

import lang.UnitValue;

import uikit.Modifier;

public final class TextLambda implements Function2 {
    public final int kind;
    public final String title;
    public final long fontSize;
    public final Function1 onClick;
    public final Modifier modifier;
    public final long color;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    /**
     * The three trailing ints are stored, in order, as the changed mask, the defaults mask and
     * kind; kind is the last argument.
     */
    public TextLambda(String str, long j, Function1 lambda, Modifier modifier, long j2, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.title = str;
        this.fontSize = j;
        this.onClick = lambda;
        this.modifier = modifier;
        this.color = j2;
        this.enabled = z;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The int argument is ignored. The stored changed mask with its lowest bit set
                // goes through updateChangedFlags, and the stored defaults mask is passed on
                // unchanged.
                int flags = Composables.updateChangedFlags(this.changed | 1);
                boolean enabled = this.enabled;
                int defaultFlags = this.defaultFlags;
                LinkComponents.LinkifiedText(this.title, this.fontSize, (m4.c_2) this.onClick, this.modifier, this.color, enabled, (J0.p_2) composer, flags, defaultFlags);
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = Composables.updateChangedFlags(this.changed | 1);
                boolean enabled = this.enabled;
                int defaultFlags = this.defaultFlags;
                LinkComponents.LinkifiedText(this.title, this.fontSize, (m4.c_2) this.onClick, this.modifier, this.color, enabled, (J0.p_2) composer, flags, defaultFlags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
