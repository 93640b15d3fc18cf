package im.amika.core;

import org.jetbrains.annotations.NotNull;

/**
 * The biometric gate decision, pure logic, on an already probed {@link Sentinel}.
 */
public final class BiometryGate {

    /** The outcome of probing the sentinel once. */
    public enum Sentinel {VALID, INVALIDATED, MISSING, UNAVAILABLE}

    /** What the call site may do next. */
    public enum Decision {ALLOW, ADOPT, REQUIRE_CODE}

    public static final BiometryGate INSTANCE = new BiometryGate();

    private BiometryGate() {
    }

    /**
     * The gate. [opting] always demands the code; else INVALIDATED demands the
     * code, VALID allows, MISSING demands the code when [hasPasscode] and adopts
     * otherwise, and UNAVAILABLE demands the code.
     */
    @NotNull
    public final Decision decide(final boolean hasPasscode, @NotNull final Sentinel sentinel, final boolean opting) {
        // Checked before the sentinel, so opting demands the code even when the sentinel is VALID.
        if (opting) {
            return Decision.REQUIRE_CODE;
        }
        // Branch order matters. MISSING with a passcode is caught before the ADOPT branch, so
        // ADOPT happens only for MISSING without one. UNAVAILABLE falls through to REQUIRE_CODE.
        return sentinel == Sentinel.INVALIDATED
                ? Decision.REQUIRE_CODE
                : sentinel == Sentinel.VALID
                ? Decision.ALLOW
                : sentinel == Sentinel.MISSING && hasPasscode
                ? Decision.REQUIRE_CODE
                : sentinel == Sentinel.MISSING
                ? Decision.ADOPT
                : Decision.REQUIRE_CODE;
    }
}
