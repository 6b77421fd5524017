/*
 * Holds the database and a supplier taken from the container; the recording controller gets it to
 * tell which recordings are already saved. kind picks the role, as in the app's other holders.
 */
package app.sync2

import xyz.obvinex.sayit.core.db.SayItDatabase

class DatabaseHolder(@JvmField val kind: Int) {
    @JvmField var database: SayItDatabase? = null
    @JvmField var supplier: Any? = null
}
