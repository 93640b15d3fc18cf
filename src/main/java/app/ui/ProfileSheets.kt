@file:JvmName("ProfileSheets")

package app.ui

/** The profile sheet's extra items; the sheet opens with none. */
@JvmField
val SHEET_ITEMS: List<Any> = emptyList()
