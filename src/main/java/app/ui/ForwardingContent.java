/*
 * Holds every argument of a PhraseInputScreen call and passes them all on unchanged when invoked.
 * The three callbacks are cast to kotlin Function1, so each stored object must implement that
 * interface or the call throws ClassCastException.
 */
package app.ui;

import java.util.List;

public final class ForwardingContent implements m4.e_2 {
    public final String $title;
    public final m4.c_2 $onDismiss;
    public final boolean $enabled;
    public final int $$changed;
    public final List $items;
    public final Integer $count;
    public final boolean $expanded;
    public final m4.c_2 $onSelect;
    public final m4.c_2 $onToggle;
    public final boolean $visible;

    /**
     * Parameter order differs from field order: function1 is stored as $onSelect, function12 as
     * $onToggle and function13 as $onDismiss.
     */
    public ForwardingContent(String title, List list, Integer num, boolean z, m4.c_2 function1, boolean z2, m4.c_2 function12, boolean z3, m4.c_2 function13, int changed) {
        this.$title = title;
        this.$items = list;
        this.$count = num;
        this.$enabled = z;
        this.$onSelect = function1;
        this.$expanded = z2;
        this.$onToggle = function12;
        this.$visible = z3;
        this.$onDismiss = function13;
        this.$$changed = changed;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // The composer is cast but not passed on, and the second argument is not read.
        J0.p_2 composer = (J0.p_2) p1;
        // The Kotlin screen composes in the current pass and takes no changed flags.
        ComposeScreens.PhraseInputScreen(this.$title, this.$items, this.$count, this.$enabled, (kotlin.jvm.functions.Function1) this.$onSelect, this.$expanded, (kotlin.jvm.functions.Function1) this.$onToggle, this.$visible, (kotlin.jvm.functions.Function1) this.$onDismiss);
        return Z3.p_2.a;
    }
}
