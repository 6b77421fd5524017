package app.sayit

import app.recording.JournaledRecording
import app.sayit.helper.SayItHelper
import xyz.obvinex.sayit.core.db.SayItDatabase

/** Loads every journal row and converts each one into a [JournaledRecording]. */
suspend fun SayItHelper.loadAllEntries(): List<JournaledRecording> =
  (host as SayItDatabase).writeOpDao().getAll().map { saveEntry(it) }
