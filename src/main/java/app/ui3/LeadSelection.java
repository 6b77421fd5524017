/*
 * Pairs a lead string with its onSelect callback; the title argument is accepted but never stored.
 */
package app.ui3;

public final class LeadSelection {
    public final String lead;
    public final j7.a_2 onSelect;

    public LeadSelection(String title, String lead, j7.a_2 onSelect) {
        k7.j_2.e("lead", lead);
        k7.j_2.e("onSelect", onSelect);
        this.lead = lead;
        this.onSelect = onSelect;
    }
}
