// Stand-in: androidx.compose.ui.text.AnnotatedString under an invented name (one type with it).
package text;

public class Item extends androidx.compose.ui.text.AnnotatedString {
    public Item(String text) {
        super(text, java.util.Collections.emptyList(), java.util.Collections.emptyList());
    }
}
