/*
 * Maps each TreeBook.Stage ordinal to a case number from 1 to 8 for switch statements. The array
 * has one slot per stage and is filled once, in the static block.
 */
package app.ui;

import im.amika.core.TreeBook;

public abstract class TreeBookStages {
    public static final int[] $SwitchMap$im$amika$core$TreeBook$Stage;

    static {
        int[] mapping = new int[TreeBook.Stage.values().length];
        // Each entry has its own try, so a stage constant that is missing at run time throws
        // NoSuchFieldError and is skipped instead of failing class initialization. That slot, and
        // any stage not listed, stays 0.
        try {
            mapping[TreeBook.Stage.REISSUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TreeBook.Stage.VOUCHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TreeBook.Stage.BOUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TreeBook.Stage.POSTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TreeBook.Stage.ENTERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TreeBook.Stage.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TreeBook.Stage.REFUSED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TreeBook.Stage.BROKEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$im$amika$core$TreeBook$Stage = mapping;
    }
}
