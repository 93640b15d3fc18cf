// Stand-in: an R8 merge of library statics under the invented name app.common.ResultKt: Compose
// ui's stringResource (handed on to the Compose stand-in) and an icon field the code fills on
// first use (Icons.Outlined.EmojiObjects).
package app.common;

public final class ResultKt {
    private ResultKt() { }
    public static app.vector.VectorIcon emojiObjectsIcon;
    public static String stringResource(int id, androidx.compose.runtime.Composer composer) { return resources.StringResources.stringResource(id, composer); }
}
