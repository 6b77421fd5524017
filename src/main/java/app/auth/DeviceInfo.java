/*
 * Holds a device model and name as a value type; equals and hashCode use both strings, and the
 * platform that toString prints is a constant rather than a field.
 */
package app.auth;

/** 设备信息；平台固定为 android。 */
public final class DeviceInfo {
    /** 设备机型。 */
    public final String model;
    /** 设备名。 */
    public final String name;

    public DeviceInfo(String model, String name) {
        this.model = model;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DeviceInfo) {
            DeviceInfo that = (DeviceInfo) o;
            // model and name are dereferenced without a null check here, as in hashCode.
            return this.model.equals(that.model) && this.name.equals(that.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // -933324943 == "android".hashCode() * 31
        return this.name.hashCode() + a0.i_2.f(this.model, -933324943, 31);
    }

    @Override
    public final String toString() {
        return a0.i_2.m("DeviceInfo(platform=android, model=", this.model, ", name=", this.name, ")");
    }
}
