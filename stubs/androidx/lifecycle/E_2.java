package androidx.lifecycle;

/**
 * Stands in for AndroidX lifecycle-livedata-core's {@code MutableLiveData} (an AAR) under the
 * short name the Java and Kotlin code use; the work is in {@link C_2}.
 */
public class E_2 extends C_2 {
    public E_2() {
        super();
    }

    public E_2(Object value) {
        super(value);
    }
}
