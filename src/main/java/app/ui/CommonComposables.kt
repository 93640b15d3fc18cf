@file:JvmName("CommonComposables")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.sync.ChatSync

/** A talk's details under its header: its name and, when it has one, its about text. */
@Composable
fun talkDetails(uin: Int, composer: Composer, changed: Int, defaults: Int) {
    val talk = ChatSync.instance?.findTalk(uin) ?: return
    Column {
        Text(talk.name)
        if (talk.about.isNotEmpty()) Text(talk.about)
    }
}
