package app.ui2;

public final class LayoutProvider implements n1.h0_2 {
    public final n1.g_2 source;

    public LayoutProvider(n1.g_2 source) {
        this.source = source;
    }

    /**
     * Size, direction and density are ignored. Each call builds a new n1.z_2 over the same source.
     */
    @Override
    public final n1.l_2 a(long j, c3.m_2 layoutDirection, c3.c_2 density) {
        return new n1.z_2(this.source);
    }
}
