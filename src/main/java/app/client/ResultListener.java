/*
 * Single-method callback through which a result object is delivered.
 */
package app.client;

public interface ResultListener {
    abstract void onResult(V2.a_2 result);
}
