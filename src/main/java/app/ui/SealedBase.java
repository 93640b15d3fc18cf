/*
 * Abstract base with no members; EmptyState extends it.
 */
package app.ui;

public abstract class SealedBase {
	
}
