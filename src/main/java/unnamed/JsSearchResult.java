package unnamed;

import java.util.List;

/**
 * The outcome of a JS source search: the songs the script gave, or the error it raised.
 */
public abstract class JsSearchResult {
    public static final class Success extends JsSearchResult {
        public final List<FavoriteParams> songs;

        public Success(List<FavoriteParams> songs) {
            this.songs = songs;
        }
    }

    public static final class Error extends JsSearchResult {
        public final String message;

        public Error(String message) {
            this.message = message;
        }
    }
}
