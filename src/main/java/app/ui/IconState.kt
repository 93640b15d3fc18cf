package app.ui

/** What a status mark shows: its label. */
class IconState(val label: String)
