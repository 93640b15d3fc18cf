package app.sync

/** What the passcode screen was opened to do with the passcode. */
enum class Account { Set, Change, Disable }
