/*
 * Renders a rounded reminder card and the text helpers it uses. The card stacks a title, a date
 * row whose tap sets selectedState, a Material3 time picker bound to timePickerState, a missed
 * badge, a delete button and an open hint. The date row and the delete button's label both go
 * through formatDeliveryTime, which picks today, tomorrow or a calendar date via Scheduling.day.
 * Taps reach the caller only through selectedState, onDelete and onTap.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.sync.LocaleHelper
import im.amika.core.Scheduling
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date row reads timestampState while the button label reads dueDate, so the two can differ;
 * elapsedMillis feeds the missed test and is also the value handed to onDelete.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReminderCard(
    colors: AppColors,
    title: String,
    timePickerState: TimePickerState,
    elapsedMillis: Long,
    nowMillis: Long,
    onDelete: (Long) -> Unit,
    onTap: () -> Unit,
    selectedState: MutableState<Boolean>,
    context: Context,
    timestampState: MutableState<Long>,
    dueDate: Long
) {
    Column(
        modifier = Modifier.clip(RoundedCornerShape(24.dp)).background(colors.background, RectangleShape).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = colors.primary,
            style = Typography.textStyle(19, FontWeight.Bold)
        )

        // The click lambda is remembered with no keys, so it keeps the selectedState given on
        // first composition.
        Row(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(colors.surface, RectangleShape)
                .clickable(onClick = remember { { selectedState.value = true } })
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.notes_date_label),
                modifier = Modifier.weight(1f),
                color = colors.onSurface,
                style = Typography.textStyle(15, FontWeight.Medium)
            )

            // The locale comes from the effective language code alone, with no country part.
            val fmtLocale = Locale(LocaleHelper.getEffectiveLanguage(context))

            var datePart: String
            val headerTime = timestampState.value
            // whenText is used only for today and tomorrow, where just its first word is kept.
            val whenText = formatDeliveryTime(context, headerTime, nowMillis)

            when (Scheduling.day(headerTime, nowMillis)) {
                Scheduling.Day.TODAY, Scheduling.Day.TOMORROW -> {
                    // For "today 14:30" this keeps "today"; when the text has no space, the whole
                    // string stays.
                    datePart = whenText.substringBefore(' ')
                }

                Scheduling.Day.OTHER -> {
                    val y = Scheduling.sameYear(headerTime, nowMillis)
                    // The year is added only when headerTime falls in a different year from
                    // nowMillis.
                    val pattern = if (y) "d MMMM" else "d MMMM yyyy"
                    datePart = SimpleDateFormat(pattern, fmtLocale).format(Date(headerTime))
                }
            }
            Text(
                text = capitalizeFirst(datePart),
                color = colors.secondary,
                style = Typography.textStyle(15, FontWeight.SemiBold)
            )
        }

        TimePicker(
            state = timePickerState,
            colors = TimePickerDefaults.colors(
                clockDialColor = colors.surface,
                selectorColor = colors.secondary,
                containerColor = colors.background,
                clockDialSelectedContentColor = colors.tertiary,
                clockDialUnselectedContentColor = colors.primary,
                periodSelectorSelectedContainerColor = colors.highlight,
                timeSelectorSelectedContainerColor = colors.highlight,
                timeSelectorUnselectedContainerColor = colors.surface,
                timeSelectorSelectedContentColor = colors.primary,
                timeSelectorUnselectedContentColor = colors.primary
            )
        )

        // The badge shows unless elapsedMillis is at least a minute past nowMillis: with nowMillis
        // 1,000,000, an elapsedMillis of 1,050,000 shows it and 1,060,000 does not.
        if (elapsedMillis < nowMillis + 60_000) {
            Text(
                text = stringResource(R.string.note_badge_missed),
                color = colors.accent,
                style = Typography.textStyle(12, FontWeight.Medium)
            )
        }

        // The click handler is keyed on onDelete and elapsedMillis, so a new callback or value
        // gets a fresh handler.
        Box(
            modifier = Modifier.fillMaxWidth().clip(CircleShape).background(colors.secondary, RectangleShape)
                .clickable(onClick = remember(onDelete, elapsedMillis) { { onDelete(elapsedMillis) } })
                .padding(vertical = 14.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.notes_reminder_label, formatDeliveryTime(context, dueDate, nowMillis)),
                color = colors.tertiary,
                style = Typography.textStyle(16, FontWeight.Bold)
            )
        }

        // Its click handler is rebuilt only when onTap changes.
        Text(
            text = stringResource(R.string.notes_open_hint),
            modifier = Modifier.clip(CircleShape)
                .clickable(onClick = remember(onTap) { { onTap() } })
                .padding(horizontal = 16.dp, vertical = 6.dp),
            color = colors.onSurface,
            style = Typography.textStyle(15, FontWeight.Medium)
        )
    }
}

/**
 * When a planned letter goes, in the app's language: "today 14:30", "tomorrow 09:00", else the day
 * and month (and the year when it is not this one's) with the time.
 */
fun formatDeliveryTime(context: Context, at: Long, now: Long): String {
    // This is the same language-only locale as the card's date row, built again on every call.
    val locale = Locale(LocaleHelper.getEffectiveLanguage(context))
    // HH gives a 24-hour clock, so an afternoon time reads like 14:30.
    val clock = SimpleDateFormat("HH:mm", locale).format(Date(at))
    return when (Scheduling.day(at, now)) {
        Scheduling.Day.TODAY -> LocaleHelper.getLocalizedString(context, R.string.plan_today) + " " + clock
        Scheduling.Day.TOMORROW -> LocaleHelper.getLocalizedString(context, R.string.plan_tomorrow) + " " + clock
        // Outside today and tomorrow the day and month lead, with the year added only for another
        // year, then the clock.
        Scheduling.Day.OTHER -> SimpleDateFormat(if (Scheduling.sameYear(at, now)) "d MMMM" else "d MMMM yyyy", locale).format(Date(at)) + " " + clock
    }
}

/** [text] with its first letter raised. */
fun capitalizeFirst(text: String): String = text.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
