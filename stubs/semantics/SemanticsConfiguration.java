// Stand-in: Compose UI's SemanticsConfiguration under an invented name: the values set on a node by
// key, iterated as entries.
package semantics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SemanticsConfiguration implements Iterable<Map.Entry> {
    public final LinkedHashMap<SemanticsKey, Object> values = new LinkedHashMap<>();

    @Override
    public Iterator<Map.Entry> iterator() {
        return (Iterator) values.entrySet().iterator();
    }
}
