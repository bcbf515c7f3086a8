package unnamed;

import java.util.Objects;

/** Stands in for Compose's Updater (set on the current node), plus the PlayArrow icon. */
public class Updater {
    private static final ImageVector PLAY_ARROW = new IconBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();

    protected Updater() {
    }

    /** Updater.set(value, setter). */
    public static void set(Composer composer, m9 setter, Object value) {
        setter.invoke(composer.currentNode(), value);
    }

    /** Sets the compound key hash when it changed. */
    public static void setKeyHash(Composer composer, Integer keyHash, m9 setter) {
        Object previous = composer.rememberedValue();
        if (!Objects.equals(previous, keyHash)) {
            composer.updateRememberedValue(keyHash);
            setter.invoke(composer.currentNode(), keyHash);
        }
    }

    /** Runs the node's reconcile hook. */
    public static void apply(Composer composer, x2 action) {
        action.invoke(composer.currentNode(), null);
    }

    /** Icons.Filled.PlayArrow. */
    public static ImageVector getPlayArrow() {
        return PLAY_ARROW;
    }
}
