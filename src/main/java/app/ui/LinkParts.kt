/*
 * Small function objects that the link composables keep. One draws the body of the link menu's
 * sheet from the colours, states and callbacks it captured, and one forwards a tap. Three call a
 * LinkComponents function again with exactly the arguments they captured. Each stored change value
 * goes on with its lowest bit set, so a stored 4 goes out as 5, while the composer argument is
 * cast to J0.p_2 and the second argument is not read. Every invoke method returns Unit.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import im.amika.core.Links

/**
 * What LinkComponents.LinkMenu's sheet shows: the site and the address (a tap shows it whole), a
 * switch that trusts the site (its links then open without asking), then open and copy.
 */
class LinkMenuContent(
    private val colors: AppColors,
    private val trusted: J0.b0_2<Any?>,
    private val onTrust: m4.c_2,
    private val host: String,
    private val url: String,
    private val onOpen: m4.a_2,
    private val onCopy: m4.a_2,
    private val whole: J0.b0_2<Any?>,
) : m4.f_2 {
    override fun d(scope: Any?, composer: Any?, changed: Any?): Any? {
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)) {
            Text(host, color = colors.text)
            // A null or false whole shows the shortened address. The tap flips it with != true, so
            // null becomes true on the first tap and the full address shows from then on.
            Text(if (whole.value == true) url else Links.shortened(url), Modifier.clickable { whole.value = whole.value != true }, color = colors.muted)
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.link_trust_site), Modifier.weight(1f), color = colors.text)
            // The switch reads trusted.value == true, so a null state shows as off. The new value
            // is written into the state before onTrust runs, so the switch moves even if the
            // callback does nothing with it.
            Switch(trusted.value == true, { on ->
                trusted.value = on
                onTrust.invoke(on)
            })
        }
        SelectableText(stringResource(R.string.link_open), true, onOpen, currentComposer, 0, 0)
        SelectableText(stringResource(R.string.copy), false, onCopy, currentComposer, 0, 0)
        return Unit
    }
}

/** Draws LinkComponents.LinkMenu again with the same arguments. */
class LinkMenuRecompose(
    private val url: String,
    private val trusted: Boolean,
    private val onTrust: m4.c_2,
    private val onOpen: m4.a_2,
    private val onCopy: m4.a_2,
    private val onClose: m4.a_2,
    private val changed: Int,
) : m4.e_2 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        // The composer is cast to J0.p_2, changedArg is not read, and the captured change bits go
        // on with bit 0 set.
        LinkComponents.LinkMenu(url, trusted, onTrust, onOpen, onCopy, onClose, composer as J0.p_2, J0.d_2.d0(changed or 1))
        return Unit
    }
}

/** A tap that runs onClick (a link card's open, kind 3). */
class OnClickAdapter(private val onClick: m4.a_2, private val kind: Int) : m4.a_2 {
    override fun b(): Any? {
        // Whatever onClick returns is dropped, and this adapter always returns Unit.
        onClick.b()
        return Unit
    }
}

/** Draws LinkComponents.LinkCard again with the same arguments (kind 0). */
class LinkCardRecompose(
    private val title: String?,
    private val description: String?,
    private val caption: String?,
    private val fillWidth: Boolean,
    private val onOpen: m4.a_2,
    private val changed: Int,
    private val kind: Int,
) : m4.e_2 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        LinkComponents.LinkCard(title, description, caption, fillWidth, onOpen, composer as J0.p_2, J0.d_2.d0(changed or 1))
        return Unit
    }
}

/** Draws LinkComponents.LinkifiedText again with the same arguments (kind 0 plain, 1 with links). */
class LinkifiedTextRecompose(
    private val text: String,
    private val color: Long,
    private val onLink: m4.c_2,
    private val modifier: V0.q_2?,
    private val highlightKey: Long,
    private val highlight: Boolean,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : m4.e_2 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        // The defaults value goes through exactly as it was captured; only changed gets its low
        // bit set.
        LinkComponents.LinkifiedText(text, color, onLink, modifier, highlightKey, highlight, composer as J0.p_2, J0.d_2.d0(changed or 1), defaults)
        return Unit
    }
}
