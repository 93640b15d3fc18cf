// Stand-in: androidx.compose.animation.core.Animatable under a short or invented name (one type with
// it).
package app.animation;

public final class Animatables {
    private Animatables() { }
    public static app.animation.FloatAnimatable create(float initialValue) { return new app.animation.FloatAnimatable(initialValue); }
}
