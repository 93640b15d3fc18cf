// Stand-in: androidx.compose.ui.input.nestedscroll's nestedScroll under a short name: kept; nothing
// scrolls by touch here.
package androidx.compose.ui.input.nestedscroll;

public final class a_2 {
    private a_2() { }
    public static app.modifier.Modifier a(Object modifier, Object connection, Object dispatcher) { return androidx.compose.ui.Modifiers.inert(modifier, "nestedScroll", connection, dispatcher); }
}
