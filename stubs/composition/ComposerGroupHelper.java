// Stand-in: an R8 outline class of Compose runtime calls under an invented name (one with
// helpers.ComposerGroupHelper, whose statics it inherits).
package composition;

public class ComposerGroupHelper extends helpers.ComposerGroupHelper {
    protected ComposerGroupHelper() { }
}
