// Stands in for osmdroid's set of tile keys to pre-load under the invented name app.keys.KeySet.
package app.keys;

import java.util.LinkedHashSet;

public class KeySet extends LinkedHashSet<Long> {
}
