/*
 * Search modes, each carrying a Chinese display label: songs or playlists.
 */
package unnamed;

public enum SearchType {
  SONG("歌曲"),
  PLAYLIST("歌单");

  public final String label;

  SearchType(String label) {
    this.label = label;
  }
}
