// Stand-in for androidx.compose.ui.platform's composition locals beyond the context (density,
// focus, clipboard, keyboard): a root composition provides them from its view. The clipboard is
// the Android one; the soft keyboard is hidden through the InputMethodManager.
@file:JvmName("PlatformLocalsKt")

package androidx.compose.ui.platform

import android.content.ClipData
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density

interface SoftwareKeyboardController {
    fun hide()
    fun show()
}

/** The window's soft keyboard as a device has it: up while a text field takes typing, down once hidden (the ime inset). */
object SoftKeyboard {
    @JvmField val shown = androidx.compose.runtime.mutableStateOf(false)
}

/** Hides and shows the soft keyboard of view. */
open class ViewKeyboardController(@JvmField val view: View?) : app.platform.KeyboardController {
    private fun imm(): InputMethodManager? = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    override fun hide() {
        SoftKeyboard.shown.value = false
        val v = view ?: return
        imm()?.hideSoftInputFromWindow(v.windowToken, 0)
    }

    override fun show() {
        SoftKeyboard.shown.value = true
        val v = view ?: return
        imm()?.showSoftInput(v, 0)
    }
}

interface ClipboardManager {
    fun getText(): AnnotatedString?
    fun setText(annotatedString: AnnotatedString)
    fun hasText(): Boolean = getText()?.isNotEmpty() == true
}

/** The Android clipboard of context. */
open class AndroidClipboardManager(@JvmField val context: Context) : ClipboardManager {
    private fun cm(): android.content.ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager

    override fun getText(): AnnotatedString? {
        val clip = cm().primaryClip ?: return null
        if (clip.itemCount == 0) return null
        val text = clip.getItemAt(0).coerceToText(context) ?: return null
        return C1.f_2(text.toString(), emptyList<Any>(), emptyList<Any>())
    }

    override fun setText(annotatedString: AnnotatedString) {
        cm().setPrimaryClip(ClipData.newPlainText("plain text", annotatedString.text))
    }
}

val LocalDensity: ProvidableCompositionLocal<Density> get() = u1.g0_2.f
val LocalFocusManager: ProvidableCompositionLocal<FocusManager> get() = u1.g0_2.g
val LocalClipboardManager: ProvidableCompositionLocal<ClipboardManager> get() = u1.g0_2.d
val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> get() = u1.g0_2.k
