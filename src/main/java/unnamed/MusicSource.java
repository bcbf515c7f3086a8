package unnamed;

/**
 * The music platforms a song search can use. The four first have a built-in API client; MIGU and
 * LX are searched through the JS source only.
 */
public enum MusicSource {
    KUWO("kw", "酷我音乐"),
    QQ("tx", "QQ音乐"),
    KUGOU("kg", "酷狗音乐"),
    NETEASE("wy", "网易云音乐"),
    MIGU("mg", "咪咕音乐"),
    LX("lx", "自定义源");

    public final String id;
    private final String displayName;

    MusicSource(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
