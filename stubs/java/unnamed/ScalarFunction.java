// Stands in for Compose ui-graphics' DoubleFunction: a transfer function of one value.
package unnamed;

public interface ScalarFunction {
    double invoke(double value);
}
