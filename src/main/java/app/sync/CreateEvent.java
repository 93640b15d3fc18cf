/*
 * Immutable Screen value holding one afterReset flag; equals, hashCode and toString all depend
 * only on that flag, so two instances with the same flag are interchangeable.
 */
package app.sync;

public final class CreateEvent implements Screen {

	public final boolean afterReset;

	public CreateEvent(boolean afterReset) {
		this.afterReset = afterReset;
	}

	@Override
	public final String toString() {
		return "Create(afterReset=" + afterReset + ")";
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(afterReset);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CreateEvent)) return false;
		CreateEvent that = (CreateEvent) other;
		return this.afterReset == that.afterReset;
	}
}
