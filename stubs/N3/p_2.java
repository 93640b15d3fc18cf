package N3;

/** Stands in for Play services tasks' {@code Tasks.call} work (an AAR) under the short name: {@code a()} = call. */
public interface p_2 {
    Object a() throws Exception;
}
