/*
 * Builds three lookup tables, one per enum, that turn a constant's ordinal into a fixed case
 * number starting at 1, so a switch can rely on those numbers rather than on ordinals. Each table
 * is sized by values().length, and any constant not listed keeps the default 0.
 */
package app.sync;

import im.amika.core.KeyAudit;
import im.amika.core.Sealed;
import im.amika.core.SessionGuard;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$im$amika$core$SessionGuard$Exit;
    public static final int[] $SwitchMap$im$amika$core$Sealed$Sender;
    public static final int[] $SwitchMap$im$amika$core$KeyAudit$Verdict;

    static {
        int[] iArr = new int[SessionGuard.Exit.values().length];
        // Each store sits in its own try. A listed constant that is missing from the enum at run
        // time throws NoSuchFieldError, which skips only that entry while the rest of the table
        // still fills.
        try {
            iArr[SessionGuard.Exit.STAY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SessionGuard.Exit.ERASE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SessionGuard.Exit.LOCK.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$im$amika$core$SessionGuard$Exit = iArr;
        // Example: Sealed.Sender.ASK maps to 5 whatever its ordinal is, and a Sender constant not
        // named here maps to 0.
        int[] iArr2 = new int[Sealed.Sender.values().length];
        try {
            iArr2[Sealed.Sender.KNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[Sealed.Sender.REJECT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[Sealed.Sender.CHANGED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[Sealed.Sender.INTRODUCED.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[Sealed.Sender.ASK.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$im$amika$core$Sealed$Sender = iArr2;
        int[] iArr3 = new int[KeyAudit.Verdict.values().length];
        try {
            iArr3[KeyAudit.Verdict.Enough.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[KeyAudit.Verdict.Unknown.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[KeyAudit.Verdict.Publish.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$im$amika$core$KeyAudit$Verdict = iArr3;
    }
}
