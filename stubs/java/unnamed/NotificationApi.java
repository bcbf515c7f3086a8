// Stands in for an androidx.core API-level outline that runs before a notification channel is made;
// it has nothing to do on the platform itself.
package unnamed;

public final class NotificationApi {
    public static void prepareChannel() {
    }
}
