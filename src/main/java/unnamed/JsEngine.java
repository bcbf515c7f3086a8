package unnamed;

import android.util.Log;
import com.whl.quickjs.wrapper.JSFunction;
import com.whl.quickjs.wrapper.JSObject;
import com.whl.quickjs.wrapper.QuickJSContext;

/**
 * The JavaScript engine that runs a JS music source's script (a QuickJS context).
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

    /** Calls the named global function; a missing or non-function name logs a warning and gives null. */
    public Object call(String name, Object... args) {
        JSFunction function = globalObject.getJSFunction(name);
        if (function == null) {
            Log.w("LX-JSEngine", "函数 '" + name + "' 不存在或不是函数");
            return null;
        }
        return function.call(args);
    }
}
