package app.message;

import app.notes.reorganize.Localizer;
import java.util.List;

/**
 * The processing step count and the labels for fetch statuses.
 */
public abstract class Progress {

    public static final int stepCount;

    // The no-text-extracted message; group 1 is whatever follows the colon.
    public static final s7.j_2 hintPattern;

    static {
        List steps = v6.l_2.M0(new String[]{"读内容", "分清是谁说的", "理成文字", "找要点和待办", "和以前的比对", "归到项目", "归档", "收尾"});
        s4.u_2.o0(new String[]{"Reading", "Who's speaking", "Writing up", "Finding to-dos", "Matching", "Filing",
                "Archiving", "Finishing"});
        // The count is the number of Chinese step labels, eight, so adding or removing a label
        // changes it.
        stepCount = steps.size();
        // Accepts the full-width "：" or the ASCII ":", and group 1 needs at least one character
        // after it.
        hintPattern = new s7.j_2("没有从这次输入里抽到任何文字[：:](.+)$");
    }

    /** The label for a fetch status, or null when it has none. */
    public static String statusLabel(String status) {
        if (status != null) {
            switch (status) {
                case "waiting_device":
                    return Localizer.pick("等手机读取", "Waiting for the phone to read it");

                case "reading":
                    return Localizer.pick("正在读取作品内容", "Reading the post");

                case "finding":
                    return Localizer.pick("正在找这篇作品", "Finding the post");

                case "retrying":
                    return Localizer.pick("稍后会自动再试", "Will try again shortly");

                // Any other status, and null, has no label.
                default:
                    break;
            }
        }
        return null;
    }
}
