package unnamed;

import com.whl.quickjs.wrapper.JSObject;
import com.whl.quickjs.wrapper.QuickJSContext;

/**
 * The app's JavaScript engine for music sources: globalObject is the loaded script's global object (null until
 * loaded), script the loaded script; BackgroundTask kind 7 calls its functions.
 */
public final class JsEngine {
    public JSObject globalObject;
    public String script;

    /** Runs the script in a new context, whose global object then holds the script's functions. */
    public void load(String script) {
        QuickJSContext context = QuickJSContext.create();
        context.evaluate(script);
        this.globalObject = context.getGlobalObject();
        this.script = script;
    }
}
