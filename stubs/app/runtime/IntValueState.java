// Stand-in: androidx.compose.runtime.MutableIntState under an invented name (one type with it).
package app.runtime;

public interface IntValueState extends J0.f0_2 {
}
