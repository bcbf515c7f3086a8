package unnamed;

import kotlin.reflect.KProperty;

/** The lx_settings preferences store. */
public final class SettingsStore {
    /** The store's delegated properties (kotlin's $$delegatedProperties); it has none. */
    public static final KProperty[] PROPERTIES = new KProperty[0];

    /** Writes the editor's changes; defaults is kotlin's mask of defaulted arguments and changes nothing. */
    public static void commit(PreferenceEditor editor, int defaults) {
        editor.editor.commit();
    }
}
