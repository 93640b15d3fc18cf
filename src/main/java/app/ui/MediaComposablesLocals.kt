// A part of the MediaComposables facade (the Java screens call them as MediaComposables members):
// the composition locals the talk screens read.
@file:JvmName("MediaComposables")
@file:JvmMultifileClass

package app.ui

/** Whether the talk shown is the saved letters: ChatContent provides it for each talk; false elsewhere. */
val defaultContent: J0.T0_2<Any?> = J0.T0_2(app.sync.SwitchSupplier(7))
