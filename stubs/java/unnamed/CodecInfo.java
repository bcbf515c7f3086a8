package unnamed;

/** Stands in for Media3's MediaCodecInfo: the codec a decoder runs on, by name. */
public final class CodecInfo {

    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
