package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import im.amika.core.Scheduling
import im.amika.core.Store
import java.util.Calendar

/** Letters planned to go later: the time picker, a talk's badge of them, and their rows. */
object ScheduleUi {
    /**
     * Picks a day and time, starting at [initialAt]: the card's button hands the picked time to
     * [onConfirm]; its hint and a dismiss run [onCancel].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @JvmOverloads
    @Composable
    fun showDateTimePicker(
        title: String,
        initialAt: Long,
        onCancel: () -> Any?,
        onConfirm: (Long) -> Any?,
        composer: Composer? = null,
        changed: Int = 0,
    ) {
        val colors = AppColors.current
        val context = LocalContext.current
        val start = Calendar.getInstance().apply { timeInMillis = initialAt }
        val day = remember { mutableStateOf(startOfDay(initialAt)) }
        val pickingDay = remember { mutableStateOf(false) }
        val time = rememberTimePickerState(start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), true)
        // The picked day at the picked hour and minute, in the device's zone
        val at = Calendar.getInstance().apply {
            timeInMillis = day.value
            set(Calendar.HOUR_OF_DAY, time.hour)
            set(Calendar.MINUTE, time.minute)
        }.timeInMillis
        Dialog(onDismissRequest = { onCancel() }) {
            ReminderCard(colors, title, time, at, System.currentTimeMillis(), { onConfirm(it) }, { onCancel() }, pickingDay, context, day, at)
        }
    }

    /** How many letters wait to go later in [talk]; a tap lists them. Nothing while none wait. */
    @JvmStatic
    @Composable
    fun ScheduledBadge(talk: Store.Talk, modifier: Modifier?, composer: Composer, changed: Int) {
        val queue = TalkPanel.draftState.value ?: return
        // Read so that the badge follows the planned letters
        queue.revision.value
        @Suppress("UNCHECKED_CAST")
        val waiting = Scheduling.of(talk.uin, queue.listPlanned() as List<Store.Planned>)
        if (waiting.isEmpty()) return
        val colors = AppColors.current
        val open = remember { app.sync.SwitchSupplier(15) }
        Text("\u23F1 ${waiting.size}", (modifier ?: Modifier).clickable { open.b() }.padding(horizontal = 8.dp, vertical = 4.dp),
            color = colors.muted)
    }

    /** A planned letter in the list: its text and when it goes; a tap offers what to do with it. */
    @JvmStatic
    @Composable
    fun PlannedRow(planned: Store.Planned, onClick: () -> Any?, composer: Composer, changed: Int) {
        val colors = AppColors.current
        val context = LocalContext.current
        Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 20.dp, vertical = 10.dp)) {
            Text(planned.letter.text, color = colors.text, maxLines = 2)
            Text(formatDeliveryTime(context, planned.deliverAt, System.currentTimeMillis()), color = colors.muted)
        }
    }
}
