/*
 * Pairs a navigation target with its label and a default flag; CellParser kind 0 looks up the
 * default label for each target.
 */
package app.settings;

import app.recording.ui.NavTarget;

public final class KeyedLabel {
	public final NavTarget key;
	public final String label;
	public final boolean isDefault;

	public KeyedLabel(String id, NavTarget key, boolean isDefault, String label, String note) {
		this.key = key;
		this.isDefault = isDefault;
		this.label = label;
	}
}
