package app.ui

/**
 * The steps of the first run, in the order the screens index them: the welcome card, the four
 * stages one status screen shows (1 to 4: picking, the invite code, generating
 * the keys, the new account's number), the phrase with copy and share, the word-order check, and
 * the restore by phrase.
 */
enum class StatusResult { Welcome, Picking, Code, Generating, Granted, Seed, Verify, Restore }
