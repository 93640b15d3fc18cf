package app.sync;

/** The language the screens speak: the system's, or one picked; code is what is stored. */
public enum AccessState {
    System("system"),
    English("en"),
    Russian("ru");

    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String code;

    AccessState(String code) {
        this.code = code;
    }
}
