// Stands in for the QuickJS wrapper's JavaScript object handle (placeholder until the Rhino-backed one lands).
package com.whl.quickjs.wrapper;

public class JSObject {
    public JSFunction getJSFunction(String name) {
        return null;
    }
}
