// A part of the MediaComposables facade: a talk's item in a list, called from Java with the composer
// and change bits last.
@file:JvmName("MediaComposables")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import im.amika.core.Store

/** The talk's name, then its actions' content. */
@Composable
fun TalkItem(talk: Store.Talk, actions: TalkActions, index: Int, composer: Composer, changed: Int) {
    Column {
        Text(TalkNameKt.displayName(talk))
        actions.g(composer, 0)
    }
}
