package app.ui3;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.node.DelegatableNode;

/**
 * Singleton whose equals is identity and whose hashCode is always -1. Every call to create returns a
 * new f2.g1_2(1).
 */
public final class NoIndicationFactory implements IndicationNodeFactory {
    public static final NoIndicationFactory instance = new NoIndicationFactory();

    @Override
    public final DelegatableNode create(InteractionSource interactionSource) {
        k7.j_2.e("interactionSource", interactionSource);
        return new f2.g1_2(1);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return -1;
    }
}
