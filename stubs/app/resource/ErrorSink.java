// Stands in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer under the invented
// name app.resource.ErrorSink: fail = setException (TrackCompletion is one).
package app.resource;

public interface ErrorSink {
    boolean fail(Throwable error);
}
