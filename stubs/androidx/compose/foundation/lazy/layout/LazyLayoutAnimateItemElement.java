// Stand-in: androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement: animateItem's
// element, kept; nothing is animated.
package androidx.compose.foundation.lazy.layout;

/**
 * Nothing animates, unlike Compose's item animation.
 */
public class LazyLayoutAnimateItemElement extends androidx.compose.ui.node.InertElement {
    public LazyLayoutAnimateItemElement(Object fadeInSpec, Object placementSpec, Object fadeOutSpec) { super("animateItem", fadeInSpec, placementSpec, fadeOutSpec); }
}
