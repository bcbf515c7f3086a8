package unnamed;

import java.io.File;

/** File helpers of the downloader. */
public final class FileUtils {
    /** Whether the folder exists or can be made, and can be written. */
    public static boolean isWritable(String path) {
        File folder = new File(path);
        return (folder.isDirectory() || folder.mkdirs()) && folder.canWrite();
    }

    /** "title - artist" with the characters file systems refuse replaced, and the extension of the url's path. */
    public static String fileName(FavoriteParams song, String url) {
        String path = url.replaceAll("[?#].*$", "");
        int dot = path.lastIndexOf('.');
        String extension = dot > path.lastIndexOf('/') ? path.substring(dot) : ".mp3";
        return (song.title + " - " + song.artist).replaceAll("[\\\\/:*?\"<>|]", "_") + extension;
    }
}
