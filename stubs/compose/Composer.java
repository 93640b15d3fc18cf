// Stand-in: androidx.compose.runtime.Composer under an invented name (one type with it).
package compose;

import androidx.compose.runtime.Composition;

public abstract class Composer extends runtime.Composer {
    protected Composer(Composition composition) {
        super(composition);
    }
}
