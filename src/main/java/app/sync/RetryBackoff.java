/*
 * CallState carrying an attempt count, an exhausted flag and a delay in milliseconds, all fixed at
 * construction.
 */
package app.sync;

public final class RetryBackoff extends CallState {

	public final int attempts;

	public final boolean exhausted;

	public final long delayMillis;

	public RetryBackoff(int attempts, boolean exhausted, long delayMillis) {
		this.attempts = attempts;
		this.exhausted = exhausted;
		this.delayMillis = delayMillis;
	}
}
