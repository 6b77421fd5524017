@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.common

import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.draw.alpha

/**
 * The static helper the app calls under this name (Compose's Modifier.alpha); the members R8 merged
 * in from libraries stand in CommonHelpersLibraryRoles.kt, the app's composables whose classes are
 * missing in CommonHelpersAppRoles.kt.
 */
abstract class CommonHelpers {

  companion object {
    @JvmStatic
    fun applyAlpha(modifier: UiModifier, alpha: Float): UiModifier {
      // An alpha of exactly 1 returns the same modifier instance with nothing added.
      if (alpha == 1.0f) {
        return modifier
      }
      return modifier.alpha(alpha)
    }

  }
}
