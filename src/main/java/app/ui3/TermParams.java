/*
 * Resolves optional arguments through the defaults mask: bit 8 nulls icon, 0x10 nulls action, and
 * 0x20 makes expanded false. For example, defaults 0x28 keeps action but gives a null icon and
 * expanded false. key is checked but never stored.
 */
package app.ui3;

public final class TermParams {
   public final String term;
   public final androidx.compose.runtime.internal.ComposableLambda definition;
   public final ToggleState icon;
   public final j7.f_2 action;
   public final boolean expanded;

   public TermParams(String key, String term, androidx.compose.runtime.internal.ComposableLambda definition, ToggleState icon, j7.f_2 action, int defaults) {
      k7.j_2.e("key", key);
      k7.j_2.e("term", term);
      ToggleState resolvedIcon = (defaults & 8) != 0 ? null : icon;
      j7.f_2 resolvedAction = (defaults & 0x10) != 0 ? null : action;
      boolean resolvedExpanded = (defaults & 0x20) == 0;
      this.term = term;
      this.definition = definition;
      this.icon = resolvedIcon;
      this.action = resolvedAction;
      this.expanded = resolvedExpanded;
   }
}
