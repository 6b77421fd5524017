/*
 * Builds the token settings UI as composable content, with one kind per constructor. Kind 1 shows
 * a caption and one kind 2 row per (id, name) pair in the token list. While the name input state
 * holds a value, kind 1 also shows a kind 0 form, and both kinds of children are built from kind
 * 1's own states passed on in new positions. Kind 2 shows a name with a revoke button, and kind 0
 * a name field with a create button; each button runs a remembered TokenAction.
 */
package app.settings;

import actions.TokenAction;

import app.chat.AppViewModel;
import app.sayit.tasks.StateSetterFunction;
import app.sayit.tasks.Texts;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.ColumnScope;
import app.ui.TokenChip;
import androidx.compose.foundation.layout.Arrangement;
import app.ui.Tokens;

import kotlinx.coroutines.CoroutineScope;

import collections.EmptyList;

import kotlin.Pair;
import kotlin.Unit;

import functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.Function3;

import app.notes.reorganize.Localizer;

import java.util.Iterator;
import java.util.List;

import jvm.Checks;

import lambdas.ComposableLambdas;

import app.ui3.TextStyles;
import app.ui3.TextKt;
import app.ui3.Dimens2;
import app.ui3.ComponentsKt;
import app.ui3.TextFields;
import app.ui3.TextStyle;
import app.ui3.Palette;

import runtime.Composers;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import uikit.Alignments;
import uikit.Modifiers;

import xyz.obvinex.sayit.SayItApp;

/**
 * Kind 0 renders the form for creating a token, kind 1 the token list and
 * kind 2 a single token row with its revoke button.
 */
public final class TokenPanelContent implements j7.f_2 {

	public final int kind;
	/**
	 * The meaning depends on kind: the name input for kind 0, the newly created token for kind 1
	 * and the token list for kind 2.
	 */
	public final MutableState token;
	public final CoroutineScope state;
	/**
	 * Kind 0: the new-token state; kind 1: the token list state; kind 2: the token's name.
	 */
	public final Object text;
	public final SayItApp app;
	/**
	 * Kind 0: the token list state; kind 1: the name input state; kind 2: the token's id.
	 */
	public final Object label;
	public final AppViewModel selection;

	public TokenPanelContent(String name, String id, AppViewModel navigator, MutableState tokenValue, CoroutineScope scope, SayItApp sayItApp) {
		this.kind = 2;
		this.token = tokenValue;
		this.state = scope;
		this.app = sayItApp;
		this.text = name;
		this.label = id;
		this.selection = navigator;
	}

	public TokenPanelContent(CoroutineScope scope, SayItApp sayItApp, AppViewModel navigator, MutableState tokenValue, MutableState textValue, MutableState labelValue) {
		this.kind = 0;
		this.state = scope;
		this.app = sayItApp;
		this.selection = navigator;
		this.token = tokenValue;
		this.text = textValue;
		this.label = labelValue;
	}

	public TokenPanelContent(MutableState tokenValue, MutableState textValue, CoroutineScope scope, SayItApp sayItApp, AppViewModel navigator, MutableState labelValue) {
		this.kind = 1;
		this.token = tokenValue;
		this.text = textValue;
		this.state = scope;
		this.app = sayItApp;
		this.selection = navigator;
		this.label = labelValue;
	}

