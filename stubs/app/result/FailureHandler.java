// Stands in for an R8 merge under the name app.result.FailureHandler: kotlin.ResultKt's
// createFailure, and AndroidX emoji2's MetadataRepoLoaderCallback (told of the loaded metadata or a
// failure).
package app.result;

public abstract class FailureHandler {
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public abstract void onLoaded(emoji.EncoderFormat metadataRepo);

    public abstract void onFailed(Throwable exception);
}
