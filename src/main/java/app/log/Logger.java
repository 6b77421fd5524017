/*
 * Writes messages under the fixed tag AppAuth through android.util.Log and drops any below a
 * threshold. The constructor computes that threshold once, from the levels the tag allows. A
 * lazily created shared instance holds it, and logDebug routes through that instance at DEBUG.
 */
package app.log;

import android.util.Log;

public final class Logger {

  public static Logger instance;
  public final int logLevel;

  public Logger() {
    // 取该标签下可输出的最低级别
    int level = Log.ASSERT;
    // Walks down from ASSERT and stops at the first level the tag rejects, so the threshold is one
    // above it. For example, if INFO is loggable but DEBUG is not, the loop breaks at 3 and
    // logLevel is 4. If every level passes, the loop ends at VERBOSE-1 and the threshold is
    // VERBOSE.
    for (; level >= Log.VERBOSE; level--) {
      if (!Log.isLoggable("AppAuth", level)) {
        break;
      }
    }
    this.logLevel = level + 1;
  }

  /**
   * 获取 {@link Logger} 实例。
   */
  public static synchronized Logger getInstance() {
    if (instance == null) {
      instance = new Logger();
    }
    return instance;
  }

  public final void log(int priority, String msgFormat, Object... args) {
    if (logLevel > priority) {
      return;
    }

    // Formats only when arguments are given, so a message with a literal percent sign and no
    // arguments is printed unchanged.
    final String msg = (args.length >= 1) ? String.format(msgFormat, args) : msgFormat;
    Log.println(priority, "AppAuth", msg);
  }

  public static void logDebug(String msgFormat, Object... args) {
    getInstance().log(Log.DEBUG, msgFormat, args);
  }
}
