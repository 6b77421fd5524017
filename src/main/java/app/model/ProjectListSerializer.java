/*
 * Reads and writes ProjectList as a structure with a single element, projects, registered with
 * true. The encoder omits the list when it equals v6.r_2.e, unless beginStructure.j returns true.
 * The decoder sets bit 0 of a mask when projects arrives and passes that mask to the ProjectList
 * constructor.
 */
package app.model;

import java.util.List;

public final class ProjectListSerializer implements i8.z_2 {
    /**
     * INSTANCE is initialised here, above the static block, because field initialisers and static
     * blocks run in text order. The block passes INSTANCE into the descriptor, so moving the block
     * above this line would pass null.
     */
    public static final ProjectListSerializer INSTANCE = new ProjectListSerializer();
    private static final g8.e_2 descriptor;

    static {
        i8.s0_2 serialDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.ProjectList", INSTANCE, 1);
        serialDescriptor.l("projects", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(final h8.d_2 encoder, final Object value) {
        ProjectList projectList = (ProjectList) value;
        k7.j_2.e("value", projectList);

        final g8.e_2 enumDescriptor = ProjectListSerializer.descriptor;
        final h8.b_2 beginStructure = encoder.a(enumDescriptor);

        List projects = projectList.projects;
        // Slot 0 of ProjectList.serializers gives the list serializer; c returns the same entry,
        // so encoding, decoding and the element table agree.
        kotlin.Lazy[] childSerializers = ProjectList.serializers;

        // Serialize 'projects'
        if (beginStructure.j(enumDescriptor) || !k7.j_2.a(projects, v6.r_2.e)) {
            beginStructure.p(enumDescriptor, 0, (kotlinx.serialization.KSerializer) childSerializers[0].getValue(), projects);
        }
        beginStructure.b(enumDescriptor);
    }

    @Override
    public final Object b(final h8.c_2 decoder) {
        final g8.e_2 enumDescriptor = ProjectListSerializer.descriptor;
        final h8.a_2 beginStructure = decoder.a(enumDescriptor);

        List projects = null;
        kotlin.Lazy[] childSerializers = ProjectList.serializers;
        boolean readFields = true;
        // i stays 0 when projects never arrives, for example in an empty structure.
        int i = 0;

        while (readFields) {
            final int enumDescriptorInt = beginStructure.G(enumDescriptor);
            switch (enumDescriptorInt) {
                case -1:
                    readFields = false;
                    break;
                case 0:
                    // Deserialize 'projects'
                    projects = (List) beginStructure.m(enumDescriptor, 0,
                                                       (kotlinx.serialization.KSerializer) childSerializers[0].getValue(), projects);
                    i |= 1;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(enumDescriptorInt);
            }
        }

        beginStructure.b(enumDescriptor);
        return new ProjectList(i, projects);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        kotlin.Lazy[] childSerializers = ProjectList.serializers;

        return new kotlinx.serialization.KSerializer[] { (kotlinx.serialization.KSerializer) childSerializers[0].getValue() };
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }
}
