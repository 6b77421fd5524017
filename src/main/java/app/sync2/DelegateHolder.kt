/*
 * Keeps two untyped slots, source and auxiliary, whose roles are set by whichever constructor
 * filled them. Every method casts them to the type it needs, so calling a method that does not
 * match the constructor used ends in a ClassCastException. Built from a Writer, it offers
 * chainable JSON-style writes through the c_2 in source, and writeObject hands nested values to
 * the a2.b_2 in auxiliary. Built from a j8.a0_2 store, its lookups serialize on a private lock.
 * Other groups read a database or a settings supplier, use a saved-state registry whose restore
 * step lives in MixedHelper, load Sentry debug metadata, or build a span wrapper.
 */
package app.sync2

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import java.io.BufferedInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Writer
import java.util.Collections
import java.util.Properties
import androidx.compose.runtime.MutableState

class DelegateHolder {
    /**
     * Primary slot: the writer, store, registry, database, supplier, context or span wrapper,
     * depending on the constructor; f replaces a null value with its own wrapper.
     */
    var source: Any? = null
    /**
     * Secondary slot: serializer, lock object, scatter map, service, logger or helper;
     * registerSavedState fills it lazily with a j4.m_2 when it is null.
     */
    var auxiliary: Any? = null

    constructor(source: Any?, method: Any?) {
        this.source = source
        this.auxiliary = method
    }




    // The capture chunk lookup over the database (AppContainer's StoreAccess), with the wall clock.
    constructor(db: xyz.obvinex.sayit.core.db.SayItDatabase) {
        source = db
        auxiliary = app.capture.CurrentTimeFunction.CURRENT_TIME
    }

    /**
     * Leaves both slots null; MixedHelper's registry constructor uses this and then sets source.
     */
    constructor()
}
