@file:JvmName("ActionCards")

package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A card with a text field (value, edited through onValue) and its action button. */
@Composable
fun ActionCard(changed: Int, composer: Composer, value: String, onAction: Function0<*>, onValue: Function1<String, *>) {
    Row {
        BasicTextField(value = value, onValueChange = { onValue(it) })
        TextButton(onClick = { onAction() }) { sendIcon(24, 0, AppColors.current.iconTint, composer) }
    }
}
