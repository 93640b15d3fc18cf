// The composition local that carries the talk shown's cached entry (its theme among it): ChatContent
// provides it for each talk; null elsewhere.
@file:JvmName("CjkCarry")

package app.ui

val themeLocal: J0.T0_2<Any?> = J0.T0_2 { null }
