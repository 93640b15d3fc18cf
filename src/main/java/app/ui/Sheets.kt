@file:JvmName("Sheets")

package app.ui

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * A bottom sheet with a title, an optional line under it and content; dismissing it calls
 * onDismiss. The Java screens call it with the composer and their change bits last.
 */
@Composable
fun BottomSheet(title: String, onDismiss: m4.a_2, subtitle: String?, content: R0.a_2, composer: Composer, changed: Int, defaults: Int) {
    val colors = AppColors.current
    ModalBottomSheet(onDismissRequest = { onDismiss.b() }) {
        OverlayContent(colors, subtitle, title, content).invoke(this, currentComposer, 0)
    }
}
