package unnamed;

import java.util.Collections;
import java.util.List;

/** Stands in for kotlin stdlib collection helpers called under one merged name, and Compose arrangement, modifier and icon helpers. */
public final class Icons {
    /** Arrangement.Start (wl.c) under the names some app files use. */
    public static final ec DEFAULT_MODIFIER = wl.c;
    public static final ec rowArrangement = wl.c;
    public static final ec start = wl.c;
    private static final bu0 BACK = new au0("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();

    /** Compose's materializeModifier (wl.I). */
    public static Modifier materialize(Composer composer, fm1 modifier) {
        return (Modifier) wl.I(composer, modifier);
    }

    /** Icons.AutoMirrored.Filled.ArrowBack. */
    public static bu0 back() {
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
