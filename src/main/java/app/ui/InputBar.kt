/*
 * The names EntityInserter.NoteInputBar draws the main screen's line under, joined to the kit: InputBar
 * hands its arguments, which the line passes by position, on to ButtonComponentsKt.SearchField (the
 * line's body in the build), with the line's text callback and its extra actions (a composable lambda,
 * which Compose hands on as a ComposableLambda) under the function types SearchField takes. TrailingAction is SearchField's text action (t5.l_2) and
 * LocalKeyboardHandle the composition local app.ui3.Providers holds (nothing provides it, so the line
 * falls back to its view's handle).
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import app.ui3.ActionItem
import app.ui3.ButtonComponentsKt
import app.ui3.LeadItem
import app.ui3.Providers
import app.ui3.QzIcon
import app.ui3.SearchMode
import app.ui3.ViewRef

@Suppress("UNCHECKED_CAST")
val LocalKeyboardHandle = Providers.defaultProvider as ProvidableCompositionLocal<ViewRef?>

typealias TrailingAction = t5.l_2

@Composable
fun InputBar(
    mode: SearchMode,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeholder: String,
    fieldDescription: String,
    contentDescription: String,
    modifier: Modifier?,
    actionLabel: String?,
    actionDescription: String?,
    actionIcon: QzIcon?,
    textAction: TrailingAction?,
    onAction: j7.a_2<*>,
    actionModifier: Modifier?,
    interactionSource: MutableInteractionSource,
    suggestions: List<LeadItem>,
    chips: List<ActionItem>,
    expanded: Boolean,
    actions: (@Composable RowScope.() -> Unit)?,
    onImeAction: j7.a_2<*>,
    onFocusChanged: j7.c_2<*, *>,
    focusRequester: FocusRequester?,
    imeAction: Int,
) = ButtonComponentsKt.SearchField(
    mode, value, object : j7.c_2<TextFieldValue, Unit> { override fun invoke(p1: TextFieldValue) = onValueChange(p1) },
    placeholder, fieldDescription, contentDescription, modifier, actionLabel, actionDescription, actionIcon, textAction, onAction,
    actionModifier, interactionSource, suggestions, chips, expanded,
    actions?.let { row -> object : j7.f_2<RowScope, Composer, Int, Unit> {
        override fun invoke(p1: RowScope, p2: Composer, p3: Int) { (row as Any as ComposableLambda).invoke(p1, p2, p3) }
    } },
    onImeAction, onFocusChanged, focusRequester, imeAction, currentComposer, 0, 0,
)
