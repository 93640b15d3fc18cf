// Stands in for CameraX's ReadableConfig under the short name C.h0_2: e = retrieveOption(option,
// default).
package C;

public interface h0_2 {
    Object e(c_2 option, Object fallback);
}
