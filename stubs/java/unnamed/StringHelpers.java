// Stands in for the hashCode step that kotlin data classes compile to, under the name its callers use.
package unnamed;

public class StringHelpers {
    /** One step of a data class's hashCode: (hash + the value's hash, 0 for null) * multiplier. */
    public static int hashStep(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
