// Stand-in: material icons under invented names: cached fields and getters (placeholders carrying
// their names).
package app.pets;

public final class PetIcons {
    private PetIcons() { }
    public static app.vector.VectorIcon pets = app.vector.VectorIcon.placeholder("pets");
}
