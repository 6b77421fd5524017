/*
 * Declares a LoginProbe subclass that adds no fields or methods of its own.
 */
package app.input;

import app.login.LoginProbe;

public final class ChannelSource extends LoginProbe {
}
