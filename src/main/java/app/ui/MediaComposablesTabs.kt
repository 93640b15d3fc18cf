// A part of the MediaComposables facade (the Java screens call them as MediaComposables members,
// with the composer and their change bits last): the tabs of a talk's details.
@file:JvmName("MediaComposables")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A tab's title. */
@Composable
fun tabTitle(tab: TalkTab, composer: Composer, changed: Int) {
    Text(stringResource(tab.titleRes), color = AppColors.current.text, style = Typography.textStyle(15, FontWeight.Medium))
}

/** The header shown in place of the tab bar when the talk holds only one kind: that tab's title. */
@Composable
fun singleTab(tab: TalkTab, composer: Composer, changed: Int) {
    Text(stringResource(tab.titleRes), Modifier.padding(horizontal = 16.dp, vertical = 12.dp), color = AppColors.current.text, style = Typography.textStyle(16, FontWeight.Bold))
}

/** The tab bar: one title for each tab in [tabs], [selected] highlighted; a tap gives its tab to [onSelect]. */
@Composable
fun tabBar(tabs: List<*>, selected: TalkTab?, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) {
    val colors = AppColors.current
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        for (tab in tabs) {
            tab as TalkTab
            Text(
                stringResource(tab.titleRes),
                Modifier.clickable { onSelect(tab) },
                color = if (tab == selected) colors.accent else colors.muted,
                style = Typography.textStyle(15, if (tab == selected) FontWeight.Bold else FontWeight.Medium),
            )
        }
    }
}
