// Stand-in for androidx.compose.runtime.internal's composableLambda factories: the lambda object
// (one type under all its names) that adapts the composer and no-composer call forms.
@file:JvmName("ComposableLambdaKt")

package androidx.compose.runtime.internal

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): runtime.ActionCallback = runtime.ActionCallback(key, block, tracked)

fun composableLambda(composer: androidx.compose.runtime.Composer, key: Int, tracked: Boolean, block: Any): runtime.ActionCallback =
    R0.f_2.b(key, block, composer)

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): runtime.ActionCallback =
    R0.f_2.b(key, block, androidx.compose.runtime.Composer.getCurrent())
