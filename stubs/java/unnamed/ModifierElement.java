package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Stands in for Compose's Modifier.Element: one piece of a modifier as data, a name (width, height, size,
 * fillMaxWidth, fillMaxSize, padding, background, brush, clip, border, clickable, focusChanged,
 * focusRequester, weight) and its values.
 */
public class ModifierElement implements Modifier {
    public final String name;
    public final Object[] values;

    public ModifierElement(String name, Object... values) {
        this.name = name;
        this.values = values;
    }

    public float number(int index) {
        return ((Number) values[index]).floatValue();
    }

    @Override
    public void elements(List<ModifierElement> out) {
        out.add(this);
    }

    @Override
    public String toString() {
        return name + Arrays.toString(values);
    }
}
