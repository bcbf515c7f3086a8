// Stands in for the QuickJS wrapper's context (a native JavaScript engine), over Mozilla Rhino in
// interpreted mode: one global scope that scripts are evaluated in.
package com.whl.quickjs.wrapper;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.ScriptableObject;

public final class QuickJSContext {
    final ScriptableObject scope;

    private QuickJSContext() {
        this.scope = run(Context::initStandardObjects);
    }

    public static QuickJSContext create() {
        return new QuickJSContext();
    }

    /** Runs the script in the global scope and gives its last value; a script error throws. */
    public Object evaluate(String script) {
        return run(context -> JSObject.toJava(this, context.evaluateString(scope, script, "script", 1, null)));
    }

    public JSObject getGlobalObject() {
        return new JSObject(this, scope);
    }

    static <T> T run(ContextAction<T> action) {
        return ContextFactory.getGlobal().call(context -> {
            context.setOptimizationLevel(-1);
            return action.run(context);
        });
    }
}
