// Stands in for kotlin.Result.Failure under its short name; the one class is Failure.
package unnamed;

public final class ja2 extends Failure {
    public ja2(Throwable exception) {
        super(exception);
    }
}
