// A key chain's entry on the call screens, called from Java with the composer and change bits last.
@file:JvmName("CallScreens")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sync.data.ChainEntry
import im.amika.core.Known

/** The chain's state; a tap hands the entry to onPick. */
@Composable
fun renderChain(entry: ChainEntry, onPick: m4.c_2, onClose: m4.a_2, selected: Boolean, chain: Known.Chain, slot: Int,
    composer: Composer, changed: Int) {
    Text(chain.name, Modifier.clickable { onPick.invoke(entry) }.padding(16.dp))
}
