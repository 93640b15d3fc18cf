package app.ui

/**
 * The steps of the first run, in the order the screens index them: the welcome card, the four
 * stages one status screen shows (1 to 4: a stage no caller names, the invite code, generating
 * the keys, the new account's number), the phrase with copy and share, the word-order check, and
 * the restore by phrase.
 */
enum class StatusResult { Welcome, Pending, Code, Generating, Granted, Seed, Verify, Restore }
