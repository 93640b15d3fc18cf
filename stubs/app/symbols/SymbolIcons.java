// Stand-in: material icons under invented names: cached fields and getters (placeholders carrying
// their names).
package app.symbols;

public final class SymbolIcons {
    private SymbolIcons() { }
    public static app.vector.VectorIcon symbols() { return app.vector.VectorIcon.placeholder("symbols"); }
}
