// Stand-in: androidx.compose.foundation.lazy.LazyItemScope under a short name (one object with it).
package n0;

public interface c_2 extends androidx.compose.foundation.lazy.LazyItemScope {
}
