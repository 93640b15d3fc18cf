package app.ui;

/**
 * The settings screens, in the order AppScreens.ScreenContent picks each one's title and content
 * by ordinal: Root shows the usage overview; the settings list opens the others.
 */
public enum Section {
    Root,
    Appearance,
    Language,
    Reach,
    Sound,
    Privacy,
    Passcode,
    Storage,
    Phrase,
    About
}
