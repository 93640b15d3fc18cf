/*
 * Builds two int tables once, when the class loads: one for TreeBook.Rules.Refusal and one for
 * NodeWord. Each listed constant's ordinal maps to a fixed number from 1 upward, for example
 * SEAT_GONE to 6 whatever its ordinal. Slots for unlisted ordinals stay 0, which matches no
 * numbered case.
 */
package app.sync;

import im.amika.core.TreeBook;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class RefusalSwitchMap {
    public static final int[] $SwitchMap$im$amika$core$TreeBook$Rules$Refusal;
    public static final int[] $SwitchMap$im$amika$core$TreeBook$Rules$NodeWord;

    static {
        // The table is sized by the enum's values count, so every ordinal is a valid index. A
        // constant missing at run time throws NoSuchFieldError, which is swallowed and leaves that
        // slot 0.
        int[] refusals = new int[TreeBook.Rules.Refusal.values().length];
        try {
            refusals[TreeBook.Rules.Refusal.SPENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            refusals[TreeBook.Rules.Refusal.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            refusals[TreeBook.Rules.Refusal.SETTLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            refusals[TreeBook.Rules.Refusal.MOVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            refusals[TreeBook.Rules.Refusal.SEAT_TAKEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            refusals[TreeBook.Rules.Refusal.SEAT_GONE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            refusals[TreeBook.Rules.Refusal.LINEAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            refusals[TreeBook.Rules.Refusal.INVITE_TAKEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            refusals[TreeBook.Rules.Refusal.INVITES_FULL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$im$amika$core$TreeBook$Rules$Refusal = refusals;
        // NodeWord gets the same treatment, with HOLDS, OTHER and UNKNOWN mapped to 1, 2 and 3.
        int[] nodeWords = new int[TreeBook.Rules.NodeWord.values().length];
        try {
            nodeWords[TreeBook.Rules.NodeWord.HOLDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nodeWords[TreeBook.Rules.NodeWord.OTHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            nodeWords[TreeBook.Rules.NodeWord.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$im$amika$core$TreeBook$Rules$NodeWord = nodeWords;
    }
}
