// Stands in for kotlinx.coroutines.flow.FlowCollector under the short name z4.f_2: h(value,
// continuation) is emit.
package z4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface f_2 extends FlowCollector<Object> {
    Object h(Object value, Continuation completion);

    @Override
    default Object emit(Object value, Continuation completion) {
        return h(value, completion);
    }
}
