// Stand-in: androidx.compose.ui.res.StringResources_androidKt (stringResource, pluralStringResource)
// under an invented name: strings read from the composition's Android context.
package Common;

public class StringResources extends resources.StringResources {
    protected StringResources() { }
}
