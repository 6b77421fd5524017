/*
 * Route of the settings screen: "/now" with a null category (the overview, or Remind on a wide
 * screen), "/now/{key}" for one category. Equality, hashing and the text form use the category.
 */
package app.chat;

import app.sayit.jobs.Markup;

public final class ItemModelAlt implements Route {

    public final SettingCategory category;

    public ItemModelAlt(SettingCategory category) {
        this.category = category;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof ItemModelAlt && this.category == ((ItemModelAlt) object).category;
    }

    @Override
    public final int hashCode() {
        SettingCategory category = this.category;
        return category == null ? 0 : category.hashCode();
    }

    @Override
    public final String toString() {
        return Markup.surround("Settings(category=", this.category, ")");
    }

}
