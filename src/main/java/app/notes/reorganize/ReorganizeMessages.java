/*
 * Turns the state of a note's reorganize run into short user-facing text, each passed to localized
 * as a Chinese and English pair. stageLabel gives the in-progress label, and a known status from
 * describeStatus takes precedence over the stage. describeFailure builds a Failure with a message,
 * a hint and a flag. It tries the explicit reason code first, then searches the raw error text,
 * and finally falls back to the stage the run stopped at. Stage positions come from
 * ProcessingStages.stages and are clamped into 1..stageCount, so unknown or extra keys still map to
 * a label.
 */
package app.notes.reorganize;

import static app.notes.reorganize.Localizer.localized;

import collections.Lists;
import java.util.List;
import java.util.regex.Pattern;
import regex.GroupList;
import regex.Regex;
import regex.RegexMatch;
import regex.StringUtils;
import app.model.ProcessingStages;

public abstract class ReorganizeMessages {

    /**
     * Set in the static block from the eight stage names, so it is 8; both methods use it as the
     * upper clamp for stage positions.
     */
    public static final int stageCount;

    static {
        List<String> stageNames = Lists.of(new String[]{"读内容", "分清是谁说的", "理成文字", "找要点和待办",
                "和以前的比对", "归到项目", "归档", "收尾"});
        Lists.listOf(new String[]{"Reading", "Who's speaking", "Writing up", "Finding to-dos", "Matching",
                "Filing", "Archiving", "Finishing"});
        stageCount = stageNames.size();
        // Group 1 captures everything after the marker and a full-width or ASCII colon up to the
        // end; the unsupported case shows that text to the user.
        contentPattern = new Regex("没有从这次输入里抽到任何文字[：:](.+)$");
    }

    /**
     * The status is checked first, so a recognised status such as "retrying" hides the stage
     * entirely; only a null or unrecognised status reaches the list.
     */
    public static String stageLabel(String stage, String perception) {
        var perc = describeStatus(perception);
        if (perc != null) return perc;
        else {
            List<String> labels = Lists.of(new String[]{
                    localized("正在读内容", "Reading"),
                    localized("正在分清是谁说的", "Working out who's speaking"),
                    localized("正在理成文字", "Writing it up"),
                    localized("正在找出要点和待办", "Finding to-dos"),
                    localized("正在和以前的记录比对", "Comparing with earlier notes"),
                    localized("正在归到项目", "Filing"),
                    localized("马上好", "Almost done"),
                    localized("马上好", "Almost done")
                    });
            // indexOf gives -1 for a key not in stageKeys, so idx is 0 and becomes 1 on the next
            // line; a key at index 2 gives idx 3, j 2 and the third label.
            int idx = ProcessingStages.stages.indexOf(stage) + 1;
            int i = Math.max(1, idx);
            // unknown stages count as the first one; later ones are clamped to the last label
            int j = Math.min(stageCount, i) - 1;
            return labels.get(j);
        }
    }
    
    /**
     * Returns null for a null status and for any unrecognised value; stageLabel relies on that
     * null to fall through to the stage labels.
     */
    public static String describeStatus(String status /*nullable*/) { 
        if (status != null) {
            switch (status) {
                case "waiting_device":
                    return localized("等手机读取", "Waiting for the phone to read it");
                case "reading":
                    return localized("正在读取作品内容", "Reading the post");
                case "retrying":
                    return localized("稍后会自动再试", "Will try again shortly");
                case "finding":
                    return localized("正在找这篇作品", "Finding the post");
                default:
            }
        }
        return null;
    } 
    
