package activity;

/**
 * Stands in for AndroidX activity's {@code ComponentActivity.ReportFullyDrawnExecutorImpl} (an AAR):
 * {@code pending} is the runnable waiting for the next draw.
 */
public class RunnableHolder {
    public Runnable pending;
}
