// Stands in for kotlin.ResultKt where it is named result.ResultKt (createFailure, throwOnFailure),
// merged by R8 with AndroidX emoji2's EmojiCompat.MetadataRepoLoaderCallback (onLoaded, onFailed).
package result;

public abstract class ResultKt {
    protected ResultKt() {
    }

    public abstract void onLoaded(emoji.EncoderFormat metadataRepo);

    public abstract void onFailed(Throwable error);

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
