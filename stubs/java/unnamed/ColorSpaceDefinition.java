// Stands in for Compose ui-graphics' ColorSpace: a named colour space definition.
package unnamed;

public class ColorSpaceDefinition {
    public final String name;

    public ColorSpaceDefinition(String name) {
        this.name = name;
    }
}
