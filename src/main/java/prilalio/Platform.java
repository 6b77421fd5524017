/*
 * Lists the source platforms, each tied to the lowercase code string that identifies it.
 */
package prilalio;

public enum Platform {
    Xiaohongshu("xiaohongshu"),
    Douyin("douyin"),
    Bilibili("bilibili"),
    Youtube("youtube"),
    Weibo("weibo"),
    Kuaishou("kuaishou"),
    X("x"),
    Tiktok("tiktok"),
    Web("web");

    public final String code;

    Platform(String code) {
        this.code = code;
    }
}
