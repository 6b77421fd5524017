/*
 * Holds a process-wide flow for installation events and turns an install status code plus detail
 * text into a user-facing message. Each message is passed to Localizer.pick as a Chinese and an
 * English text. Known codes get fixed wording, and every other code falls back to a generic
 * failure line that appends the detail when there is one.
 */
package app.update;

import y7.e0_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import y7.k0_2;

import app.notes.reorganize.Localizer;

public abstract class InstallMessages {
    /**
     * Shared flow that drops its oldest buffered event when the buffer overflows, so emitting
     * never waits on slow collectors.
     */
    public static final MutableSharedFlow installEvents = k0_2.a(8, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    public static final e0_2 installEventBus = new e0_2(InstallMessages.installEvents);

    public static String messageFor(int i, String str) {
        // These starting values are the signature-mismatch wording, which is returned for codes 5
        // and 7.
        String lead = "新版本和已安装的版本签名不一致，装不上。请到官网下载安装包重新安装。";
        String lead0 = "The update is signed differently from the installed app and can't be installed. Download it from the website and install it again.";
        switch (i) {
            case 2:
                lead = "系统拦下了这次安装。";
                lead0 = "The system blocked the installation.";
                return Localizer.pick(lead, lead0);
            case 3:
                lead = "安装被取消了。";
                lead0 = "The installation was cancelled.";
                return Localizer.pick(lead, lead0);
            case 4:
                lead = "安装包损坏或不合法。";
                lead0 = "The package is invalid.";
                return Localizer.pick(lead, lead0);
            case 6:
                lead = "手机存储空间不够，装不上。";
                lead0 = "Not enough storage to install.";
                return Localizer.pick(lead, lead0);
            case 5:
            case 7:
                return Localizer.pick(lead, lead0);
        }
        // Any code without a case, such as 9 with str "disk full", gives "Installation failed:
        // disk full" in English; a null str, or one the B0 check accepts, gives the plain line.
        String msg = str;
        String detail = (msg == null || s7.l_2.B0(msg)) ? null : msg;
        if (detail != null) {
            return Localizer.pick("安装没成功：".concat(detail), "Installation failed: ".concat(detail));
        }
        return Localizer.pick("安装没成功。", "Installation failed.");
    }
}
