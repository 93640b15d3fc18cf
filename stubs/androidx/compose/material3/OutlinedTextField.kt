// Stand-in for androidx.compose.material3.OutlinedTextField: a text field node a run types into by
// its label (ComposeHost.type); the label, and the placeholder while the value is empty, are shown
// inside it. Style, shape and colours are kept and do nothing.
@file:JvmName("OutlinedTextFieldKt")

package androidx.compose.material3

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.textFieldNode
import androidx.compose.runtime.internal.Composables
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
) = textFieldNode(onValueChange.javaClass, value, onValueChange, modifier, enabled, readOnly) { _: Any? ->
    Composables.call(leadingIcon)
    Composables.call(label)
    if (value.isEmpty()) Composables.call(placeholder)
    Composables.call(trailingIcon)
}
