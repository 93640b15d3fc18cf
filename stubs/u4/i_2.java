// Stands in for kotlin.sequences.SequencesKt under the short name u4.i_2: F is toList.
package u4;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class i_2 {
    private i_2() {
    }

    public static List F(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
