package app.ui3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The snackbar queue: every tone but Error hides after 4 s, and dismiss hides only the message with that id. */
class SnackbarStateTest {
    @Test
    fun errorsStayUntilDismissedAndDismissHidesOnlyItsMessage() {
        val state = SnackbarState()
        SnackbarState.show(state, "Saved", StatusLevel.Done, null, null, "detail", 0x40)
        SnackbarState.show(state, "Couldn't save", StatusLevel.Error, null, null, "offline", 0)
        val (saved, failed) = state.messages.map { it as MessageState }
        assertEquals(listOf(1L, 2L), listOf(saved.timestamp, failed.timestamp))
        assertEquals(4000L, saved.durationMs)
        assertNull(saved.title)
        assertNull(failed.durationMs)
        assertEquals("offline", failed.title)

        state.dismiss(1L)
        assertEquals(false, saved.state.targetState)
        assertEquals(true, failed.state.targetState)
        assertEquals(2, state.messages.size)
    }
}
