/*
 * Maps one input to a result by kind, with flag changing each mapping. Kinds 0 and 1 return a
 * WorkState copy: flag goes into the first boolean slot for kind 0 and the second for kind 1, the
 * other slot is false, and the last argument is 62 or 55. Kind 2 formats a match into a
 * backtick-wrapped bracket label. Kinds 3 and above call n2.x_2.g on the incoming value with true,
 * but only when flag is set.
 * Kinds 0 and 1 (ToggleHandler's) now stand in NotificationToggleUpdate, kinds 3 and above in
 * LabelMapperAppRoles; kind 2 is MarkdownRendererKt's.
 */
package app.ui2;

public final class LabelMapper implements j7.c_2 {
    public final int kind;
    public final boolean flag;

    public LabelMapper(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object j(Object o) {
        switch (kind) {
            case 2: {
                // Turns an attachment match into an inline code label such as `[File name]`
                s7.h_2 match = (s7.h_2) o;
                k7.j_2.e("m", match);
                // Group 1 decides the prefix and group 2 supplies the text that follows it.
                String kind = (String) ((s7.f_2) match.a()).get(1);
                k7.j_2.e("kind", kind);
                int hashCode = kind.hashCode();
                boolean flag = this.flag;
                String prefix;
                // Matching goes through the string's hashCode first and then equals. A different
                // string with the same hash, or any unlisted kind such as "AUDIO", gets an empty
                // prefix.
                switch (hashCode) {
                    case -1881579439:
                        if (!kind.equals("RECORD")) {
                            prefix = "";
                            break;
                        }
                        // flag true picks the Chinese prefix with no trailing space, and false
                        // picks the English prefix ending in a space.
                        prefix = flag ? "录音" : "Audio ";
                        break;
                    case 84303:
                        if (!kind.equals("URL")) {
                            prefix = "";
                            break;
                        }
                        prefix = flag ? "链接" : "Link ";
                        break;
                    case 2157948:
                        if (!kind.equals("FILE")) {
                            prefix = "";
                            break;
                        }
                        prefix = flag ? "文件" : "File ";
                        break;
                    case 69775675:
                        if (!kind.equals("IMAGE")) {
                            prefix = "";
                            break;
                        }
                        prefix = flag ? "图片" : "Image ";
                        break;
                    case 81665115:
                        if (!kind.equals("VIDEO")) {
                            prefix = "";
                            break;
                        }
                        prefix = flag ? "视频" : "Video ";
                        break;
                    default:
                        prefix = "";
                        break;
                }
                // For example, kind "FILE", text "a.txt" and flag false give `[File a.txt]`, and
                // an unknown kind gives `[a.txt]`.
                return "`[" + prefix + ((s7.f_2) match.a()).get(2) + "]`";
            }
            default:
                return u6.b0_2.a;
        }
    }
}
