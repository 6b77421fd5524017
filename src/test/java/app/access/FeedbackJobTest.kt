package app.access

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.chat.AppViewModel
import app.ui3.MessageState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import xyz.obvinex.sayit.StartedAppTest

/** J44: an error's "Report a problem" opens the feedback page with the error's id and the page it was on. */
class FeedbackJobTest : StartedAppTest() {
    private fun reportAProblem(viewModel: AppViewModel, errorId: String): Uri {
        viewModel.showErrorDialog("Something went wrong", errorId)
        val notice = viewModel.snackbarHost.messages.last() as MessageState
        (notice.source.second as j7.a_2<*>).b()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        return opened.data!!
    }

    @Test
    fun reportAProblemOpensTheFeedbackPageWithTheErrorId() {
        signedIn()
        val viewModel = AppViewModel(app, SavedStateHandle())
        val page = reportAProblem(viewModel, "E-AB12-CD34")
        assertEquals("id.example", page.host)
        assertEquals("sayit", page.getQueryParameter("product"))
        assertEquals("E-AB12-CD34", page.getQueryParameter("error_id"))
        assertEquals("https://app.example/app", page.getQueryParameter("return"))
        // An id of another shape is left out.
        assertNull(reportAProblem(viewModel, "not an id").getQueryParameter("error_id"))
    }
}
