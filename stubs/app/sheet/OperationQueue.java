package app.sheet;

/** Stands in for an unidentified library's operation queue under an invented name: {@code setPaused}. */
public class OperationQueue {
    public volatile boolean paused;

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
