/*
 * Maps a DownloadTask to a copy whose progress is percent turned into a fraction.
 */
package unnamed;

/** Sets a download's progress to percent of 100. */
public final class ProgressUpdate implements Callback {
    public final int percent;

    public ProgressUpdate(int percent) {
        this.percent = percent;
    }

    @Override
    public Object invoke(Object task) {
        DownloadTask download = (DownloadTask) task;
        // Dividing by 100f keeps the fraction, so 45 gives 0.45; the task's path is carried over
        // unchanged.
        return download.copy(percent / 100f, download.path, false);
    }
}
