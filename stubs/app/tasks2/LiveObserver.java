// Stands in for a CameraX LiveData observer under the invented name app.tasks2.LiveObserver: hands
// each value on.
package app.tasks2;

public class LiveObserver implements androidx.lifecycle.Observer {
    public final g2.a_2 consumer;

    public LiveObserver(g2.a_2 consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onChanged(Object value) {
        consumer.a(value);
    }
}
