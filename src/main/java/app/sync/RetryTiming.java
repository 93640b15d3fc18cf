/*
 * CallState carrying attempts, an exhausted flag and a millisecond delay; each is final and set
 * only by the constructor.
 */
package app.sync;

public final class RetryTiming extends CallState {

	public final int attempts;

	public final boolean exhausted;

	public final long delayMillis;

	public RetryTiming(int attempts, boolean exhausted, long delayMillis) {
		this.attempts = attempts;
		this.exhausted = exhausted;
		this.delayMillis = delayMillis;
	}
}
