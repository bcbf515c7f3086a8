package unnamed;

import java.util.Comparator;

/** Orders search results (kind 1, the only kind): the songs of the searched platform first. */
public final class ResultComparator implements Comparator<FavoriteParams> {
    public final FavoriteType platform;
    public final int kind;

    public ResultComparator(FavoriteType platform, int kind) {
        this.platform = platform;
        this.kind = kind;
    }

    @Override
    public int compare(FavoriteParams first, FavoriteParams second) {
        return Boolean.compare(first.source != platform.source, second.source != platform.source);
    }
}
