/*
 * Value type for one picked file: URI, display name, MIME type and origin, compared field by
 * field. toMediaItem classifies the origin and MIME type through MediaClassifier. It then wraps
 * the unchanged URI, name and MIME type in a CaptureFile inside a new DraftPart.
 */
package app.sayit.picker;

import java.util.Locale;

import app.checks.Intrinsics;

import app.sayit.tasks.StringBuilders;

import app.share.Classification;

import app.share.MediaClassifier;

import app.share.ShareOrigin;

import app.text.TextPattern;

import app.upload.CaptureFile;

import app.upload.DraftPart;

/**
 * A single file chosen by the user through one of the pickers.
 */
public final class PickedFile {
	public final String uri;
	public final String name;
	public final String mimeType;
	public final ShareOrigin origin;

	public PickedFile(String uri, String name, String mimeType, ShareOrigin origin) {
		this.uri = uri;
		this.name = name;
		this.mimeType = mimeType;
		this.origin = origin;
	}

	/**
	 * Converts this file into an upload part, classified by its origin and MIME type.
	 */
	public final DraftPart toMediaItem() {
		TextPattern matcher = MediaClassifier.pattern;
		Classification result = MediaClassifier.classify(this.origin, this.mimeType);
		// Locale.ROOT keeps the lowercased kind independent of device language, avoiding cases
		// such as the Turkish dotless i.
		String kind = result.kind.name().toLowerCase(Locale.ROOT);
		Intrinsics.checkExpressionNotNull("toLowerCase(...)", kind);
		// The DraftPart gets the classified MIME type, while the CaptureFile keeps the original
		// one.
		return new DraftPart(kind, result.mimeType, null, null, new CaptureFile(this.uri, this.name, this.mimeType), null, null, null, 236);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PickedFile)) {
			return false;
		}
		PickedFile pickedFile = (PickedFile) o;
		if (!Intrinsics.areEqual(this.uri, pickedFile.uri)) {
			return false;
		}
		String str = this.name;
		String str2 = pickedFile.name;
		return Intrinsics.areEqual(str, str2) && Intrinsics.areEqual(this.mimeType, pickedFile.mimeType) && this.origin == pickedFile.origin;
	}

	@Override
	public final int hashCode() {
		int result = this.uri.hashCode() * 31;
		// name and mimeType may be null and then hash as 0; uri and origin are dereferenced, so a
		// null there throws NullPointerException.
		result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
		result = (result + (this.mimeType != null ? this.mimeType.hashCode() : 0)) * 31;
		// Result is ((uri·31 + name)·31 + mimeType)·31 + origin, so all four fields feed the hash,
		// matching equals.
		return this.origin.hashCode() + result;
	}

	@Override
	public final String toString() {
		StringBuilder sb = StringBuilders.concat("PickedFile(uri=", this.uri, ", name=", this.name, ", mimeType=");
		sb.append(this.mimeType);
		sb.append(", origin=");
		sb.append(this.origin);
		sb.append(")");
		return sb.toString();
	}
}
