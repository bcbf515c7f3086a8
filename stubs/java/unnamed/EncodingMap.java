package unnamed;

import android.media.AudioFormat;

import java.util.LinkedHashMap;

/** Stands in for Media3's table of surround encodings and the largest channel count of each. */
public final class EncodingMap {

    public static final ValueMap ENCODINGS;

    static {
        LinkedHashMap<Integer, Integer> map = new LinkedHashMap<>();
        map.put(AudioFormat.ENCODING_AC3, 6);
        map.put(AudioFormat.ENCODING_AC4, 17);
        map.put(AudioFormat.ENCODING_DOLBY_TRUEHD, 8);
        map.put(AudioFormat.ENCODING_DTS, 6);
        map.put(AudioFormat.ENCODING_DTS_HD, 8);
        map.put(AudioFormat.ENCODING_E_AC3, 8);
        map.put(AudioFormat.ENCODING_E_AC3_JOC, 16);
        map.put(AudioFormat.ENCODING_DTS_UHD_P2, 10);
        ENCODINGS = ValueMap.copyOf(map);
    }
}
