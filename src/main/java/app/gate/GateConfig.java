/*
 * Holds one gate's configuration: id, alias list, canonical form, an integer floor, a PageSetup
 * and an HttpConfig. The alias list is stored as passed, so later changes to it show through.
 */
package app.gate;

import app.sayit.tasks.HttpConfig;

import java.util.ArrayList;

public final class GateConfig {
    public final String id;
    public final ArrayList aliases;
    public final String canonical;
    public final int floor;
    public final PageSetup signer;
    public final HttpConfig self;

    public GateConfig(String id, String label, ArrayList aliases, String canonical, int floor, PageSetup signer, HttpConfig self) {
        this.id = id;
        this.aliases = aliases;
        this.canonical = canonical;
        this.floor = floor;
        this.signer = signer;
        this.self = self;
    }
}
