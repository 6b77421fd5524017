package app.recording.ui

import app.chat.FindRoute
import app.chat.ItemModelAlt
import app.chat.PlatformRoute
import app.chat.RecordRoute
import app.chat.RequestRunner
import app.chat.Route
import java.net.URLEncoder

/**
 * One line of the navigation stack as EditorViewModel.saveNav saves it (case 13 of the group
 * q2.y_2 before, moved here with the route types the view model keeps).
 */
class NavLine : (Any?) -> Any? {

  override fun invoke(o: Any?): Any? {
        val route = o as Route
        // Encodes the route as a tag and fields joined by '|'. Target and path are URL-encoded, so
        // they contain no '|'. A null id or title becomes empty, and enabled is written as 1 or 0.
        // An unknown Route subtype throws.
        return when (route) {
          is RequestRunner -> "h|" + (route.projectId ?: "")
          is RecordRoute -> "r|" + URLEncoder.encode(route.id, "UTF-8") + "|" + (route.scope ?: "") + "|" + (if (route.raw) 1 else 0)
          is FindRoute -> "f|" + URLEncoder.encode(route.query, "UTF-8") + "|" + (route.scope ?: "") + "|" + (if (route.ask) 1 else 0)
          is ItemModelAlt -> "n|" + (route.category?.key ?: "")
          is PlatformRoute -> "p|" + URLEncoder.encode(route.id, "UTF-8")
          else -> throw NoWhenBranchMatchedException()
        }
  }
}
