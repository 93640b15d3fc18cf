// Stand-in: androidx.compose.foundation.lazy.LazyItemScope under a short name (one type with it, through lists.ItemScope).
package n0;

public interface c_2 extends lists.ItemScope {
}
