// Stand-in: androidx.compose.ui.text.LinkAnnotation.Url under its short name: the address, its
// styles and what a tap on it calls.
package C1;

public class k_2 {
    public final String url;
    public final C1.I_2 styles;
    public final Object linkInteractionListener;
    public k_2(String url, C1.I_2 styles, Object linkInteractionListener) { this.url = url; this.styles = styles; this.linkInteractionListener = linkInteractionListener; }
}
