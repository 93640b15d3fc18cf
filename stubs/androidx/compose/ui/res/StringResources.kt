// Stand-in for androidx.compose.ui.res.StringResources_androidKt: strings and plurals read from the
// resources of the Android context that the composition provides (LocalContext).
@file:JvmName("StringResources_androidKt")

package androidx.compose.ui.res

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/** The resources of the context the composition composing now provides. */
fun resources(): Resources = (Composer.getCurrent().consume(AndroidCompositionLocals_androidKt.b)).resources

fun stringResource(id: Int): String = resources().getString(id)

fun stringResource(id: Int, vararg formatArgs: Any?): String = resources().getString(id, *formatArgs)

fun pluralStringResource(id: Int, count: Int): String = resources().getQuantityString(id, count)

fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any?): String =
    resources().getQuantityString(id, count, *formatArgs)
