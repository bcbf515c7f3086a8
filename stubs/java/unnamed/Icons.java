package unnamed;

import java.util.Collections;
import java.util.List;

/** Stands in for kotlin stdlib collection helpers called under one merged name, and Compose arrangement, modifier and icon helpers. */
public final class Icons {
    /** Arrangement.Start (wl.Start). */
    public static final SpacedAligned start = wl.Start;
    private static final ImageVector BACK = new IconBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();

    /** Compose's materializeModifier (wl.materializeModifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return (Modifier) wl.materializeModifier(composer, modifier);
    }

    /** Icons.AutoMirrored.Filled.ArrowBack. */
    public static ImageVector back() {
        return BACK;
    }

    /** kotlin's createListBuilder() */
    public static GrowableList createList() {
        return new GrowableList();
    }

    /** kotlin's build() of a list builder: the list, read-only. */
    public static List toList(GrowableList list) {
        return Collections.unmodifiableList(list);
    }
}
