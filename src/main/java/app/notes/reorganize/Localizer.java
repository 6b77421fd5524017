/*
 * Holds the app-wide display language and uses it to choose between Chinese and English text. It
 * also has two java.time helpers for day offsets and clock parts.
 */
package app.notes.reorganize;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class Localizer {
	/**
	 * volatile, so a change made on one thread is seen by the next read on any other thread; it is
	 * ZH until something sets it.
	 */
	public static volatile Language language = Language.ZH;

	public static boolean isEnglish() {
		return language == Language.EN;
	}

	public static boolean isChinese() {
		return !isEnglish();
	}

	public static final String localized(final String str, final String str2) {
		Intrinsics.checkNotNullParameter(str, "zh");
		Intrinsics.checkNotNullParameter(str2, "en");
		return language == Language.EN ? str2 : str;
	}

	/** Returns en when the language is English, otherwise zh. */
	public static final String pick(String zh, String en) {
		// Every value but EN, ZH included, gives the Chinese text.
		return isEnglish() ? en : zh;
	}

	// Other callers name the same pick in these ways.
	public static final String localize(String zh, String en) {
		return pick(zh, en);
	}

	public static final String text(String zh, String en) {
		return pick(zh, en);
	}

	public static final String tr(String zh, String en) {
		return pick(zh, en);
	}

	public static final String log4(String zh, String en) {
		return pick(zh, en);
	}

	public static long epochMillisAtDay(final ZonedDateTime zonedDateTime, long days, Integer hour, Integer minute) {
		// A missing hour defaults to 9 and a missing minute to 0. So days 1 with both null gives
		// the next calendar day at 09:00 in the zone of the input.
		return zonedDateTime.toLocalDate().plusDays(days).atTime(hour != null ? hour.intValue() : 9, minute != null ? minute.intValue() : 0).atZone(zonedDateTime.getZone()).toInstant().toEpochMilli();
	}

	public static Pair<Integer, Integer> hourMinuteOf(Long atMillis, boolean allDay, ZoneId zoneId) {
		// Returns null for a missing time or an all-day item, so there is no clock time to show.
		if (atMillis == null || allDay) {
			return null;
		}
		ZonedDateTime zonedDateTime = Instant.ofEpochMilli(atMillis).atZone(zoneId);
		return new Pair<>(zonedDateTime.getHour(), zonedDateTime.getMinute());
	}

	public static long atTime(ZonedDateTime zonedDateTime, long days, Integer hour, Integer minute) {
		return epochMillisAtDay(zonedDateTime, days, hour, minute);
	}

	public static long atDaysAhead(ZonedDateTime zonedDateTime, long days, Integer hour, Integer minute) {
		return epochMillisAtDay(zonedDateTime, days, hour, minute);
	}

	public static Pair<Integer, Integer> timeOf(Long atMillis, boolean allDay, ZoneId zoneId) {
		return hourMinuteOf(atMillis, allDay, zoneId);
	}

	public static Pair<Integer, Integer> resolveTime(Long atMillis, boolean allDay, ZoneId zoneId) {
		return hourMinuteOf(atMillis, allDay, zoneId);
	}

}
