package unnamed;

/** Stands in for the base type of a player controller. */
public interface BaseController {
}
