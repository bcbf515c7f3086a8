/*
 * Holds one shared default Config built from fixed arguments.
 */
package unnamed;

public abstract class Defaults {
   public static final Config DEFAULT_CONFIG = new Config(15, ConfigMode.DEFAULT, 2);
}
