/*
 * Converts URIs returned by a picker into PickedFile values and hands them to a callback in one
 * call. Each URI becomes its string form, a display name from SayItScreens.getDisplayName and a
 * MIME type from the content resolver. The source is Library in mode 0 and File otherwise.
 */
package app.sayit.picker;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import app.checks.Intrinsics;
import app.collections.Iterables;
import app.functions.Action;
import app.sayit.async.SayItScreens;
import share.parts.PartSource;
import androidx.compose.runtime.State;
import app.access.PickedFile;

/**
 * Turns picked URIs into picked files; mode 0 marks them as coming from the library, any other mode as files.
 */
public final class UriPickHandler implements Action {	
	public final int mode;
	public final State valueHolder;
	public final Context context;

	public UriPickHandler(State valueHolder, Context context, int mode) {
		this.mode = mode;
		this.valueHolder = valueHolder;
		this.context = context;
	}

	@Override
	public final Object invoke(Object value) {
		var uris = (List<Uri>) value;
		Intrinsics.checkParameterNotNull("uris", uris);
		// For an empty list the callback is not invoked at all.
		if (!uris.isEmpty()) {
			Action action = (Action) valueHolder.getValue();
			Iterable<Uri> iterable = uris;
			int size = Iterables.sizeOrDefault(uris, 10);
			ArrayList result = new ArrayList(size);
			Iterator iterator = iterable.iterator();
			while (iterator.hasNext()) {
				Uri uri = (Uri) iterator.next();
				String uriString = uri.toString();
				Intrinsics.checkExpressionNotNull("toString(...)", uriString);
				ContentResolver contentResolver = context.getContentResolver();
				// ContentResolver.getType returns null for an unknown type, so mimeType may be
				// null here.
				result.add(new PickedFile(uriString, SayItScreens.getDisplayName(context, uri), contentResolver.getType(uri), mode == 0 ? PartSource.Library : PartSource.File));
			}
			action.invoke(result);
		}
		return Unit.INSTANCE;
	}
}