	@Override
	public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
		Object labelValue = this.label;
		Object textValue = this.text;
		Object empty = Composers.EMPTY;
		kotlin.Unit unit = Unit.INSTANCE;
		String pick;
		switch (this.kind) {
			case 0:
				FlowRowScope flowRowScope = (FlowRowScope) receiver;
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				{
					MutableState text = (MutableState) textValue;
					MutableState label = (MutableState) labelValue;
					Checks.checkNotNullParameter("$this$FlowRow", flowRowScope);
					// When shouldExecute returns false for the changed bits, skipToGroupEnd keeps
					// the previously composed output instead of running the body.
					if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
						String name = (String) this.token.getValue();
						// The name must be non-null here, because kind 1 only builds this form
						// while that same state holds a value.
						Checks.checkNotNull(name);
						Object remembered = composer.rememberedValue();
						// rememberedValue returns the EMPTY sentinel on first composition, so the
						// setter is created once and reused on later recompositions.
						if (remembered == empty) {
							remembered = new StateSetterFunction(this.token, 7);
							composer.updateRememberedValue(remembered);
						}
						TextFields.textInput(name, (Function1) remembered, Localizer.pick("\u7ed9\u8c01\u7528\uff08\u540d\u5b57\uff09", "Who it's for"), androidx.compose.foundation.layout.a_2.x(Modifiers.EMPTY, 160, 0.0f, 2), "Obsidian", false, 0, 0, null, null, null, composer, 27696, 32736);
						String createLabel = Localizer.pick("\u751f\u6210", "Create");
						// The | operator, not ||, makes every changed check run, so each one
						// records its current value even when an earlier one already reported a
						// change.
						boolean changedDeps = composer.changedInstance(this.state) | composer.changedInstance(this.app);
						AppViewModel navigator = this.selection;
						boolean anyChanged = composer.changedInstance(navigator) | changedDeps;
						Object action = composer.rememberedValue();
						// The create action is rebuilt when the scope, app or view model instance
						// changes, or when nothing was remembered yet.
						if (anyChanged || action == empty) {
							action = new TokenAction(this.state, this.token, this.app, text, label, navigator, 1);
							composer.updateRememberedValue(action);
						}
						ComponentsKt.button(createLabel, (Function0) action, null, false, false, false, null, composer, 0, 252);
					} else {
						composer.skipToGroupEnd();
					}
					break;
				}
			case 1:
				ColumnScope qzScope = (ColumnScope) receiver;
				Composer composer1 = (Composer) composerArg;
				int changed1 = (Integer) changedArg;
				{
					MutableState textList = (MutableState) textValue;
					MutableState label2 = (MutableState) labelValue;
					Checks.checkNotNullParameter("$this$QzFact", qzScope);
					if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {
						// A newly created token takes precedence in the caption; without one, a
						// null or empty list reads "None" and a non-empty list reads "Read only".
						if (((String) this.token.getValue()) != null) {
							pick = Localizer.pick(Texts.concat("\u65b0\u4ee4\u724c\u53ea\u663e\u793a\u8fd9\u4e00\u6b21\uff1a", (String) this.token.getValue()), "New token, shown only once: " + ((String) this.token.getValue()));
						} else {
							List list = (List) textList.getValue();
							pick = (list == null || list.isEmpty()) ? Localizer.pick("\u6ca1\u6709", "None") : Localizer.pick("\u53ea\u80fd\u8bfb\uff0c\u4e0d\u80fd\u6539", "Read only");
						}
						ComponentsKt.caption(pick, null, composer1, 0);
						composer1.startReplaceGroup(1408271671);
						// A null list is treated as empty, so no rows are drawn.
						List tokens = (List) textList.getValue();
						if (tokens == null) {
							tokens = EmptyList.INSTANCE;
						}
						Iterator it = tokens.iterator();
						while (it.hasNext()) {
							Pair pair = (Pair) it.next();
							String first = (String) pair.getFirst();
							String second = (String) pair.getSecond();
							Arrangement.Horizontal style = Tokens.style;
							// Each pair holds the id first and the name second; the kind 2 row
							// receives them swapped into its name and id slots, with the list
							// state as its token.
							TokenChip.row(null, Tokens.spacing(Dimens2.tokenGap), null, Alignments.row, 0, 0, ComposableLambdas.create(-11886012, new TokenPanelContent(second, first, this.selection, textList, this.state, this.app), composer1), composer1, 1575936, 53);
						}
						composer1.endReplaceGroup();
						if (((String) label2.getValue()) != null) {
							// The two branches open groups with different keys, so the composer
							// keeps the form's slots apart from the empty branch when the form
							// appears or disappears.
							composer1.startReplaceGroup(1408289556);
							Arrangement.Horizontal style2 = Tokens.style;
							// Builds the kind 0 form with this kind's name input as its token, its
							// new-token state as text and the list as label.
							TokenChip.row(null, Tokens.spacing(Dimens2.newTokenGap), null, Alignments.row, 0, 0, ComposableLambdas.create(-59379903, new TokenPanelContent(this.state, this.app, this.selection, label2, this.token, textList), composer1), composer1, 1575936, 53);
						} else {
							composer1.startReplaceGroup(677398849);
						}
						composer1.endReplaceGroup();
					} else {
						composer1.skipToGroupEnd();
					}
					break;
				}
			default:
				FlowRowScope flowRowScope2 = (FlowRowScope) receiver;
				Composer composer2 = (Composer) composerArg;
				int changed2 = (Integer) changedArg;
				{
					String name = (String) textValue;
					String id = (String) labelValue;
					Checks.checkNotNullParameter("$this$FlowRow", flowRowScope2);
					if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
						TextKt.text(name, TextStyle.copy$default(TextStyles.token, 0L, 0.0f, null, Palette.tokenText, 31), null, null, 0, 0, 0, null, composer2, 0, 508);
						String revokeLabel = Localizer.pick("\u4f5c\u5e9f", "Revoke");
						// Besides the scope, app and view model, the revoke action also depends on
						// id and name, so a row reused for another token gets a new action.
						boolean changedDeps = composer2.changedInstance(this.state) | composer2.changedInstance(this.app) | composer2.changed(id);
						AppViewModel navigator = this.selection;
						boolean anyChanged = composer2.changedInstance(navigator) | changedDeps | composer2.changed(name);
						Object action = composer2.rememberedValue();
						if (anyChanged || action == empty) {
							action = new TokenAction(id, name, navigator, this.token, this.state, this.app);
							composer2.updateRememberedValue(action);
						}
						ComponentsKt.button(revokeLabel, (Function0) action, null, false, true, false, null, composer2, 24576, 236);
					} else {
						composer2.skipToGroupEnd();
					}
					break;
				}
		}
		return unit;
	}
}
