/*
 * Mutable holder that adds a State reference and a long timestamp to BaseRecord.
 */
package unnamed;

public final class SessionRecord extends BaseRecord {
   public State stateHolder;
   public long timestamp;
}
