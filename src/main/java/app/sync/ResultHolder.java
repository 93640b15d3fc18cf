/*
 * Wraps one A.d_2 delegate, fixed at construction.
 */
package app.sync;

public final class ResultHolder extends N4.l_2 {
    public final A.d_2 delegate;

    public ResultHolder(A.d_2 delegate) {
        this.delegate = delegate;
    }
}