    /**
     * Checks run in a fixed order and the first match wins, so text containing both the summary
     * marker and "timeout" gets the strayed-write-up message, not the service one. The third
     * Failure argument is false exactly where the hint asks the user to re-enter or copy the
     * content instead of reorganizing.
     */
    public static Failure describeFailure(String stage, String string, String reason) {
        // Null is replaced by an empty string so the regex searches below never receive null; an
        // empty string matches none of them and ends at the stage fallback.
        if (string == null) string = "";
        if (reason != null) {
            // An unrecognised reason hits the empty default and falls through to the message-text
            // checks below.
            switch (reason) { 

                case "unsupported":
                    RegexMatch match = contentPattern.find(string);
                    String content = "";
                    String t = null;
                    // A missing marker or an empty group 1 leaves content empty, which selects the
                    // generic no-text message.
                    if (match != null && (t = (String) ((GroupList) match.groups()).get(1)) != null)  
                        content = StringUtils.trim(t).toString().replaceAll("[。.]$", "");
                    String primary = content.length() > 0
                            ? localized(content + "。", content + ".")
                            : localized("里面没有读到文字。", "No text was found in it.");
                    var hint = localized("换一个清楚些的，或直接打字记。", "Try a clearer one, or type it in.");
                    return new Failure(primary, hint, false);

                case "login_required":
                    var primary1 = localized("这个链接要登录平台才能读全文。", "This link needs a sign-in to read in full.");
                    var hint1 = localized("在「我 → 连接与入口 → 已连接的平台」登录后重新整理。", "Sign in under Me → Connections → Connected platforms, then reorganize.");
                    return new Failure(primary1, hint1, true);

                case "client_outdated":
                    var primary2 = localized("这一条是旧版本记的。", "This note came from an older version.");
                    var hint2 = localized("点「重新整理」，这台手机会先转换原件，不用重记。", "Tap Reorganize. This device converts it first; no need to redo it.");
                    return new Failure(primary2, hint2, true);

                case "model_unavailable":
                    var primary3 = localized("整理服务没有响应。", "The organizing service did not respond.");
                    var hint3 = localized("过一会儿再点「重新整理」。", "Tap Reorganize again later.");
                    return new Failure(primary3, hint3, true);
                    
                default:
            }
        }

        // Each pattern is compiled on every call and searched with find, so a marker anywhere in
        // the text matches.
        if (Pattern.compile("摘要").matcher(string).find()) {
            var primary4 = localized("整理稿和原话差太多，没有采用。", "The write-up strayed too far from what you said.");
            var hint4 = localized("点「重新整理」再试。", "Tap Reorganize to try again.");
            return new Failure(primary4, hint4, true);
        }
        if (Pattern.compile("没有从这次输入里抽到任何文字").matcher(string).find()) {
            var primary5 = localized("里面没有读到文字。", "No text was found in it.");
            var hint5 = localized("换一个清楚些的，或直接打字记。", "Try a clearer one, or type it in.");
            return new Failure(primary5, hint5, false);
        }
        if (Pattern.compile("需要 extractor|文档类型").matcher(string).find()) {
            var primary6 = localized("这种文件还读不了。", "This file type can't be read yet.");
            var hint6 = localized("把内容复制成文字再记。", "Copy the content as text and save it again.");
            return new Failure(primary6, hint6, false);
        }
        if (Pattern.compile("缺少(音频文件|图片|URL)").matcher(string).find()) {
            var primary7 = localized("原件没有传上来。", "The original wasn't uploaded.");
            var hint7 = localized("请重新记一次。", "Please save it again.");
            return new Failure(primary7, hint7, false);
        }
        if (Pattern.compile("extractor .*返回").matcher(string).find()) {
            var primary8 = localized("没能打开这个链接或文件。", "Couldn't open this link or file.");
            var hint8 = localized("过一会儿再点「重新整理」。", "Tap Reorganize again later.");
            return new Failure(primary8, hint8, true);
        } else {
            // Case-insensitive with Unicode case, so "Timeout" and "TIMEOUT" match too; the
            // numeric codes are unanchored, so "4010" also matches 401.
            var mm = Pattern.compile("密钥|401|403|429|冷却|没有可用|未配置|模型|截断|超时|timeout",
                    Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(string);
            if (mm.find()) {
                String primary9 = localized("整理服务没有响应。",  "The organizing service did not respond.");
                String hint9 = localized("过一会儿再点「重新整理」。", "Tap Reorganize again later.");
                return new Failure(primary9, hint9, true);
                
            } else {
                // Same position logic as stageLabel: an unknown key maps to position 1, so it gets
                // the could-not-read-content message.
                int idx = ProcessingStages.stages.indexOf(stage) + 1;
                int i = Math.max(1, idx);
                String primary;
                switch (Math.min(stageCount, i)) {
                    case 1:
                        primary = localized("没能读出里面的内容。", "Couldn't read the content.");
                        break;
                    case 2:
                        primary = localized("没分清是谁说的。", "Couldn't tell who was speaking.");
                        break;
                    case 3:
                        primary = localized("没能理成文字。", "Couldn't write it up.");
                        break;
                    case 4:
                        primary = localized("没能找出要点和待办。", "Couldn't find the to-dos.");
                        break;
                    case 5:
                        primary = localized("没能和以前的记录比对。", "Couldn't compare with earlier notes.");
                        break;
                    case 6:
                        primary = localized("没能归到项目。", "Couldn't file it.");
                        break;
                    case 7:
                        primary = localized("没能归档。", "Couldn't archive it.");
                        break;
                    case 8:
                        primary = localized("只差最后一步没做完。", "Only the last step didn't finish.");
                        break;
                    default:
                        primary = null;
                        break;
                }
                if (primary == null) primary = localized("这一条没有整理完。", "This note wasn't fully organized.");
                var hint = localized("点「重新整理」再试。", "Tap Reorganize to try again.");
                Failure v0;
                v0 = new Failure(primary, hint, true);
                return v0;
            }
        }
    }
    
    /**
     * Assigned in the static block above; that assignment is legal before this declaration because
     * it only writes the field.
     */
    public static final Regex contentPattern;

    /* The names the note panels (NotePanelsKt) read: a field of this class, describeFailure and stageLabel. */
    public static final int MARKER = stageCount;

    /* describeFailure searches the error's message (its second argument) and switches on the error code (its third). */
    public static Failure failure(String stage, String code, String message) {
        return describeFailure(stage, message, code);
    }

    public static String stageText(String stage, String detail) {
        return stageLabel(stage, detail);
    }
}
