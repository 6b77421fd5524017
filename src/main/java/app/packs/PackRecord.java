package app.packs;

import app.gate.RawPack;
import app.gate.RulesManifest;

/** A rule pack as read and checked: its files and its parsed manifest; version is the manifest's. */
public final class PackRecord {
    public final RawPack pack;
    public final RulesManifest manifest;
    public final int version;

    public PackRecord(RawPack pack, RulesManifest manifest) {
        this.pack = pack;
        this.manifest = manifest;
        this.version = manifest.version;
    }

    @Override
    public String toString() {
        return "PackRecord(version=" + version + ")";
    }
}
