/*
 * Route of the settings screen, /now or /now/{category.key}; a null category is the settings list
 * itself. Equality and hashing use the category alone.
 */
package app.chat;

import java.util.Objects;

public final class ItemModelAlt implements Route {

    public final SettingCategory category;

    public ItemModelAlt(SettingCategory category) {
        this.category = category;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || (object instanceof ItemModelAlt && this.category == ((ItemModelAlt) object).category);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.category);
    }
}
