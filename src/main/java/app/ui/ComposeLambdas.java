/*
 * Holds five shared R0.a_2 instances. Each is built once at class initialization from an integer
 * key, a lambda singleton from ComposableLambdas or LambdaFactory, and false, so every user reads
 * the same objects.
 */
package app.ui;

public abstract class ComposeLambdas {
    public static final R0.a_2 primaryContent = new R0.a_2(-1996709300, ComposableLambdas.INSTANCE_0, false);
    public static final R0.a_2 secondaryContent = new R0.a_2(709232707, ComposableLambdas.INSTANCE_1, false);
    public static final R0.a_2 tertiaryContent = new R0.a_2(963354101, LambdaFactory.CAMERA_SWITCH_ICON, false);
    public static final R0.a_2 quaternaryContent = new R0.a_2(-1035134443, LambdaFactory.CAMERA_SWITCH_ICON_ALT, false);
    public static final R0.a_2 quinaryContent = new R0.a_2(-1992999120, ComposableLambdas.INSTANCE_2, false);
}
