// Stand-in for androidx.compose.foundation.text (BasicTextField, KeyboardOptions, KeyboardActions)
// and androidx.compose.ui.text.input.TextFieldValue: a text field is a node a run types into by its
// label (ComposeHost.type): the typed text goes to its onValueChange. Its decoration box composes
// (placeholder and all); the inner text field draws nothing.
@file:JvmName("BasicTextFieldKt")

package androidx.compose.foundation.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.internal.Composables
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue

open class KeyboardOptions(
    @JvmField val capitalization: Int = 0,
    @JvmField val autoCorrect: Boolean = true,
    @JvmField val keyboardType: Int = 1,
    @JvmField val imeAction: Int = 0,
) {
    companion object {
        @JvmField val Default = KeyboardOptions()
    }
}

interface KeyboardActionScope {
    fun defaultKeyboardAction(imeAction: Int)
}

open class KeyboardActions(
    @JvmField val onDone: (KeyboardActionScope.() -> Unit)? = null,
    @JvmField val onGo: (KeyboardActionScope.() -> Unit)? = null,
    @JvmField val onNext: (KeyboardActionScope.() -> Unit)? = null,
    @JvmField val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    @JvmField val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    @JvmField val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    companion object {
        @JvmField val Default = KeyboardActions()
    }
}

/**
 * A text field in either face: a node holding text that a run edits by typing; onTyped gets the
 * new text. decorationBox composes with the inner text field.
 */
fun textFieldNode(key: Any, text: String, onTyped: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean, decorationBox: Any?) {
    Nodes.node("TextField", key, modifier) { n: LayoutNode ->
        n.setEdit(text, if (readOnly) null else onTyped, enabled)
        if (decorationBox != null) Composables.call(decorationBox, InnerTextField.INSTANCE)
    }
}

/**
 * textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
 * visualTransformation, onTextLayout and cursorBrush are accepted and never used, unlike Compose,
 * which applies them.
 */
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: Any? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource? = null,
    cursorBrush: Brush? = null,
    decorationBox: ((innerTextField: () -> Unit) -> Unit)? = null,
) = textFieldNode(onValueChange.javaClass, value, onValueChange, modifier, enabled, readOnly, decorationBox)

/**
 * Each typed text comes back with the cursor after its last character, for example "abc" gives
 * TextRange(3), and the caller's earlier selection is dropped, unlike Compose, which reports the
 * selection the user actually made.
 */
fun BasicTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: Any? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource? = null,
    cursorBrush: Brush? = null,
    decorationBox: ((innerTextField: () -> Unit) -> Unit)? = null,
) = textFieldNode(onValueChange.javaClass, value.text, { onValueChange(TextFieldValue(it, TextRange(it.length))) }, modifier, enabled, readOnly, decorationBox)
