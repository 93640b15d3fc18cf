/*
 * Immutable pairing of a digit string with its Known.Check; the constructor rejects null for
 * either argument.
 */
package app.sync;

import im.amika.core.Known;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedDigits {
    public final Known.Check check;
    public final String digits;

    public CheckedDigits(String digits, Known.Check check) {
        Intrinsics.checkNotNullParameter(digits, "digits");
        Intrinsics.checkNotNullParameter(check, "check");
        this.digits = digits;
        this.check = check;
    }
}
