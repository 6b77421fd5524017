/*
 * Immutable record of five address parts: name, street, district, subregion and city. Any of the
 * parts may be null. Two addresses are equal only when every part matches through k7.j_2.a,
 * checked in declaration order, and hashing and text follow that same order.
 */
package app.capture;

import common.Outlines;
import app.sayit.tasks.StringBuilders;

public final class GeocodedAddress {
    public final String name;
    public final String street;
    public final String district;
    public final String subregion;
    public final String city;

    public GeocodedAddress(final String name, final String street, final String district, final String subregion, final String city) {
        this.name = name;
        this.street = street;
        this.district = district;
        this.subregion = subregion;
        this.city = city;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same instance is equal at once. Two addresses with all parts null are equal to each
        // other and both hash to 0.
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeocodedAddress)) {
            return false;
        }
        final GeocodedAddress geocodedAddress = (GeocodedAddress)o;
        if (!k7.j_2.a(this.name, geocodedAddress.name)) {
            return false;
        }
        if (!k7.j_2.a(this.street, geocodedAddress.street)) {
            return false;
        }
        if (!k7.j_2.a(this.district, geocodedAddress.district)) {
            return false;
        }
        if (!k7.j_2.a(this.subregion, geocodedAddress.subregion)) {
            return false;
        }
        if (!k7.j_2.a(this.city, geocodedAddress.city)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the parts in declaration order as
        // ((((name*31+street)*31+district)*31+subregion)*31+city, with a null part counting as 0
        // and int overflow wrapping.
        final String name = this.name;
        int nameHash;
        if (name == null) {
            nameHash = 0;
        }
        else {
            nameHash = name.hashCode();
        }
        // For example, with only city set to "a" the hash is 97, and with only name set to "a" it
        // is 97 * 31^4 = 89581537.
        final int afterName = nameHash * 31;
        final String street = this.street;
        int streetHash;
        if (street == null) {
            streetHash = 0;
        }
        else {
            streetHash = street.hashCode();
        }
        final int afterStreet = (afterName + streetHash) * 31;
        final String district = this.district;
        int districtHash;
        if (district == null) {
            districtHash = 0;
        }
        else {
            districtHash = district.hashCode();
        }
        final int afterDistrict = (afterStreet + districtHash) * 31;
        final String subregion = this.subregion;
        int subregionHash;
        if (subregion == null) {
            subregionHash = 0;
        }
        else {
            subregionHash = subregion.hashCode();
        }
        // The multiply by 31 for this step happens at the return, which keeps the same pattern as
        // the earlier steps.
        final int afterSubregion = afterDistrict + subregionHash;
        final String city = this.city;
        int cityHash;
        if (city == null) {
            cityHash = 0;
        }
        else {
            cityHash = city.hashCode();
        }
        return afterSubregion * 31 + cityHash;
    }

    @Override
    public final String toString() {
        // Labels and values are passed in alternating order to StringBuilders.startBuilder,
        // Outlines.appendAll and StringBuilders.finish, so the parts appear in declaration order.
        final StringBuilder sb = StringBuilders.startBuilder("GeocodedAddress(name=", this.name, ", street=", this.street, ", district=");
        Outlines.appendAll(sb, this.district, ", subregion=", this.subregion, ", city=");
        return StringBuilders.finish(this.city, ")", sb);
    }
}
