/*
 * Writes and reads PreparedFile as a structure of three string elements: path, name and mimeType
 * at indices 0 to 2. The single INSTANCE owns the descriptor built in the static block. a() and
 * b() both open a structure on that descriptor and close it with b(serialDesc) when done.
 */
package app.extract;

import g8.e_2;
import h8.a_2;
import h8.b_2;
import h8.c_2;
import h8.d_2;
import i8.c1_2;
import i8.s0_2;
import i8.z_2;
import k7.Intrinsics;

public final class PreparedFileSerializer implements z_2 {
    public static final PreparedFileSerializer INSTANCE = new PreparedFileSerializer();
    private static final e_2 descriptor;
    static {
        s0_2 serialDescriptorImpl = new s0_2("xyz.obvinex.sayit.prep.PreparedFile", INSTANCE, 3);
        // The false flag is passed for every element here, unlike PreparedPart's optional
        // elements, and the order of these calls fixes the indices that a() and b() use.
        serialDescriptorImpl.l("path", false);
        serialDescriptorImpl.l("name", false);
        serialDescriptorImpl.l("mimeType", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final void a(d_2 encoder, Object value) {
        PreparedFile preparedFile = (PreparedFile) value;
        Intrinsics.e("value", preparedFile);
        e_2 serialDesc = descriptor;
        b_2 output = encoder.a(serialDesc);
        output.o(serialDesc, 0, preparedFile.path);
        output.o(serialDesc, 1, preparedFile.name);
        output.o(serialDesc, 2, preparedFile.mimeType);
        output.b(serialDesc);
    }

    @Override
    public final Object b(c_2 decoder) {
        e_2 serialDesc = descriptor;
        a_2 input = decoder.a(serialDesc);
        boolean done = false;
        int seen = 0;
        String path = null;
        String name = null;
        String mimeType = null;
        while (true) {
            if (done) break;
            // The switch accepts element indices in any order and the loop runs until G returns
            // -1; a repeated index overwrites the earlier value and sets the same bit again.
            int elementIndex = input.G(serialDesc);
            switch (elementIndex) {
                case -1:
                    done = true;
                    break;
                case 0:
                    path = input.p(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = input.p(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    mimeType = input.p(serialDesc, 2);
                    seen |= 4;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(elementIndex);
            }
        }
        input.b(serialDesc);
        // The mask check in PreparedFile, not this loop, rejects input that lacks an element.
        return new PreparedFile(seen, path, name, mimeType);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = c1_2.a;
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final e_2 d() {
        return descriptor;
    }
}
