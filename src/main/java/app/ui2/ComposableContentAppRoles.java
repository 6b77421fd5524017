/*
 * Kind 0 of app.ui2.ComposableContent (the settings category list with its subtitles), which no
 * file creates, moved here verbatim with its constructor; ComposableContent keeps kinds 1 (the
 * text field decoration, ButtonComponentsKt) and 2 (ComposeContentLambda). This file stays out of
 * the build (README).
 */
package app.ui2;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.MutableTransitionState;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import app.chat.NoteUtilsKt;
import app.chat.SettingCategory;
import app.notes.reorganize.Localizer;
import app.ui.TodoRowContent;
import app.ui3.ButtonComponentsKt;
import app.ui3.ColorPalette;
import app.ui3.Dimens;
import app.ui3.Easings;
import app.ui3.ListItemKt;
import app.ui3.QzTextStyle;
import app.ui3.TextKt;
import app.ui3.ThemeDefaults;
import app.ui3.Tone;
import app.compose2.d1_2;
import app.compose2.f1_2;
import app.compose2.h1_2;
import app.compose2.o0_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ComposableContentAppRoles implements j7.f_2 {
    public final int kind;
    public final Object content;
    public final boolean expanded;
    public final Object secondary;
    public final Object label;
    public final Object detail;
    public final Object data;


    /**
     * Kind 0 stores the categories to list, a list of TokenInfo entries, the selected category,
     * the callback that receives a tapped category, and a map from category to subtitle text.
     */
    public ComposableContentAppRoles(List content, List secondary, boolean expanded, SettingCategory label, j7.c_2 detail, Map data) {
        kind = 0;
        this.content = content;
        this.secondary = secondary;
        this.expanded = expanded;
        this.label = label;
        this.detail = detail;
        this.data = data;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        int kind = this.kind;
        boolean expanded = this.expanded;
        kotlin.Unit unit = u6.b0_2.a;
        Object data = this.data;
        Object detail = this.detail;
        Object label = this.label;
        Object secondary = this.secondary;
        Object content = this.content;
        switch (kind) {
            case 0: {
                List items = (List) content;
                List selections = (List) secondary;
                SettingCategory selected = (SettingCategory) label;
                j7.c_2 onSelect = (j7.c_2) detail;
                ColumnScope scope = (ColumnScope) o;
                Composer composer = (Composer) o1;
                int flags = (Integer) o2;
                k7.j_2.e("$this$QzList", scope);
                // The body runs only when R returns true, otherwise U is called and nothing is
                // drawn. The second argument is false only when (flags & 0x11) is exactly 16. For
                // example, flags 16 passes false, while 17 or 0 pass true.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    for (SettingCategory item : (List<SettingCategory>) items) {
                        // Set when an enabled selection entry refers to this item
                        int hasMatch;
                        found: {
                            check: {
                                // An empty selections list skips the scan and leaves hasMatch at
                                // 0. Otherwise the scan stops at the first entry whose config is
                                // this same enum constant and whose enabled flag is true.
                                if (selections == null || !selections.isEmpty()) {
                                    Iterator iterator = selections.iterator();
                                    do {
                                        if (!iterator.hasNext()) break check;
                                        TokenInfo entry = (TokenInfo) iterator.next();
                                        if (entry.config == item && entry.enabled) {
                                            hasMatch = 1;
                                            break found;
                                        }
                                    } while (true);
                                }
                            }
                            hasMatch = 0;
                        }
                        SettingCategory connect = SettingCategory.Connect;
                        String text = "";
                        Tone tone = null;
                        Object emptyMarker = Composer.Companion.getEmpty();
                        // Connect is the only category with its own layout. When expanded, an
                        // extra Telegram row is drawn before its Platform sign-ins row.
                        if (item == connect) {
                            composer.startReplaceGroup(1139533496);
                            if (expanded) {
                                composer.startReplaceGroup(1145141060);
                                boolean selectedNow = selected == item;
                                // The | operator evaluates both checks, so f and d are both called
                                // on every pass. A new ClickAction is built only when either
                                // reports a change or O returns the emptyMarker object; otherwise
                                // the object O returned is reused as the callback.
                                boolean changed = composer.changed(onSelect) | composer.changed(item.ordinal());
                                Object callback = composer.rememberedValue();
                                if (changed || callback == emptyMarker) {
                                    callback = new ClickAction(onSelect, item, 0);
                                    composer.updateRememberedValue(callback);
                                }
                                ListItemKt.ListItem("Telegram", null, null, null, null, null, null, false, selectedNow, false, false, null, (j7.a_2) callback, composer, 6, 0, 7934);
                            } else {
                                composer.startReplaceGroup(1089190643);
                            }
                            composer.endReplaceGroup();
                            String title = Localizer.localized("平台登录", "Platform sign-ins");
                            // The map entry becomes the subtitle, and an empty result becomes
                            // null. For example, a map without Connect leaves text as an empty
                            // string, so subtitle is null.
                            String overrideText = (String) ((Map) data).get(item);
                            if (overrideText != null) text = overrideText;
                            String subtitle = text.length() == 0 ? null : text;
                            // While expanded, the Connect row is never highlighted, even when
                            // Connect is selected; the highlight is carried by the Telegram row
                            // instead.
                            boolean selectedNow = selected == item && !expanded;
                            boolean changed = composer.changed(onSelect) | composer.changed(item.ordinal());
                            Object callback = composer.rememberedValue();
                            if (changed || callback == emptyMarker) {
                                callback = new ClickAction(onSelect, item, 1);
                                composer.updateRememberedValue(callback);
                            }
                            ListItemKt.ListItem(title, null, null, null, subtitle, null, null, false, selectedNow, false, false, null, (j7.a_2) callback, composer, 0, 0, 7918);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1145148906);
                            Object keywords = NoteUtilsKt.categoryKeywords;
                            String title = NoteUtilsKt.categoryLabel(item);
                            String overrideText = (String) ((Map) data).get(item);
                            if (overrideText != null) text = overrideText;
                            String subtitle = text.length() == 0 ? null : text;
                            // Only non-Connect rows can get the Amber tone, and only when the scan
                            // above found an enabled matching entry. All other rows pass a null
                            // tone.
                            if (hasMatch != 0) tone = Tone.Amber;
                            boolean selectedNow = selected == item;
                            boolean changed = composer.changed(onSelect) | composer.changed(item.ordinal());
                            Object callback = composer.rememberedValue();
                            if (changed || callback == emptyMarker) {
                                // The three ClickAction kinds 0, 1 and 2 all pass item to onSelect
                                // when invoked.
                                callback = new ClickAction(onSelect, item, 2);
                                composer.updateRememberedValue(callback);
                            }
                            ListItemKt.ListItem(title, null, null, null, subtitle, tone, null, false, selectedNow, false, false, null, (j7.a_2) callback, composer, 0, 0, 7886);
                            composer.endReplaceGroup();
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return unit;
    }
}
