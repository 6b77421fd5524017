// Alias: design.TextSpec builds the app's text style (app.ui3.TextStyle: size, leading, normal weight, colour) under the name the
// update card (NodeVisitor.showUpdateStatus) calls; hands on to it.
package design

import androidx.compose.ui.text.font.FontWeight
import app.ui3.TextStyle

fun TextSpec(size: Long, leading: Float, color: Long = app.ui3.Palette.text): TextStyle =
    TextStyle(size, leading, FontWeight.Normal, false, 0f, color)
