package unnamed;

/**
 * One download: progress from 0 to 1 (-1 until the first report), the saved file's path once done,
 * and whether it failed.
 */
public final class DownloadTask {
    public final String songId;
    public final String title;
    public final String coverUrl;
    public final float progress;
    public final String path;
    public final boolean failed;

    public DownloadTask(String songId, String title, String coverUrl, float progress, String path, boolean failed) {
        this.songId = songId;
        this.title = title;
        this.coverUrl = coverUrl;
        this.progress = progress;
        this.path = path;
        this.failed = failed;
    }

    public DownloadTask copy(float progress, String path, boolean failed) {
        return new DownloadTask(songId, title, coverUrl, progress, path, failed);
    }
}
