package app.model;

/**
 * How a contact's key stands against the one the user checked: still the same, or changed since.
 */
public enum Verification {
    Verified,
    Mismatch
}
