// Stand-in: an R8 outline class of Compose runtime calls under an invented name (one with
// helpers.ComposerGroupHelper, whose statics it inherits).
package app.helpers;

public class ComposeHelpers extends helpers.ComposerGroupHelper {
    protected ComposeHelpers() { }
}
