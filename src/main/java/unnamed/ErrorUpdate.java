package unnamed;

/** Marks a download failed; mask is kotlin's mask of the copy's defaulted arguments. */
public final class ErrorUpdate implements Callback {
    public final int mask;

    public ErrorUpdate(int mask) {
        this.mask = mask;
    }

    @Override
    public Object invoke(Object task) {
        DownloadTask download = (DownloadTask) task;
        return download.copy(download.progress, download.path, true);
    }
}
