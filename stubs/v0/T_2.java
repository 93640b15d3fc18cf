// Stand-in: androidx.compose.foundation.text.KeyboardActionScope under its short name.
package v0;

public interface T_2 extends androidx.compose.foundation.text.KeyboardActionScope {
}
