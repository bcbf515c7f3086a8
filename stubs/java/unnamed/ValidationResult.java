package unnamed;

/** Stands in for androidx.room.RoomOpenDelegate.ValidationResult. */
public final class ValidationResult {
    public final String expectedFoundMsg;
    public final boolean isValid;

    /**
     * Message comes first here, whereas Room's constructor takes isValid first.
     */
    public ValidationResult(String expectedFoundMsg, boolean isValid) {
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}
