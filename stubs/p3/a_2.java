// Stands in for Guava's ListenableFuture under the short name p3.a_2. It is the served interface
// (com.google.guava:listenablefuture), so futures pass between this name and the real one.
package p3;

public interface a_2 extends com.google.common.util.concurrent.ListenableFuture {
}
