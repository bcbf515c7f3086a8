package unnamed

/** A song or playlist search: the keyword, the page (from 1) and the page size. */
data class SearchQuery(val keyword: String, val page: Int, val limit: Int)

/** One page of song search results. */
data class SearchSongsResult(val songs: List<FavoriteParams>, val total: Int, val page: Int, val limit: Int)
