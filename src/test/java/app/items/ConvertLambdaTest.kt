package app.items

import app.chat.ItemModelAlt
import app.chat.RecordRoute
import app.chat.SettingCategory
import org.junit.Assert.assertEquals
import org.junit.Test

/** J42: a settings page is saved in the navigation stack under its category key, as its path is. */
class ConvertLambdaTest {
    private val routeKey = ConvertLambda(13)

    @Test
    fun settingsAndRecordRoutesKeepTheirKeysAndEscapeFreeText() {
        val microphone = ItemModelAlt(SettingCategory.Record)
        assertEquals("/now/audio", microphone.path())
        assertEquals("n|audio", routeKey.j(microphone))
        assertEquals("n|", routeKey.j(ItemModelAlt(null)))
        assertEquals("r|a+b%7Cc||1", routeKey.j(RecordRoute("a b|c", null, true)))
    }
}
