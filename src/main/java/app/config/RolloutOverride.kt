/*
 * A local override of one release's minimum supported version code: UpdateManager applies it to
 * the release whose versionCode it names.
 */
package app.config

class RolloutOverride(val versionCode: Int, val minSupportedCode: Int)
