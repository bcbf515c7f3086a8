package unnamed;

/** The audio qualities a song can be asked for; the preferred one is saved under its name(). */
public enum Quality {
    QUALITY_128K("128k", "标准 128K"),
    QUALITY_320K("320k", "高品质 320K"),
    FLAC("flac", "无损 FLAC"),
    FLAC_24BIT("flac24bit", "Hi-Res FLAC 24bit");

    public final String id;
    public final String label;

    Quality(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
