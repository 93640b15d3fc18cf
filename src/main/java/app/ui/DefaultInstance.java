package app.ui;

public final class DefaultInstance extends InstanceHolder {
    /**
     * One shared instance, created when the class is first loaded.
     */
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
