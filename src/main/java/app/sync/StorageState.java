package app.sync;

/** The look of the screens: as the system has it, light or dark; key is what is stored. */
public enum StorageState {
    System("system"),
    Light("light"),
    Dark("dark");

    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String key;

    StorageState(String key) {
        this.key = key;
    }
}
