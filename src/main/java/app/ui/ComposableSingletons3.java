/*
 * Holds ten shared R0.a_2 instances, each built once when the class is first loaded from a fixed
 * int key, a content object and false. Callers read one of these fields and reuse that instance
 * instead of building a new one per use. Seven of the contents are LambdaFactory spacer constants,
 * and the other three are the INSTANCE singletons of OfficeWordItem, BookContent and DeckContent.
 * The class has only static members, and all of its state is set up before any field is read.
 */
package app.ui;

public abstract class ComposableSingletons3 {
    /**
     * Each of these final fields is assigned exactly once in the static block below, so its value
     * is fixed once class initialisation has finished.
     */
    public static final R0.a_2 lambdaMinus1994878764;
    public static final R0.a_2 lambdaMinus235290610;
    public static final R0.a_2 lambda932544494;
    public static final R0.a_2 lambdaMinus59753105;
    public static final R0.a_2 lambda75098978;
    public static final R0.a_2 lambdaMinus1796995291;
    public static final R0.a_2 lambda1341353513;
    public static final R0.a_2 lambda515712673;
    public static final R0.a_2 lambdaMinus633062846;
    // The spacer that closes the sheet viewer's lazy column, after every cell.
    public static final R0.a_2 trailingItem = new R0.a_2(-1286260876, LambdaFactory.SPACER_ITEM_FIRST, false);

    static {
        // The int key passed first is the same number that ends the field's name, which pairs each
        // field with its key. The same pairing holds for trailingItem and -1286260876.
        LambdaFactory contentMinus1994878764 = LambdaFactory.SPACER_ITEM_SECOND;
        lambdaMinus1994878764 = new R0.a_2(-1994878764, contentMinus1994878764, false);
        // The three content objects here are shared INSTANCE singletons, so these fields hold the
        // same content object as any other code that uses those singletons.
        OfficeWordItem officeWordItem = OfficeWordItem.INSTANCE;
        lambdaMinus235290610 = new R0.a_2(-235290610, officeWordItem, false);
        BookContent bookContent = BookContent.INSTANCE;
        lambda932544494 = new R0.a_2(932544494, bookContent, false);
        DeckContent deckContent = DeckContent.INSTANCE;
        lambdaMinus59753105 = new R0.a_2(-59753105, deckContent, false);
        LambdaFactory content75098978 = LambdaFactory.SPACER_ITEM_THIRD;
        lambda75098978 = new R0.a_2(75098978, content75098978, false);
        LambdaFactory contentMinus1796995291 = LambdaFactory.SPACER_ITEM_FOURTH;
        lambdaMinus1796995291 = new R0.a_2(-1796995291, contentMinus1796995291, false);
        LambdaFactory content1341353513 = LambdaFactory.SPACER_ITEM_FIFTH;
        lambda1341353513 = new R0.a_2(1341353513, content1341353513, false);
        LambdaFactory content515712673 = LambdaFactory.SPACER_ITEM_HEIGHT_12;
        lambda515712673 = new R0.a_2(515712673, content515712673, false);
        LambdaFactory contentMinus633062846 = LambdaFactory.SPACER_ITEM_HEIGHT_124;
        lambdaMinus633062846 = new R0.a_2(-633062846, contentMinus633062846, false);
    }
}
