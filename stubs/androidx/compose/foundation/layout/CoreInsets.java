// Stand-in for androidx.core.graphics.Insets as AndroidWindowInsets hands it out (a..d = left, top,
// right, bottom). The stand-in's window has no system bars and no keyboard: every inset is 0.
package androidx.compose.foundation.layout;

public final class CoreInsets {
    public static final CoreInsets NONE = new CoreInsets(0, 0, 0, 0);

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public CoreInsets(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
