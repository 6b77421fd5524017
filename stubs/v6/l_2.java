// Forwarder: v6.l_2 is kotlin.collections.ArraysKt; hands on to it.
package v6;

public final class l_2 {
    private l_2() {
    }

    public static java.util.List X(Object... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static Object[] f0(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * When neither bit 2 nor bit 4 of mask is set, the single offset goes to copyInto as both
     * destinationOffset and startIndex. The library's copyInto takes those as two separate
     * arguments.
     */
    public static Object[] h0(Object[] source, Object[] destination, int offset, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : offset, (mask & 4) != 0 ? 0 : offset, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static byte[] i0(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static java.util.ArrayList n0(Object[] array) {
        return (java.util.ArrayList) kotlin.collections.ArraysKt.filterNotNull(array);
    }

    @SuppressWarnings("unchecked")
    public static <T> T p0(int index, Object[] array) {
        return (T) kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static byte[] s0(byte[] array, byte[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static java.util.Set w0(Object[] array) {
        return kotlin.collections.ArraysKt.toSet(array);
    }

    public static java.util.List M0(Object... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static Object[] U0(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * Like h0, this passes the single offset as both destinationOffset and startIndex unless mask
     * bits 2 or 4 default them to 0. Bit 8 defaults endIndex to source.length.
     */
    public static Object[] W0(Object[] source, Object[] destination, int offset, int endIndex, int mask) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : offset, (mask & 4) != 0 ? 0 : offset, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static byte[] X0(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static java.util.ArrayList c1(Object[] array) {
        return (java.util.ArrayList) kotlin.collections.ArraysKt.filterNotNull(array);
    }

    @SuppressWarnings("unchecked")
    public static <T> T e1(int index, Object[] array) {
        return (T) kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static java.util.List k1(Object[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }

    public static java.util.Set l1(Object[] array) {
        return kotlin.collections.ArraysKt.toSet(array);
    }
}
