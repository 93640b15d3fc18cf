/*
 * Captures a large set of values and callbacks at construction and hands them back, unchanged, in
 * one call to AttachmentFieldKt.Letter when g is invoked. The composer comes in as g's first
 * argument. Five stored int words, after adjustment by J0.d_2.d0, go along as the trailing
 * arguments. Nothing is computed here beyond that adjustment. The object only carries state from
 * its creator to the single forwarding call.
 */
package app.ui;

import im.amika.core.Store;

public final class LetterContent implements m4.e_2 {
    public final Store.Letter letter;
    public final boolean firstFlag;
    public final int number;
    public final String firstText;
    public final String secondText;
    /**
     * The byte arrays are kept by reference, not copied. Any change the caller later makes to them
     * shows up when g forwards them.
     */
    public final byte[] firstData;
    public final byte[] secondData;
    public final String thirdText;
    public final String fourthText;
    public final m4.c_2 firstHandler;
    public final m4.c_2 secondHandler;
    public final m4.c_2 thirdHandler;
    public final m4.c_2 fourthHandler;
    public final m4.c_2 fifthHandler;
    public final m4.c_2 sixthHandler;
    public final m4.c_2 seventhHandler;
    public final boolean secondFlag;
    public final String fifthText;
    public final float firstValue;
    public final float secondValue;
    public final m4.c_2 eighthHandler;
    public final m4.a_2 firstAction;
    public final m4.a_2 secondAction;
    public final m4.a_2 thirdAction;
    public final m4.a_2 fourthAction;
    public final m4.a_2 fifthAction;
    public final m4.a_2 sixthAction;
    public final m4.f_2 threeArgHandler;
    public final m4.e_2 twoArgHandler;
    public final m4.c_2 ninthHandler;
    public final m4.c_2 tenthHandler;
    public final String sixthText;
    public final m4.c_2 eleventhHandler;
    public final m4.c_2 twelfthHandler;
    public final Float optionalValue;
    public final m4.c_2 thirteenthHandler;
    public final m4.c_2 fourteenthHandler;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final b1.d_2 config;
    public final m4.a_2 seventhAction;
    public final m4.a_2 eighthAction;
    public final Boolean optionalFlag;
    public final m4.c_2 fifteenthHandler;
    public final m4.e_2 secondTwoArgHandler;
    /**
     * These five ints are not passed through directly. g runs each through J0.d_2.d0 first, and
     * sets bit 0 of the first one before doing so.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;

    public LetterContent(Store.Letter letter, boolean firstFlag, int number, String firstText, String secondText, byte[] firstData, byte[] secondData, String thirdText, String fourthText, m4.c_2 firstHandler, m4.c_2 secondHandler, m4.c_2 thirdHandler, m4.c_2 fourthHandler, m4.c_2 fifthHandler, m4.c_2 sixthHandler, m4.c_2 seventhHandler, boolean secondFlag, String fifthText, float firstValue, float secondValue, m4.c_2 eighthHandler, m4.a_2 firstAction, m4.a_2 secondAction, m4.a_2 thirdAction, m4.a_2 fourthAction, m4.a_2 fifthAction, m4.a_2 sixthAction, m4.f_2 threeArgHandler, m4.e_2 twoArgHandler, m4.c_2 ninthHandler, m4.c_2 tenthHandler, String sixthText, m4.c_2 eleventhHandler, m4.c_2 twelfthHandler, Float optionalValue, m4.c_2 thirteenthHandler, m4.c_2 fourteenthHandler, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag, b1.d_2 config, m4.a_2 seventhAction, m4.a_2 eighthAction, Boolean optionalFlag, m4.c_2 fifteenthHandler, m4.e_2 secondTwoArgHandler, int changed, int changed1, int changed2, int changed3, int changed4) {
        this.letter = letter;
        this.firstFlag = firstFlag;
        this.number = number;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstData = firstData;
        this.secondData = secondData;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.seventhHandler = seventhHandler;
        this.secondFlag = secondFlag;
        this.fifthText = fifthText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.eighthHandler = eighthHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.threeArgHandler = threeArgHandler;
        this.twoArgHandler = twoArgHandler;
        this.ninthHandler = ninthHandler;
        this.tenthHandler = tenthHandler;
        this.sixthText = sixthText;
        this.eleventhHandler = eleventhHandler;
        this.twelfthHandler = twelfthHandler;
        this.optionalValue = optionalValue;
        this.thirteenthHandler = thirteenthHandler;
        this.fourteenthHandler = fourteenthHandler;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.config = config;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.optionalFlag = optionalFlag;
        this.fifteenthHandler = fifteenthHandler;
        this.secondTwoArgHandler = secondTwoArgHandler;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        // A composerObject that is not a J0.p_2 makes this cast throw ClassCastException before
        // anything is forwarded.
        J0.p_2 composer = (J0.p_2) composerObject;
        ((Integer) changedObject).getClass();
        // The OR sets bit 0 before conversion. For example, changed 6 becomes 7, and 7 stays 7.
        // The other four words are converted exactly as stored.
        int d0 = J0.d_2.d0(this.changed | 1);
        int d01 = J0.d_2.d0(this.changed1);
        int d02 = J0.d_2.d0(this.changed2);
        int d03 = J0.d_2.d0(this.changed3);
        int d04 = J0.d_2.d0(this.changed4);
        Store.Letter letter = this.letter;
        m4.c_2 fifteenthHandler = this.fifteenthHandler;
        m4.e_2 secondTwoArgHandler = this.secondTwoArgHandler;
        // The argument order must match Letter's parameter list exactly. Many neighbouring
        // parameters share a type (fifteen m4.c_2 handlers, eight m4.a_2 actions, several Strings
        // and booleans). Swapping two of them would still compile but would wire the wrong
        // callback or value.
        AttachmentFieldKt.Letter(letter, firstFlag, number, firstText, secondText, firstData, secondData, thirdText, fourthText, firstHandler, secondHandler, thirdHandler, fourthHandler, fifthHandler, sixthHandler, seventhHandler, secondFlag, fifthText, firstValue, secondValue, eighthHandler, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, threeArgHandler, twoArgHandler, ninthHandler, tenthHandler, sixthText, eleventhHandler, twelfthHandler, optionalValue, thirteenthHandler, fourteenthHandler, thirdFlag, fourthFlag, fifthFlag, sixthFlag, config, seventhAction, eighthAction, optionalFlag, fifteenthHandler, secondTwoArgHandler, composer, d0, d01, d02, d03, d04);
        // The result of Letter is not returned. Every call yields the same constant.
        return Z3.p_2.a;
    }
}
