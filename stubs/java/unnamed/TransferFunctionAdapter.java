// Stands in for Compose ui-graphics' adapters that hand a colour space's oetf (kind 0) or eotf
// (kind 1) to the platform as a DoubleUnaryOperator.
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class TransferFunctionAdapter implements DoubleUnaryOperator {
    public final ScalarFunction function;

    public TransferFunctionAdapter(ScalarFunction function, int kind) {
        this.function = function;
    }

    @Override
    public double applyAsDouble(double value) {
        return function.invoke(value);
    }
}
