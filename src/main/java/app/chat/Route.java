/*
 * Common type for navigation targets. path() maps each known implementation to a URL-style path,
 * encoding ids as UTF-8 form values, and scope() returns null unless an implementation overrides
 * it.
 */
package app.chat;

import app.sayit.jobs.Markup;

import java.net.URLEncoder;

public interface Route {
    /** Navigation path for this route. */
    public default String path() {
        try {
            String encoded;
            if (this instanceof RequestRunner) {
                String projectId = ((RequestRunner) this).projectId;
                // A RequestRunner with a null projectId maps to the root path "/". A null result
                // from Markup.concat also falls back to "/".
                return (projectId == null || (encoded = Markup.concat("/p/", URLEncoder.encode(projectId, "UTF-8"))) == null) ? "/" : encoded;
            }
            if (this instanceof RecordRoute) {
                return Markup.concat("/r/", URLEncoder.encode(((RecordRoute) this).id, "UTF-8"));
            }
            if (this instanceof FindRoute) {
                return "/find";
            }
            if (this instanceof ItemModelAlt) {
                SettingCategory settingCategory = ((ItemModelAlt) this).category;
                // A null category gives plain "/now". Otherwise the category key is appended
                // unencoded, e.g. key audio gives "/now/audio".
                String nowPath = settingCategory != null ? "/now/".concat(settingCategory.key) : null;
                return nowPath == null ? "/now" : nowPath;
            }
            if (this instanceof PlatformRoute) {
                return "/now/connect";
            }
            // Any implementation not listed above ends in the thrown u6.j_2.
            throw new u6.j_2();
        } catch (Throwable thrown) {
            // URLEncoder.encode declares a checked exception. sneakyThrow rethrows the same
            // throwable unchanged, so path() needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public default String scope() {
        return null;
    }

    /** Rethrows checked exceptions without declaring them. */
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
