// Stands in for the QuickJS wrapper's JavaScript object handle, over a Rhino Scriptable.
package com.whl.quickjs.wrapper;

import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class JSObject {
    final QuickJSContext owner;
    final Scriptable value;

    JSObject(QuickJSContext owner, Scriptable value) {
        this.owner = owner;
        this.value = value;
    }

    /** The function stored under name, or null when there is none or it is not a function. */
    public JSFunction getJSFunction(String name) {
        Object property = QuickJSContext.run(context -> ScriptableObject.getProperty(value, name));
        return property instanceof Function ? new JSFunction(owner, (Function) property) : null;
    }

    /** The object as JSON text. */
    public String stringify() {
        return QuickJSContext.run(context -> (String) NativeJSON.stringify(context, owner.scope, value, null, null));
    }

    /** A JavaScript value as Java: strings, numbers, booleans, null, or a JSObject for objects and arrays. */
    static Object toJava(QuickJSContext owner, Object value) {
        if (value == null || value instanceof Undefined) {
            return null;
        }
        if (value instanceof Function) {
            return new JSFunction(owner, (Function) value);
        }
        if (value instanceof Scriptable) {
            return new JSObject(owner, (Scriptable) value);
        }
        if (value instanceof CharSequence) {
            return value.toString();
        }
        if (value instanceof Number && ((Number) value).doubleValue() == ((Number) value).intValue()) {
            return ((Number) value).intValue();
        }
        return value;
    }
}
