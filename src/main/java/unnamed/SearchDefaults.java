package unnamed;

import java.util.Arrays;
import java.util.List;

/** The platforms a search can use, in the order they are offered. */
public final class SearchDefaults {
    public static final List<MusicSource> sources = Arrays.asList(MusicSource.values());
}
