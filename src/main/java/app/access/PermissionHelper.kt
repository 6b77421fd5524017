/*
 * Reports the status of each PermissionKind and builds the intent that sends the user to grant it.
 * Runtime permissions are checked with ContextCompat, and a denied one reads as Blocked when prefs
 * holds a true flag for that kind. Special access kinds are read from AlarmManager, PowerManager
 * or the secure accessibility setting. requestIntent opens the matching settings screen and falls
 * back to this app's details page.
 */
package app.access

import android.Manifest
import android.app.AlarmManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.sayit.picker.PermissionKind
import app.access.PermissionState as PermissionStatus
import xyz.obvinex.sayit.prep.entry.VolumeKeyService

/** Checks the status of each [PermissionKind] and builds the intents that request it. */
class PermissionHelper(context: Context) {
  private val appContext = context.applicationContext
  /**
   * statusOf reads this under the key blocked: plus the kind name, and a missing key counts as
   * false.
   */
  @JvmField val prefs: SharedPreferences = appContext.getSharedPreferences("sayit-permissions", Context.MODE_PRIVATE)

  /** Intent opening this app's system settings page. */
  fun appSettingsIntent(): Intent =
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${appContext.packageName}"))
      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

  /**
   * Every intent gets FLAG_ACTIVITY_NEW_TASK so it can be started from a non-activity context such
   * as the application context. Runtime-permission kinds have no screen of their own and fall to
   * the app details page.
   */
  fun requestIntent(kind: PermissionKind): Intent = when (kind) {
    PermissionKind.ExactAlarm ->
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        Intent(
          Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
          Uri.parse("package:${appContext.packageName}"),
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      } else {
        // Before Android 12 there is no exact-alarm request screen, so the app details page is
        // used.
        appSettingsIntent()
      }
    PermissionKind.BatteryUnrestricted ->
      Intent(
        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
        Uri.parse("package:${appContext.packageName}"),
      ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    PermissionKind.VolumeKeyService ->
      Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    else -> appSettingsIntent()
  }

  companion object {
    @JvmStatic fun statusOf(manager: PermissionHelper, kind: PermissionKind): PermissionStatus {
      val ctx = manager.appContext
      val sdk = Build.VERSION.SDK_INT
      val permissions: List<String> = when (kind) {
        PermissionKind.Microphone -> listOf(Manifest.permission.RECORD_AUDIO)
        PermissionKind.Notifications ->
          if (sdk >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.POST_NOTIFICATIONS)
          else emptyList()
        PermissionKind.Calendar -> listOf(
          Manifest.permission.READ_CALENDAR,
          Manifest.permission.WRITE_CALENDAR,
        )
        PermissionKind.CoarseLocation -> listOf(Manifest.permission.ACCESS_COARSE_LOCATION)
        PermissionKind.ExactAlarm,
        PermissionKind.BatteryUnrestricted,
        PermissionKind.VolumeKeyService,
        -> emptyList() // special access — handled below
      }
      // Every listed permission must be granted. For example, Calendar with READ_CALENDAR granted
      // but WRITE_CALENDAR denied reads as Denied, or as Blocked if blocked:Calendar is true.
      if (permissions.isNotEmpty()) {
        val granted = permissions.all {
          ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED
        }
        return if (granted) PermissionStatus.Granted
        else if (manager.prefs.getBoolean("blocked:${kind.name}", false)) PermissionStatus.Blocked
        else PermissionStatus.Denied
      }
      return when (kind) {
        PermissionKind.ExactAlarm -> {
          // Before Android 12 exact alarms need no grant.
          if (sdk < Build.VERSION_CODES.S) return PermissionStatus.NotNeeded
          val am = ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager
          val allowed = sdk < Build.VERSION_CODES.S || am.canScheduleExactAlarms()
          if (allowed) PermissionStatus.Granted else PermissionStatus.Denied
        }
        PermissionKind.BatteryUnrestricted -> {
          val pm = ctx.getSystemService(Context.POWER_SERVICE) as PowerManager
          if (pm.isIgnoringBatteryOptimizations(ctx.packageName)) PermissionStatus.Granted
          else PermissionStatus.Denied
        }
        PermissionKind.VolumeKeyService -> {
          // The setting is a colon-separated list. Each entry is unflattened and flattened again,
          // so short and full class-name forms compare equal to this service. A null setting
          // becomes an empty string, which matches nothing.
          val component = ComponentName(ctx, VolumeKeyService::class.java).flattenToString()
          val enabled = Settings.Secure.getString(
            ctx.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
          ).orEmpty().split(':')
          if (enabled.any { ComponentName.unflattenFromString(it)?.flattenToString() == component }) {
            PermissionStatus.Granted
          } else {
            PermissionStatus.Denied
          }
        }
        else -> PermissionStatus.NotNeeded
      }
    }
  }
}
