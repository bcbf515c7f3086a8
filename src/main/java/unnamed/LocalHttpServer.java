package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Locale;

/**
 * The app's own small HTTP server on this device (the settings' HTTP 服务器), on the port of the lx_settings
 * setting http_server_port (8080 when absent). A phone or computer opens its address: / is a page to push
 * search text, clear it and send a JS music source, /log the crash records and run log (AppLog), /search?text=
 * (or a POST body) a pushed search for the home search page (MainViewModelHandler's default case), /clear a clear
 * of that search (ViewModelSuspendAction's default case), and a POST to
 * /source?name=x.js a music source file, which the app imports (MainViewModelHandler 25) as it does the .js
 * files found in the storage roots when the server starts.
 */
public final class LocalHttpServer implements Runnable {
    /** The address to open while the server runs; null while it is off. */
    public static final SnapshotMutableState address = SnapshotStateKt.mutableStateOf(null);
    private static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>CyviRix TV</title></head><body>"
            + "<form action=\"/search\"><input name=\"text\" placeholder=\"搜索文字\"><button>推送搜索</button></form>"
            + "<form action=\"/clear\"><button>清空搜索</button></form>"
            + "<p><input type=\"file\" id=\"f\" accept=\".js\"><button onclick=\"var f=document.getElementById('f').files[0];"
            + "fetch('/source?name='+encodeURIComponent(f.name),{method:'POST',body:f})\">导入音源</button></p>"
            + "<p><a href=\"/log\">异常日志</a></p></body></html>";
    private static LocalHttpServer running;

    private final PlayerViewModel viewModel;
    private final Context context;
    private final ServerSocket socket;
    private final Handler main = new Handler(Looper.getMainLooper());

    private LocalHttpServer(PlayerViewModel viewModel, ServerSocket socket) {
        this.viewModel = viewModel;
        this.context = viewModel.context;
        this.socket = socket;
    }

    public static synchronized void start(PlayerViewModel viewModel) throws IOException {
        if (running != null) {
            return;
        }
        int port = viewModel.context.getSharedPreferences("lx_settings", Context.MODE_PRIVATE).getInt("http_server_port", 8080);
        running = new LocalHttpServer(viewModel, new ServerSocket(port));
        Thread thread = new Thread(running, "LX-HttpServer");
        thread.setDaemon(true);
        thread.start();
        address.setValue("http://" + hostAddress() + ":" + running.socket.getLocalPort() + "/");
        AppLog.add("HTTP 服务器已开启: " + address.getValue());
        for (String root : StorageRoots.list()) {
            File[] sources = new File(root).listFiles((dir, name) -> name.endsWith(".js"));
            for (File source : sources == null ? new File[0] : sources) {
                new MainViewModelHandler(viewModel, 25).invoke(source);
            }
        }
    }

    public static synchronized void stop() {
        if (running != null) {
            try {
                running.socket.close();
            } catch (IOException e) {
                // already closed
            }
            running = null;
            address.setValue(null);
        }
    }

    /** This device's first IPv4 address on a network, which other devices can reach. */
    private static String hostAddress() throws IOException {
        for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress inet : Collections.list(network.getInetAddresses())) {
                if (inet instanceof Inet4Address && !inet.isLoopbackAddress()) {
                    return inet.getHostAddress();
                }
            }
        }
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                serve(client.getInputStream(), client.getOutputStream());
            } catch (Exception e) {
                if (!socket.isClosed()) {
                    AppLog.add("HTTP 请求失败: " + e);
                }
            }
        }
    }

    private void serve(InputStream raw, OutputStream out) throws IOException {
        InputStream in = new BufferedInputStream(raw);
        String[] request = line(in).split(" ");
        int length = 0;
        for (String header = line(in); !header.isEmpty(); header = line(in)) {
            if (header.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                length = Integer.parseInt(header.substring(15).trim());
            }
        }
        byte[] body = new byte[length];
        for (int read = 0; read < length; ) {
            int n = in.read(body, read, length - read);
            if (n < 0) {
                throw new IOException("请求内容不完整");
            }
            read += n;
        }
        Uri uri = Uri.parse(request.length > 1 ? request[1] : "/");
        String path = uri.getPath() == null ? "/" : uri.getPath();
        String reply = "OK";
        String type = "text/plain";
        if (path.equals("/log")) {
            reply = AppLog.text(context);
        } else if (path.equals("/search")) {
            String text = uri.getQueryParameter("text");
            String query = text != null ? text : new String(body, StandardCharsets.UTF_8);
            AppLog.add("Web推送搜索: " + query);
            main.post(() -> new MainViewModelHandler(viewModel, 27).invoke(query));
        } else if (path.equals("/clear")) {
            AppLog.add("Web清空");
            main.post(() -> new ViewModelSuspendAction(viewModel, 18).invoke());
        } else if (path.equals("/source") && uri.getQueryParameter("name") != null
                && uri.getQueryParameter("name").endsWith(".js")) {
            File folder = new File(context.getFilesDir(), "sources");
            folder.mkdirs();
            File file = new File(folder, new File(uri.getQueryParameter("name")).getName());
            Files.write(file.toPath(), body);
            AppLog.add("收到音源文件: " + file.getName());
            main.post(() -> new MainViewModelHandler(viewModel, 25).invoke(file));
        } else {
            reply = PAGE;
            type = "text/html";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "; charset=utf-8\r\nContent-Length: " + bytes.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    /** One line of the request head, without its line end. */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString("UTF-8");
    }
}
