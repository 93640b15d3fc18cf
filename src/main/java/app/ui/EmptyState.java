/*
 * Singleton SealedBase subtype; the private constructor keeps INSTANCE as its only object.
 */
package app.ui;

public final class EmptyState
    extends SealedBase {

    public static final EmptyState INSTANCE =
		new EmptyState();

	private EmptyState() {
	}
}
