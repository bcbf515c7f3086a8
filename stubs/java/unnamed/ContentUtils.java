// Stands in for kotlin helpers under the name its callers use, a Compose icon, and the
// app's placeholder composable.
package unnamed;

public class ContentUtils {
    /** kotlinx's CoroutineScope.cancel(cause). */
    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** The app's lazy song list (SongList.render), under the name its restart lambda calls. */
    public static void render(java.util.List songs, Callback onPlay, Callback onNext, Supplier trailing, Modifier modifier,
            Composer composer, int changed) {
        SongList.render(songs, onPlay, onNext, trailing, modifier, composer, changed);
    }

    private static final ImageVector CHECK_CIRCLE = new IconBuilder("Filled.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();

    /** Compose's Icons.Filled.CheckCircle. */
    public static ImageVector icon() {
        return CHECK_CIRCLE;
    }

    /** The app's empty placeholder composable: a box that takes no room. */
    public static void placeholder(int changed, Composer composer) {
        composer.startNode("box", SizeKt.height(ModifierCompanion.INSTANCE, 0.0F));
        composer.end(true);
    }

    /** kotlin's throwUninitializedPropertyAccessException. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
