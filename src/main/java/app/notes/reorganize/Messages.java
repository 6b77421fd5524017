/*
 * Builds the user-facing text for HTTP failures, server error codes, unavailable media and dropped
 * sync entries, and makes and checks client entry ids. Every message goes through
 * Localizer.localized or Localizer.isEnglish, so the shared Localizer.language at the moment of
 * the call decides which text comes back. errorMessage falls back to httpStatusMessage when the
 * message is empty or the code is unknown. generateId draws from the same 32-character alphabet
 * that ID_PATTERN accepts, so the ids it returns pass validId.
 */
package app.notes.reorganize;

import app.core.a_2;
import app.sayit.jobs.Markup;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import k7.Intrinsics;
import regex.Charsets;
import regex.Regex;
import regex.f_2;
import regex.h_2;
import regex.l_2;
import u6.Pair;
import v6.m_2;

/** Messages shown to the user, and client entry ids. */
public abstract class Messages {

	/**
	 * The checks run in order, so 502, 503 and 504 get the can't-reach-the-service text before the
	 * broader 500-and-up case. For example, 500 or 507 gets the generic server text, while 400, 0
	 * or any other unlisted code below 500 falls through to the last line.
	 */
	public static String httpStatusMessage(int status) {
		if (status == 401)
			return Localizer.localized("登录已失效，请重新登录。", "Your sign-in has expired. Please sign in again.");
		if (status == 403)
			return Localizer.localized("这里需要另外的权限。", "This needs other permissions.");
		if (status == 404)
			return Localizer.localized("没有找到，可能已经删掉了。", "Not found. It may have been deleted.");
		if (status == 429)
			return Localizer.localized("太快了，等一分钟再试。", "Too many tries in a row. Wait a minute and try again.");
		if (status == 502 || status == 503 || status == 504)
			return Localizer.localized("服务暂时没接上，过几分钟再试。",
					"We can't reach the service right now. Try again in a few minutes.");
		if (status >= 500)
			return Localizer.localized("这一步没走通，再试一次。", "That didn't go through. Try again.");
		return Localizer.localized("这次请求没成，再试一次。", "That request didn't go through. Try again.");
	}

	/**
	 * Anchored at both ends: E-, four characters, a dash, then four more, each a digit or a
	 * capital other than I, L, O and U. For example, E-7K2M-QX9A matches and e-7k2m-qx9a does not.
	 */
	public static final Regex ID_PATTERN =
			new Regex("^E-[0-9A-HJKMNP-TV-Z]{4}-[0-9A-HJKMNP-TV-Z]{4}$");

	/** Returns the string if the whole of it is an entry id, else null. */
	public static String validId(String s) {
		return s != null && ID_PATTERN.e(s) ? s : null;
	}

	/** The message for a media item that can't render ({@code kind}: image, audio, anything else is video). */
	public static String mediaUnavailableMessage(String kind) {
		// A null kind throws NullPointerException from the string switch. Any unlisted kind gets
		// the video text.
		switch (kind) {
		case "image":
			return Localizer.localized("这张图现在取不到，过会儿再看。", "This image isn't available right now. Try again later.");
		case "audio":
			return Localizer.localized("这段录音现在取不到，过会儿再听。", "This recording isn't available right now. Try again later.");
		default:
			return Localizer.localized("这段视频现在取不到，过会儿再看。", "This video isn't available right now. Try again later.");
		}
	}

	// Crockford base32 (no I, L, O, U): 5 random bits per char → 8 chars = 40 bits.
	public static final SecureRandom RANDOM = new SecureRandom();

	/** Generate a client entry id. */
	public static String generateId() {
		// Only the low five bits of each byte are used, so every index is 0 to 31 and falls inside
		// the alphabet. For example, byte 0x2A gives 42 & 31 = 10, which is 'A', and byte -1 gives
		// 31, which is 'Z'.
		byte[] bytes = new byte[8];
		RANDOM.nextBytes(bytes);
		List<Character> chars = new ArrayList<>();
		int[] alphabet = "0123456789ABCDEFGHJKMNPQRSTVWXYZ".chars().toArray();
		for (int i = 0; i < 8; i++) {
			int idx = bytes[i] & 0x1f;
			chars.add((char) alphabet[idx]);
		}
		String all = m_2.w0(chars, "", null, null, null, 62);
		// The eight characters are split four and four, so the result always has the E-XXXX-XXXX
		// shape that ID_PATTERN checks.
		String head = all.substring(0, 4);
		String tail = all.substring(4);
		return "E-" + head + "-" + tail;
	}

