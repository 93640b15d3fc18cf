package androidx.lifecycle;

/** Stands in for AndroidX lifecycle-livedata-core's {@code Observer} (an AAR). */
public interface Observer<T> {
    void onChanged(T value);
}
