// Stand-in: androidx.compose.ui.Modifier.Companion (the empty modifier) under the name the code uses.
package V0;

public interface n_2 extends app.modifier.Modifier {
    n_2 a = androidx.compose.ui.Modifier.Companion;
}