	/** Human line for a dropped sync entry. */
	public static String syncDroppedMessage(String preview, String reason) {
		Intrinsics.e("reason", reason);
		// The Chinese text joins the preview with no separator and the English text adds a space;
		// the reason comes last in both.
		return Localizer.localized(preview + "没有同步上去，已从待同步里拿掉：" + reason,
				preview + " wasn't synced and has been removed from the queue: " + reason);
	}

	public static String toFormPair(final Pair<String, String> p) {
		Intrinsics.e("<destruct>", p);
        // Only the second element goes through URLEncoder, which uses form encoding, and the first
        // is joined unchanged. For example, the pair (q, "a b") gives q=a+b.
        String encoded = URLEncoder.encode((String) p.f, Charsets.a);
        return Markup.concat((String) p.e, "=", encoded);
	}

	// Outside English the server's own message is shown; in English it is replaced by code.
	public static String errorMessage(String code, int status, String message) {
        Intrinsics.e("code", code);
		// A null or empty message gets the status text in either language, because this check
		// comes before the language check.
		if (message == null || message.length() == 0) {
			return httpStatusMessage(status);
		}
		if (!Localizer.isEnglish()) {
			return message;
		}
		Pattern pattern = Pattern.compile("(\\d+)");
		Matcher matcher = pattern.matcher(message);
		h_2 match = a_2.l(matcher, 0, message);
		// The first number in the message, if any.
		String firstNumber = match != null ? (String) ((f_2) match.a()).get(1) : null;
		// Only guest_quota and guest_too_large use firstNumber. A guest_quota message containing
		// 15 gives "up to 15 notes"; with no digits the text falls back to 10, or to 20 MB for
		// guest_too_large.
		switch (code) {
			case "unauthorized":
				return "Your sign-in has expired. Please sign in again.";
			case "forbidden":
				return "You don't have permission to do this.";
			case "not_found":
				return "Not found. It may have been deleted.";
			case "too_large":
				return "The attachments are too large.";
			case "busy":
				return "This note is being organized. Try again shortly.";
			case "not_ready":
				return "This note isn't ready yet.";
			case "already_done":
				return "This one has already been handled.";
			case "no_suggestion":
				return "There's no suggestion to accept.";
			case "gone":
				// For gone, and for guest_busy below, the wording depends on whether the server
				// message contains 试用 or 提问, so the Chinese server text decides which English
				// sentence is shown.
				return l_2.o0(message, "试用", false) ? "This trial's notes were moved to an account or cleared." : "This account has been deleted.";
			case "guest_disabled":
			case "guest_trial_off":
				return "The trial isn't available right now. Please sign in.";
			case "guest_forbidden":
				return "Sign in to use this feature.";
			case "guest_busy":
				return l_2.o0(message, "提问", false) ? "Today's trial questions are used up. Sign in (free) to keep asking." : "Today's trial capacity is used up. Sign in (free) to keep going.";
			case "guest_quota":
				return "The trial allows up to " + (firstNumber == null ? "10" : firstNumber) + " notes. Sign in (free) to keep going; what you've saved moves to your account.";
			case "guest_too_large":
				return "During the trial a note can be up to " + (firstNumber == null ? "20" : firstNumber) + " MB. Sign in (free) for larger files.";
			case "session_ended":
				return "Your sign-in has expired. Please sign in again.";
			case "client_outdated":
				return "This app version is out of date. Please update and try again.";
			case "upstream":
				return "The download isn't available right now. Try again later.";
			case "ask_disabled":
				return "Ask is turned off for now.";
			case "read_only":
				return "SayIt is under maintenance and read-only for now. What you save stays on this device.";
			// Codes not listed here still get a message, taken from the HTTP status.
			default:
				return httpStatusMessage(status);
		}
	}

	/** ID_PATTERN under the name the other build's callers read (MediaFileTask). */
	public static final s7.j_2 PATTERN = ID_PATTERN;

	/** mediaUnavailableMessage under the name the other build's callers use (MediaFileTask). */
	public static String unsupportedMedia(String kind) {
		return mediaUnavailableMessage(kind);
	}

	/* The entry-id pattern and check under the names the note panels (NotePanelsKt) read. */
	public static final s7.j_2 pattern = PATTERN;

	public static String errorKey(String s) {
		return validId(s);
	}
}
