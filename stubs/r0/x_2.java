// Stand-in: androidx.compose.foundation.pager.PagerScope under its short name (one type with it).
package r0;

public interface x_2 extends androidx.compose.foundation.pager.PagerScope {
}
