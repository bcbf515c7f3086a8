// Stands in for kotlin helpers under the name its callers use; areEqual is Equality's.
package unnamed;

public class ContentUtils extends Equality {
    /** The app's lazy song list (SongList.render), under the name its restart lambda calls. */
    public static void render(java.util.List songs, Callback onPlay, Callback onNext, lm0 trailing, fm1 modifier,
            pv composer, int changed) {
        SongList.render(songs, onPlay, onNext, trailing, modifier, composer, changed);
    }

    /** kotlin's throwUninitializedPropertyAccessException. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
