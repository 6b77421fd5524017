/*
 * Turns an install status code into a bilingual failure message through Localizer.localized,
 * passing the Chinese text first and the English text second. It also owns one event flow, created
 * when the class loads and shared by every caller through events and its wrapper eventFlow.
 */
package app.update;

import app.notes.reorganize.Localizer;

import y7.e0_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import y7.k0_2;

public abstract class InstallErrorMessages {

    public static final MutableSharedFlow events;

    public static final e0_2 eventFlow;

    public static String messageFor(int i) {
        // Codes 2, 3, 4 and 6 each get their own text, and 5 and 7 share the signature-mismatch
        // text. Every other code, such as 0 or 9, gets the generic message; the default label
        // sitting mid-switch does not change that.
        switch (i) {
            case 4: {
                return Localizer.localized("安装包损坏或不合法。","The package is invalid.");
            }
            default: {
                return Localizer.localized("安装没成功。", "Installation failed.");
            }
            case 3: {
                return Localizer.localized("安装被取消了。", "The installation was cancelled.");
            }
            case 2: {
                return Localizer.localized("系统拦下了这次安装。","The system blocked the installation.");
            }
            case 6: {
                return Localizer.localized("手机存储空间不够，装不上。","Not enough storage to install.");
            }
            case 5:
            case 7: {
                return Localizer.localized("新版本和已安装的版本签名不一致，装不上。请到官网下载安装包重新安装。","The update is signed differently from the installed app and can't be installed. Download it from the website and install it again.");
            }
        }
    }

    static {
        MutableSharedFlow flow = k0_2.a(8, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        events = flow;
        // Read-only view of the same flow.
        eventFlow = new e0_2(flow);
    }
}
