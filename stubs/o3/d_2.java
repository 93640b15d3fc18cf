package o3;

/** Stands in for Play services tasks' {@code OnCompleteListener} (an AAR) under the short name: {@code i} = onComplete. */
public interface d_2 {
    void i(p_2 task);
}
