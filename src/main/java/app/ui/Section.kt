package app.ui

/**
 * The settings screens. AppScreens picks each one's title and body by ordinal, so the order is
 * theirs: the root list, appearance, language, calls, profile, notifications, the passcode,
 * data and storage, media, about.
 */
enum class Section { Root, Appearance, Language, Reach, Privacy, Sound, Passcode, Storage, Phrase, About }
