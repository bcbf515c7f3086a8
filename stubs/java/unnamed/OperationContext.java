package unnamed;

/** Stands in for Compose's OperationErrorContext, handed to each change-list op; no op here calls it. */
public interface OperationContext {
}
