package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/** A pending edit of the lx_settings preferences; SettingsStore.commit writes it. */
public final class PreferenceEditor {
    public final SharedPreferences.Editor editor;

    public PreferenceEditor(Context context) {
        this.editor = context.getSharedPreferences("lx_settings", Context.MODE_PRIVATE).edit();
    }

    public final void set(String key, Set<String> values) {
        editor.putStringSet(key, values);
    }
}
