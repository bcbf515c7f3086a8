// Stands in for Compose ui-graphics' ColorSpace Rgb: primaries, white point, and either parametric
// transfer parameters or the opto-electronic (oetf) and electro-optical (eotf) functions.
package unnamed;

public final class RgbColorSpaceDefinition extends ColorSpaceDefinition {
    public final float[] primaries;
    public final WhitePoint whitePoint;
    public final TransferParameterSet transferParameters;
    public final ScalarFunction oetf;
    public final ScalarFunction eotf;
    public final float min;
    public final float max;

    public RgbColorSpaceDefinition(String name, float[] primaries, WhitePoint whitePoint,
            TransferParameterSet transferParameters, ScalarFunction oetf, ScalarFunction eotf, float min, float max) {
        super(name);
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.transferParameters = transferParameters;
        this.oetf = oetf;
        this.eotf = eotf;
        this.min = min;
        this.max = max;
    }
}
