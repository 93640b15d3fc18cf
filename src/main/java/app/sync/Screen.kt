package app.sync

/**
 * What the app lock shows besides the app. Other files name the same states PasscodeScreen or
 * PasscodeState (the type), HomeScreen or PasscodeIdleState (Unlock), SetupScreen (ScreenSetup),
 * StartScreen (RecoveryScreen: the lock's forgotten-passcode caption opens it) and WordsScreen ([CreateEvent]).
 */
interface Screen

/** At rest: the app, or the unlock keypad while locked. */
object Unlock : Screen

/** The one-time offer to set a passcode. */
object ScreenSetup : Screen

/** The passcode is forgotten: the recovery options. */
object ThrottledScreen : Screen

/** Typing the recovery words that allow a new passcode. */
object RecoveryScreen : Screen
