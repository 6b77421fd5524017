/*
 * Dispatches on an integer kind to one of many unrelated one-argument callbacks, each of which
 * casts the captured value and the input to the types its branch expects. The kind is fixed at
 * construction. The secondary constructor always selects kind 17 and drops its second argument.
 * Most branches change the captured object and return Unit, while others return a formatted
 * string, a computed number, a new callback object or a cached draw result. Nothing is kept
 * between calls except what the captured object holds. Pairing a kind with the wrong types fails
 * at the first cast with a ClassCastException.
 * Kind 1 (the page scaffold's position callback, which ScreenLambda kind 4 creates as build A's
 * DispatchLambda kind 1: the panel's top in the window and its height, floored at 1, into the
 * DragThreshold's two float states) stays here as the only branch; the others, which no file
 * creates, stand verbatim in ExportContextAppRoles.kt (out of the build).
 */
package app.ui3

/**
 * Single-argument callback whose behaviour is selected by [kind]; [captured] holds the
 * value the chosen callback works on.
 */
class ExportContext(val kind: Int, val captured: Any?) :
    j7.c_2<Any?, Any?> {

    /**
     * Every kind takes the position callback branch; ScreenLambda creates kind 1 only.
     */
    override operator fun invoke(
        input: Any?,
    ): Any? = when (this.kind) {
        else -> {
            val threshold = captured as DragThreshold
            val coordinates = input as androidx.compose.ui.layout.LayoutCoordinates
            // The panel's top, read in window coordinates, is stored as the offset.
            threshold.offsetAtStart.floatValue = coordinates.localToWindow(androidx.compose.ui.geometry.Offset.Zero).y
            val heightState = threshold.offsetAtEnd
            // The height is floored at 1.0: a height of 0 stores 1.0, while 240 stores 240.0.
            val height = coordinates.size.height.toFloat()
            heightState.floatValue = if (!(height < 1.0f)) height else 1.0f
            Unit
        }
    }
}
