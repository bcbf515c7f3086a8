/*
 * Downloads a song from a URL into a configured directory and publishes progress through two state
 * flows: the set of song ids being downloaded and a list of per-song task records. download reads
 * the settings, registers the song in both flows, then either reuses an existing file or streams
 * the response to disk, passing each state change to updateTask. The caller learns the outcome
 * through the callback, as a success flag plus either the file path or an error message.
 * updateTask rebuilds the whole task list, so every change is published as a new value.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

public abstract class Downloader {

    /**
     * Ids of songs whose transfer is running. An id is added once the settings checks pass and is
     * removed in the finally block, whatever the outcome.
     */
    public static final MutableStateFlow activeDownloads =
            new MutableStateFlow(Collections.emptySet());
    public static final StateFlow activeDownloadsFlow = FlowKt.asStateFlow(activeDownloads);
    public static final MutableStateFlow downloadTasks =
            new MutableStateFlow(Collections.emptyList());
    public static final StateFlow downloadTasksFlow = FlowKt.asStateFlow(downloadTasks);

    public static Unit download(final Context context, final FavoriteParams song,
                                final String url, final Function2 callback) {
        // Downloads default to enabled, and a failure while reading the preference keeps that
        // default.
        boolean enabled = true;
        try {
            enabled = context.getSharedPreferences("lx_settings", Context.MODE_PRIVATE)
                    .getBoolean("download_enabled", true);
        } catch (Exception unused) {
        }
        // Returning here, before the id joins activeDownloads, means no cleanup is needed. The
        // same holds for the writability check below.
        if (!enabled) {
            callback.invoke(Boolean.FALSE, "下载储存已关闭（设置-下载储存）");
            return Unit.INSTANCE;
        }

        String downloadPath = "/sdcard/Download/小草落雪";
        try {
            downloadPath = context.getSharedPreferences("lx_settings", Context.MODE_PRIVATE)
                    .getString("download_path", "/sdcard/Download/小草落雪");
            // A stored null value falls back to the default directory.
            if (downloadPath == null) downloadPath = "/sdcard/Download/小草落雪";
        } catch (Exception ignored) {
        }
        final String path = downloadPath;
        if (!FileUtils.isWritable(path)) {
            callback.invoke(Boolean.FALSE, "保存目录不可写：" + path);
            return Unit.INSTANCE;
        }

        final String id = song.id;
        // SetsKt.plus returns a new set, so collectors of the flow see a changed value. An id that
        // is already present leaves the set's contents unchanged.
        activeDownloads.set(null, SetsKt.plus((Set) activeDownloads.getValue(), id));

        // Replace any earlier task for the same song with a fresh one
        Iterable tasks = (Iterable) downloadTasks.getValue();
        ArrayList others = new ArrayList();
        for (Object element : tasks) {
            if (!Intrinsics.areEqual(((DownloadTask) element).songId, id)) {
                others.add(element);
            }
        }
        // The fresh task starts with progress -1.0f, before any bytes have arrived.
        downloadTasks.set(null, CollectionsKt.plus(others, new DownloadTask(song.id, song.title, song.coverUrl, -1.0f, null, false)));

        try {
            String fileName = FileUtils.fileName(song, url);
            File file = new File(path, fileName);
            String basePath = new File(path).getCanonicalPath();
            // The resolved file must lie inside the save directory. A separator is appended first,
            // so for a base of /a/b the path /a/bc/x is rejected and not matched by its prefix.
            if (!file.getCanonicalPath().startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
                throw new IOException("Invalid file name: " + fileName);
            }
            // An already downloaded, non-empty file is reused
            if (file.exists() && file.length() > 0) {
                // Returning from inside the try still runs the finally block, which removes the id
                // from activeDownloads.
                updateTask(id, new CompleteTaskUpdate(file, 0));
                callback.invoke(Boolean.TRUE, file.getAbsolutePath());
                return Unit.INSTANCE;
            }

            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");

            long totalBytes = connection.getContentLengthLong();
            InputStream inputStream = connection.getInputStream();
            try {
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[65536];
                    long totalBytesRead = 0;
                    int lastPercent = -1;

                    while (true) {
                        int bytesRead = inputStream.read(buffer);
                        // read returns -1 at end of stream. A zero count also ends the loop.
                        if (bytesRead <= 0) {
                            break;
                        }
                        outputStream.write(buffer, 0, bytesRead);
                        totalBytesRead += bytesRead;
                        // Progress is only reported when the server sent a content length
                        if (totalBytes > 0) {
                            // With totalBytes of 1,000,000, reading 65,536 bytes gives 6,553,600 /
                            // 1,000,000 = 6. Only a change in the percent sends an update, which
                            // keeps the number of list rewrites small.
                            int currentPercent = (int) ((totalBytesRead * 100) / totalBytes);
                            if (currentPercent != lastPercent) {
                                lastPercent = currentPercent;
                                updateTask(id, new ProgressUpdate(currentPercent));
                            }
                        }
                    }
                } catch (Throwable th) {
                    // The stream is closed while the original throwable is kept and rethrown. The
                    // partial file is deleted, so a later call downloads the song again.
                    CloseableKt.closeFinally(outputStream, th);
                    file.delete();
                    throw th;
                }
                outputStream.close();
            } catch (Throwable th) {
                CloseableKt.closeFinally(inputStream, th);
                throw th;
            }
            inputStream.close();
            updateTask(id, new CompleteTaskUpdate(file, 1));
            callback.invoke(Boolean.TRUE, file.getAbsolutePath());
        } catch (Exception e) {
            Log.e("LX-Download", "下载失败: " + song.title + " -> " + e.getMessage(), e);
            // Any exception, including the path check's IOException, marks the task as failed and
            // reports the message. The task record stays in the list.
            updateTask(id, new ErrorUpdate(7));
            callback.invoke(Boolean.FALSE, "下载失败：" + e.getMessage());
        } finally {
            activeDownloads.set(null, SetsKt.minus((Set) activeDownloads.getValue(), id));
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a new list in the same order, replacing each task whose songId matches with the
     * updater's result. If no task matches, the published list has the same contents as before.
     */
    public static void updateTask(String songId, Callback updater) {
        Iterable tasks = (Iterable) downloadTasks.getValue();
        // collectionSizeOrDefault sizes the list from the source, using 10 when the source is not
        // a Collection.
        ArrayList updatedList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tasks, 10));
        for (DownloadTask task : (Iterable<DownloadTask>) tasks) {
            if (Intrinsics.areEqual(task.songId, songId)) {
                task = (DownloadTask) updater.invoke(task);
            }
            updatedList.add(task);
        }
        downloadTasks.set(null, updatedList);
    }
}
