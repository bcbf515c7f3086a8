// Stands in for the QuickJS wrapper's JavaScript function handle (placeholder until the Rhino-backed one lands).
package com.whl.quickjs.wrapper;

public class JSFunction extends JSObject {
    public Object call(Object... args) {
        return null;
    }
}
