/*
 * Marker interface that adds no members beyond those inherited from ConfigBase.
 */
package unnamed;

public interface ConfigMarker extends ConfigBase {
}
