/*
 * The build's names of the remote config (app.config.ConfigParser makes it, ConfigCache keeps it)
 * as the notices banner reads it: a_2 the config, e_2 a notice, m_2 the update line.
 */
package da

typealias a_2 = app.config.AppConfig
typealias e_2 = app.config.ConfigNotice
typealias m_2 = app.config.UpdateLine
