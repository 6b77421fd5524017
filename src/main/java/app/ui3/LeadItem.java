/*
 * Holds a lead string and its j7.a_2 select callback, both passed to k7.j_2.e first.
 */
package app.ui3;

public final class LeadItem {
    public final String lead;
    public final j7.a_2 onSelect;

    public LeadItem(String title, String lead, j7.a_2 onSelect) {
        k7.j_2.e("lead", lead);
        k7.j_2.e("onSelect", onSelect);
        this.lead = lead;
        this.onSelect = onSelect;
    }
}
