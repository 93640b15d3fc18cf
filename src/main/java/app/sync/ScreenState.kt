package app.sync

/** A screen's state, as DispatchLambda (kind 0) hands it to SyncScreens.Screen; nothing creates it. */
class ScreenState
