/*
 * The settings screen's notices under the name SettingsSections gives them: a notice is an
 * app.ui2.TokenInfo (config = the category it belongs to, enabled = whether it asks for attention,
 * token = its title, label = its body), the record that the summary lookup (SheetMapper) and the
 * category list (ComposableContent) read. The five-argument form builds one with no note.
 */
package app.settings

import app.chat.SettingCategory
import app.ui2.TokenInfo

typealias SettingsNotice = TokenInfo

fun SettingsNotice(
    id: String,
    category: SettingCategory,
    attention: Boolean,
    title: String,
    body: String,
): SettingsNotice = TokenInfo(id, category, attention, title, body, null, 64)
