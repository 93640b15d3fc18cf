package app.ui

/** Which callback a choice goes to: the first, the second, or the other one (ChoiceDispatch). */
enum class ChoiceTarget { FIRST, SECOND, OTHER }
