/*
 * Wraps one immutable int channel value so it can serve as a ChannelKey.
 */
package app.input;

import app.channel.ChannelKey;

public final class ChannelId implements ChannelKey {
    public final int value;

    public ChannelId(int value) {
        this.value = value;
    }
}
