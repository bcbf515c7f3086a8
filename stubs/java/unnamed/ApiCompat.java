// Stands in for androidx API-level outlines that run before the platform calls they guard; they
// have nothing to do on the platform itself.
package unnamed;

public final class ApiCompat {
    public static void beforeNotificationChannel() {
    }

    public static void beforeRgbColorSpace() {
    }
}
