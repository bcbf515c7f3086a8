package unnamed;

import java.util.Objects;

/**
 * Stands in for Compose's Updater (set on the current node) under its R8 name, also under the names other files
 * use (NodeUpdates and Updaters are the same), plus the PlayArrow icon.
 */
public class p31 {
    private static final bu0 PLAY_ARROW = new au0("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();

    protected p31() {
    }

    public static void set(Composer composer, m9 setter, Object value) {
        F(composer, setter, value);
    }

    public static void setHash(Composer composer, int keyHash, m9 setter) {
        w(composer, keyHash, setter);
    }

    public static void setKeyHash(Composer composer, int keyHash, m9 setter) {
        w(composer, keyHash, setter);
    }

    public static void apply(Composer composer, x2 action) {
        D(composer, action);
    }

    public static void run(Composer composer, x2 action) {
        D(composer, action);
    }

    /** Updater.set(value, setter). */
    public static void F(Composer composer, m9 setter, Object value) {
        setter.invoke(composer.currentNode(), value);
    }

    /** Sets the compound key hash when it changed. */
    public static void w(Composer composer, Integer keyHash, m9 setter) {
        Object previous = composer.rememberedValue();
        if (!Objects.equals(previous, keyHash)) {
            composer.updateRememberedValue(keyHash);
            setter.invoke(composer.currentNode(), keyHash);
        }
    }

    /** Runs the node's reconcile hook. */
    public static void D(Composer composer, x2 action) {
        action.invoke(composer.currentNode(), null);
    }

    /** Icons.Filled.PlayArrow. */
    public static bu0 p() {
        return PLAY_ARROW;
    }
}
