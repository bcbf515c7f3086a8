// Stands in for kotlin helpers under the name its callers use; areEqual is Equality's.
package unnamed;

public class ContentUtils extends Equality {
}
