// Stand-in: androidx.compose.foundation.lazy.LazyItemScope under an invented name (one type with it
// and n0.c_2, which extends it).
package lists;

public interface ItemScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
