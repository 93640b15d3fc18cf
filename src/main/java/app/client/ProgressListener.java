/*
 * Callback that receives integer progress updates and then a completion signal through onDone.
 */
package app.client;

public interface ProgressListener {
    abstract void onProgress(int i);

    void onDone();
}
