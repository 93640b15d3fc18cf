// Stand-in for the inner text field that androidx.compose.foundation.text hands a decoration box:
// the text itself, which the field's node shows, so it draws nothing. Decorations call it in the
// Kotlin face, () -> Unit, or in the Java face, (composer, changed) under the short name m4.e_2.
package androidx.compose.foundation.text;

final class InnerTextField implements kotlin.jvm.functions.Function0<Object>, m4.e_2 {
    static final InnerTextField INSTANCE = new InnerTextField();

    private InnerTextField() { }

    @Override
    public Object invoke() { return kotlin.Unit.INSTANCE; }

    @Override
    public Object g(Object composer, Object changed) { return invoke(); }
}
