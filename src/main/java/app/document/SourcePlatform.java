/*
 * Names the platforms content can come from, each carrying a lowercase code string.
 */
package app.document;

public enum SourcePlatform {
    Xiaohongshu("xiaohongshu"),
    Douyin("douyin"),
    Bilibili("bilibili"),
    Youtube("youtube"),
    Weibo("weibo"),
    Kuaishou("kuaishou"),
    X("x"),
    Tiktok("tiktok"),
    Web("web");

    SourcePlatform(String str) {
        this.code = str;
    }

    /**
     * In every constant this equals its name in lowercase.
     */
    public final String code;
}
