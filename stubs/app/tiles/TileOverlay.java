package app.tiles;

/**
 * Stands in for osmdroid's tile source that is still being set up (an AAR) under an invented name:
 * {@code future} its state, whose get blocks until the state is set.
 */
public abstract class TileOverlay extends TileSource {
    public State future;

    /** A state set once; get waits for it. */
    public static final class State {
        private Object value;
        private boolean done;

        public synchronized void set(Object state) {
            value = state;
            done = true;
            notifyAll();
        }

        public synchronized Object get() {
            boolean interrupted = false;
            while (!done) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) Thread.currentThread().interrupt();
            return value;
        }
    }
}
