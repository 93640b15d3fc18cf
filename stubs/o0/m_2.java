// Stand-in: androidx.compose.foundation.lazy.grid.LazyGridItemScope under its short name
// (one object); a grid's items take it as an item scope too (the emoji board's section headers).
package o0;

public final class m_2 implements androidx.compose.foundation.lazy.grid.LazyGridItemScope, lists.ItemScope {
    public static final o0.m_2 INSTANCE = new o0.m_2();
    private m_2() { }

    @Override
    public androidx.compose.ui.Modifier animateItem(androidx.compose.ui.Modifier modifier, Object fadeIn, Object placement, Object fadeOut) {
        return androidx.compose.foundation.lazy.grid.LazyGridItemScope.super.animateItem(modifier, fadeIn, placement, fadeOut);
    }
}
