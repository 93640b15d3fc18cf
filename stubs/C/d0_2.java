// Stands in for CameraX's OptionsBundle / MutableOptionsBundle under the short name C.d0_2: a(from)
// = a copy, m = insertOption.
package C;

import java.util.LinkedHashMap;
import java.util.Map;

public class d0_2 implements h0_2 {
    private final Map<c_2, Object> options = new LinkedHashMap<>();

    public static d0_2 a(d0_2 from) {
        d0_2 copy = new d0_2();
        synchronized (from.options) {
            copy.options.putAll(from.options);
        }
        return copy;
    }

    public void m(c_2 option, Object value) {
        synchronized (options) {
            options.put(option, value);
        }
    }

    @Override
    public Object e(c_2 option, Object fallback) {
        synchronized (options) {
            return options.containsKey(option) ? options.get(option) : fallback;
        }
    }
}
