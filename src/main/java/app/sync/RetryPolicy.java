/*
 * CallState holding an attempt count and an exhausted flag, both fixed at construction.
 */
package app.sync;

public final class RetryPolicy extends CallState {
	public final int attempts;
	public final boolean exhausted;

	public RetryPolicy(int attempts, boolean exhausted, String message) {
		this.attempts = attempts;
		this.exhausted = exhausted;
	}
}
