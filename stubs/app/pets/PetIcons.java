// Stand-in: material icons under invented names: fields the code fills with the icons it builds
// on first use (null until then).
package app.pets;

public final class PetIcons {
    private PetIcons() { }
    public static app.vector.VectorIcon pets;
}
