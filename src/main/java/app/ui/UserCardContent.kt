package app.ui

/** What a user card holds, as ComposeWrapperSwitch hands it to ComposeScreens.renderUserCard. */
class UserCardContent
