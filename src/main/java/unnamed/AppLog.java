package unnamed;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;

/**
 * The log the HTTP server serves at /log: the crash records, which an uncaught-exception handler keeps in the
 * app's files, and the run log, the app's own lines and the process's logcat where the device gives it.
 */
public final class AppLog {
    private static final int RUN_LINES = 500;
    private static final ArrayDeque<String> run = new ArrayDeque<>();
    /** The app whose files keep the crash records. */
    private static Context app;

    private AppLog() {
    }

    /** Keeps the crash records from now on: an uncaught exception is written down, then handled as before. */
    public static synchronized void install(Context context) {
        app = context.getApplicationContext();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof Recorder) {
            return;
        }
        Recorder recorder = (thread, error) -> {
            try (PrintWriter out = new PrintWriter(new FileWriter(crashFile(app), true))) {
                out.println(time() + " 线程 " + thread.getName() + " 崩溃:");
                error.printStackTrace(out);
            } catch (Exception e) {
                Log.e("LX-Log", "保存崩溃记录失败: " + e.getMessage());
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        };
        Thread.setDefaultUncaughtExceptionHandler(recorder);
    }

    /** An uncaught-exception handler that keeps the crash records. */
    private interface Recorder extends Thread.UncaughtExceptionHandler {
    }

    /** Adds a line to the run log. */
    public static void add(String line) {
        Log.i("LX-Log", line);
        synchronized (run) {
            run.addLast(time() + " " + line);
            if (run.size() > RUN_LINES) {
                run.removeFirst();
            }
        }
    }

    public static String text(Context context) {
        StringBuilder text = new StringBuilder("== 崩溃记录\n");
        try {
            File file = crashFile(context);
            text.append(file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    : "(无)\n");
        } catch (Exception e) {
            text.append(e.getMessage()).append('\n');
        }
        text.append("== 运行日志\n");
        synchronized (run) {
            for (String line : run) {
                text.append(line).append('\n');
            }
        }
        try {
            java.lang.Process logcat = Runtime.getRuntime().exec(
                    new String[] {"logcat", "-d", "-v", "time", "--pid=" + Process.myPid()});
            try (BufferedReader in = new BufferedReader(new InputStreamReader(logcat.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) {
                    text.append(line).append('\n');
                }
            }
        } catch (Exception e) {
            // no logcat on this device: the app's own lines stand alone
        }
        return text.toString();
    }

    private static File crashFile(Context context) {
        return new File(context.getFilesDir(), "crash_log.txt");
    }

    private static String time() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
