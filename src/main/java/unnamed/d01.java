package unnamed;

import com.whl.quickjs.wrapper.JSObject;

/** The app's JavaScript engine for music sources: e is the loaded script's global object (null until loaded). */
public final class d01 {
    public JSObject e;
}
