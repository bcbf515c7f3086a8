package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Looks a song up on other platforms: collect searches each platform for the song's title and
 * artist and gathers the songs of the same title that they give.
 */
public final class SearchProviders {
    private final MusicSearchService searchService;

    public SearchProviders(MusicSearchService searchService) {
        this.searchService = searchService;
    }

    /**
     * Suspends: the songs the platforms give for source, in the platforms' order. A platform whose
     * search fails adds nothing. CollectContinuation is the frame that resumes here.
     */
    public final Object collect(FavoriteParams source, List<FavoriteType> platforms, Continuation completion) {
        CollectContinuation frame;
        if (completion instanceof CollectContinuation
                && (((CollectContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (CollectContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CollectContinuation(this, completion);
            frame.source = source;
            frame.items = new ArrayList<FavoriteParams>();
            frame.iterator = platforms.iterator();
        }
        Object result = frame.result;
        if (frame.label == 1) {
            ResultKt.throwOnFailure(result);
            add(frame, (NeteaseResult<SearchSongsResult>) result);
        }
        while (frame.iterator.hasNext()) {
            frame.current = (FavoriteType) frame.iterator.next();
            frame.label = 1;
            SearchQuery query = new SearchQuery(frame.source.title + " " + frame.source.artist, 1, 10);
            result = SearchSongsSuspendKt.searchSongs(searchService, frame.current.source, query, frame);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            add(frame, (NeteaseResult<SearchSongsResult>) result);
        }
        return frame.items;
    }

    private static void add(CollectContinuation frame, NeteaseResult<SearchSongsResult> result) {
        if (result.success) {
            for (FavoriteParams song : result.data.getSongs()) {
                if (song.title.equalsIgnoreCase(frame.source.title)) {
                    frame.items.add(song);
                }
            }
        }
    }
}
