/*
 * Converts AppVersionInfo to and from a structured form with one element, android at index 0,
 * which AndroidReleaseSerializer handles. Writing leaves the element out when android is null,
 * unless a check on the output returns true. Reading loops over incoming indices, stores android
 * and sets bit 1 of a mask. That mask goes with the value to the AppVersionInfo constructor.
 */
package app.model;

/** Serializer for AppVersionInfo; its single field android is optional. */
public final class AppVersionInfoSerializer implements i8.z_2 {
    public static final AppVersionInfoSerializer INSTANCE = new AppVersionInfoSerializer();

    private static final g8.e_2 descriptor;

    @Override
    public g8.e_2 d() {
        return descriptor;
    }

    @Override public kotlinx.serialization.KSerializer[] c() { return new kotlinx.serialization.KSerializer[]{l5.t_2.F(AndroidReleaseSerializer.INSTANCE)}; }

    @Override
    public void a(h8.d_2 encoder, Object value) {
        AppVersionInfo info = (AppVersionInfo) value;
        k7.j_2.e("value", info);
        AndroidRelease android = info.android;
        g8.e_2 descriptor = this.d();
        h8.b_2 output = encoder.a(descriptor);
        // With android null and the check false, nothing is written between opening and closing
        // the structure.
        if (output.j(descriptor) || android != null) {
            output.h(descriptor, 0, AndroidReleaseSerializer.INSTANCE, android);
        }
        output.b(descriptor);
    }

    @Override
    public Object b(h8.c_2 decoder) {
        g8.e_2 desc = this.d();
        h8.a_2 input = decoder.a(desc);
        boolean reading = true;
        AndroidRelease android = null;
        int seen = 0;
        while (reading) {
            int index = input.G(desc);
            switch (index) {
                case -1: reading = false; break;
                case 0: android = (AndroidRelease) input.j(desc, 0, AndroidReleaseSerializer.INSTANCE, android); seen |= 1; break;
                default: throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.b(desc);
        // Input with no element gives seen 0 and android null here.
        return new AppVersionInfo(seen, android);
    }

    static {
        i8.s0_2 serialDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.AppVersionInfo", INSTANCE, 1);
        serialDescriptor.l("android", true);
        descriptor = serialDescriptor;
    }
}
