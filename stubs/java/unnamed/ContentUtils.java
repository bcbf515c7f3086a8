// Stands in for kotlin helpers under the name its callers use; areEqual is Equality's.
package unnamed;

public class ContentUtils extends Equality {
    /** kotlin's throwUninitializedPropertyAccessException. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
