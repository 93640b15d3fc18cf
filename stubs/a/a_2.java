// Stand-in: material icon getters merged under a short name (m: a placeholder).
package a;

public final class a_2 {
    private a_2() { }
    public static i1.d_2 m() { return (i1.d_2) androidx.compose.material.icons.IconsKt.materialIcon("a.a_2.m"); }
}
