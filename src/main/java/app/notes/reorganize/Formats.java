/*
 * Turns capture channels, job statuses, timestamps and durations into display text for either
 * language. formatClock and formatDate split epoch millis with RuleRequest.toParts and then pad
 * the parts or look them up; the English month name comes from MONTHS by the one-based month.
 */
package app.notes.reorganize;

import app.sayit.jobs.Markup;
import io.sentry.config.a_2;
import java.util.List;
import k7.Intrinsics;

public abstract class Formats {
	/** Human label for a capture channel. */
	public static final String channelLabel(final String channel) {
		Intrinsics.e("channel", channel);
		// Unknown channels get the same Text label as "text", and "chat_forward" is shown as
		// Image.
		switch (channel) {
			case "text":
				return Localizer.localized("文字", "Text");
			case "photo":
				return Localizer.localized("照片", "Photo");
			case "link":
				return Localizer.localized("链接", "Link");
			case "document":
				return Localizer.localized("文件", "File");
			case "audio":
				return Localizer.localized("录音", "Recording");
			case "video":
				return Localizer.localized("视频", "Video");
			case "speech":
				return Localizer.localized("语音", "Voice");
			case "chat_forward":
				return Localizer.localized("图片", "Image");
			case "mixed":
				return Localizer.localized("多段内容", "Mixed content");
			default:
				return Localizer.localized("文字", "Text");
		}
	}

	public static final boolean isActiveStatus(final String str) {
		Intrinsics.e("status", str);
		return str.equals("pending") || str.equals("running") || str.equals("waiting_device");
	}

	public static final String formatClock(long millis) {
		CheckResponse millisParts = RuleRequest.toParts(millis);
		int hour = millisParts.hours;
		int minute = millisParts.minutes;
		return Markup.concat(twoDigits(hour), ":", twoDigits(minute));
	}

	public static final String formatDate(long j) {
		CheckResponse millisParts = RuleRequest.toParts(j);
		int i = millisParts.day;
		int month = millisParts.month;
		if (Localizer.isEnglish()) {
			// month is one-based, so 3 reads MONTHS.get(2) and gives, for example, "Mar 5"; the
			// other branch gives "3 月 5 日". A month outside 1 to 12 makes get throw.
			return MONTHS.get(month - 1) + " " + i;
		}
		return month + " 月 " + i + " 日";
	}

	public static final String formatDuration(long millis) {
		// Negative input clamps to zero, and minutes are never carried into hours. For example,
		// 125000 ms gives 2 minutes plus twoDigits(5), and 3600000 ms gives 60 minutes.
		long totalSeconds = Math.max(0L, millis / 1000L);
		long minutes = totalSeconds / 60L;
		int seconds = (int) (totalSeconds % 60L);
		return minutes + ":" + twoDigits(seconds);
	}

	public static final String twoDigits(int value) {
		// Values of 10 and up are printed unchanged.
		return value < 10 ? Markup.padStart(value, "0") : String.valueOf(value);
	}


	/**
	 * The file extension for a stored file: the name's own extension when it has one, else the one
	 * the MIME type maps to, else the MIME subtype ("application/octet-stream" gives "bin").
	 */
	public static final String extensionFor(final String name, final String mime) {
		if (name != null) {
			int dot = name.lastIndexOf('.');
			if (dot >= 0 && dot < name.length() - 1) {
				return name.substring(dot + 1).toLowerCase(java.util.Locale.ROOT);
			}
		}
		String mapped = android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
		if (mapped != null && !mapped.isEmpty()) {
			return mapped;
		}
		if (mime == null || mime.equals("application/octet-stream")) {
			return "bin";
		}
		String subtype = mime.substring(mime.indexOf('/') + 1);
		int plus = subtype.indexOf('+');
		return plus > 0 ? subtype.substring(0, plus) : subtype;
	}

	public static final List MONTHS = a_2.M(new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"});

	/* formatClock and formatDuration under the names the note panels (NotePanelsKt) call. */
	public static final String clock(long millis) {
		return formatClock(millis);
	}

	public static final String duration(long millis) {
		return formatDuration(millis);
	}
}
