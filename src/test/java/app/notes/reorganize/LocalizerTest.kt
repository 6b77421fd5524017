package app.notes.reorganize

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

// SayItApp sets Localizer.language from the device locale; every caller's pick reads that one language.
class LocalizerTest {
    @After
    fun reset() {
        Localizer.language = Language.ZH
    }

    @Test
    fun pickFollowsTheLanguageSayItAppSets() {
        Localizer.language = Language.EN
        assertEquals("Back", Localizer.pick("返回", "Back"))
        Localizer.language = Language.ZH
        assertEquals("返回", Localizer.pick("返回", "Back"))
    }
}
