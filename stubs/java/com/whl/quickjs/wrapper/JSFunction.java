// Stands in for the QuickJS wrapper's JavaScript function handle, over a Rhino Function.
package com.whl.quickjs.wrapper;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;

public final class JSFunction extends JSObject {
    JSFunction(QuickJSContext owner, Function function) {
        super(owner, function);
    }

    /** Calls the function with the global object as this; a JavaScript error throws. */
    public Object call(Object... args) {
        return QuickJSContext.run(context -> {
            Object[] jsArgs = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                jsArgs[i] = Context.javaToJS(args[i], owner.scope);
            }
            return JSObject.toJava(owner, ((Function) value).call(context, owner.scope, owner.scope, jsArgs));
        });
    }
}
