// Stand-in: androidx.compose.ui.platform.ComposeView under the name the code uses (one type with it).
package u1;

public class ComposeView extends androidx.compose.ui.platform.ComposeView {
    public ComposeView(android.content.Context context) {
        super(context);
    }

    public ComposeView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
