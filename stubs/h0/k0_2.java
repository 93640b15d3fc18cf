// Stand-in: androidx.compose.foundation.MutatePriority under its short name.
package h0;

public enum k0_2 {
    Default, UserInput, PreventUserInput
}
