package app.ui

/** How day headers are dated, as DispatchLambda (kind 5) hands it to DateHeaders.DayHeader; nothing creates it. */
class DateSettings
