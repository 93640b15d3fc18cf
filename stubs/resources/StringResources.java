// Stand-in: androidx.compose.ui.res.StringResources_androidKt (stringResource, pluralStringResource)
// under an invented name: strings read from the composition's Android context.
package resources;

public class StringResources {
    protected StringResources() { }
    /**
     * Each method here ignores its composer argument, while Compose's stringResource reads
     * resources through the composition's LocalContext.
     */
    public static String stringResource(int id, androidx.compose.runtime.Composer composer) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id); }
    public static String string(int id, androidx.compose.runtime.Composer composer) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id); }
    public static String formatted(int id, Object[] args, androidx.compose.runtime.Composer composer) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, args); }
    public static String formattedStringResource(int id, Object[] args, androidx.compose.runtime.Composer composer) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, args); }
    public static String plural(int id, int count, Object[] args, androidx.compose.runtime.Composer composer) { return androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(id, count, args); }
    public static vector.ImageVector zoomOutMapIcon;
}
