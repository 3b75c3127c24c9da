/*
 * Dense-output interpolation for a seven-stage Runge-Kutta step. Given theta, the fraction of the
 * step already covered, it evaluates polynomial weights in theta in Horner form. It combines the
 * seven stage derivatives in yDotK to fill interpolatedState and interpolatedDerivatives. The
 * state is built forward from previousState in the first half of the step and backward from
 * currentState otherwise, while one set of derivative weights serves both. h, yDotK and the state
 * arrays are inherited and must be filled before this method runs.
 */
package unnamed;

import org.apache.commons.math3.ode.sampling.StepInterpolator;
import org.apache.commons.math3.util.FastMath;

public class RadauStepInterpolator extends RungeKuttaInterpolatorBase {

    private static final long serialVersionUID = 20140416L;

    /**
     * sqrt(21) appears in the weights of stages 4 and 5, whose formulas differ only in the sign of
     * every SQRT_21 term.
     */
    public static final double SQRT_21 = FastMath.sqrt(21.0);

    public RadauStepInterpolator() {
    }

    /**
     * doCopy uses this copy constructor so that a copy keeps this interpolator type.
     */
    public RadauStepInterpolator(final RadauStepInterpolator interpolator) {
        super(interpolator);
    }

    @Override
    public StepInterpolator doCopy() {
        return new RadauStepInterpolator(this);
    }

    @Override
    public void computeInterpolatedStateAndDerivatives(final double theta, final double oneMinusThetaH) {

        // These theta-scaled leading coefficients are shared by the derivative and state
        // polynomials below.
        final double s    = 21.0 * theta;
        final double s112 = 112.0 * theta;
        final double sMinus567 = -567.0 * theta;
        // weights of the stage derivatives for the interpolated derivatives
        final double b0DotTheta = (((-47.0 + s) * theta + 36.0) * theta + -10.8) * theta + 1.0;
        // Stage 1 has weight zero everywhere, so yDotK[1] is read but never contributes. At theta
        // = 0 every derivative weight but b0DotTheta is 0 and b0DotTheta is 1, so the derivative
        // equals yDotK[0].
        final double b1DotTheta = 0.0d;
        final double b2DotTheta = (((-202.66666666666666 + s112) * theta + 106.66666666666667) * theta + -13.866666666666667) * theta;
        final double b3DotTheta = (((sMinus567 / 5.0 + 194.4) * theta + -97.2) * theta + 12.96) * theta;
        final double b4DotTheta = ((SQRT_21 * 343.0 + 833.0) / 150.0
                + ((-637.0 - SQRT_21 * 357.0) / 30.0 + ((SQRT_21 * 287.0 + 392.0) / 15.0 + (-49.0 - SQRT_21 * 49.0) * theta / 5.0) * theta) * theta)
                * theta;
        final double b5DotTheta = theta * ((833.0 - SQRT_21 * 343.0) / 150.0
                + ((SQRT_21 * 357.0 + -637.0) / 30.0 + ((392.0 - SQRT_21 * 287.0) / 15.0 + (SQRT_21 * 49.0 + -49.0) * theta / 5.0) * theta) * theta);
        final double b6DotTheta = ((3.0 * theta + -3.0) * theta + 0.6) * theta;

        int i = 0;
        // The forward formula is used only when previousState exists and theta <= 0.5. For
        // example, theta 0.3 goes forward, while theta 0.7, or any theta without previousState,
        // goes backward.
        if ((previousState != null) && (theta <= 0.5)) {
            // state weights, forward from the previous state
            final double b0 = (((s / 5.0 + -11.75) * theta + 12.0) * theta + -5.4) * theta + 1.0;
            // At theta = 0 the factor h * theta makes the increment zero, so the state equals
            // previousState exactly.
            final double b1 = 0.0d;
            final double b2 = (((s112 / 5.0 + -50.666666666666664) * theta + 35.55555555555556) * theta + -6.933333333333334) * theta;
            final double b3 = (((sMinus567 / 25.0 + 48.6) * theta + -32.4) * theta + 6.48) * theta;
            final double b4 = ((SQRT_21 * 343.0 + 833.0) / 300.0 + ((-637.0 - SQRT_21 * 357.0) / 90.0
                    + ((SQRT_21 * 287.0 + 392.0) / 60.0 + (-49.0 - SQRT_21 * 49.0) * theta / 25.0) * theta) * theta) * theta;
            final double b5 = theta * ((833.0 - 343.0 * SQRT_21) / 300.0 + theta
                    * ((357.0 * SQRT_21 + -637.0) / 90.0 + theta * ((392.0 - 287.0 * SQRT_21) / 60.0 + (SQRT_21 * 49.0 + -49.0) * theta / 25.0)));
            final double b6 = ((0.75 * theta + -1.0) * theta + 0.3) * theta;

            while (i < interpolatedState.length) {
                final double yDot0 = yDotK[0][i];
                final double yDot1 = yDotK[1][i];
                final double yDot2 = yDotK[2][i];
                final double yDot3 = yDotK[3][i];
                final double yDot4 = yDotK[4][i];
                final double yDot5 = yDotK[5][i];
                final double yDot6 = yDotK[6][i];
                interpolatedState[i] = previousState[i] +
                        h * theta * (b0 * yDot0 + b1 * yDot1 + b2 * yDot2 + b3 * yDot3 + b4 * yDot4 + b5 * yDot5 + b6 * yDot6);

                // Derivatives are a plain weighted sum with no h factor, the same in both
                // branches.
                interpolatedDerivatives[i] = (b0DotTheta * yDot0 + b1DotTheta * yDot1 + b2DotTheta * yDot2 +
                    b3DotTheta * yDot3 + b4DotTheta * yDot4 + b5DotTheta * yDot5 + b6DotTheta * yDot6);

                ++i;
            }
        } else {
            // state weights, backward from the current state
            final double b0 = (((-21.0 * theta / 5.0 + 7.55) * theta + -4.45) * theta + 0.95) * theta + -0.05;
            // The increment below is scaled by the caller's oneMinusThetaH, so when it is zero the
            // result is currentState unchanged.
            final double b1 = 0.0d;
            final double b2 = (((-112.0 * theta / 5.0 + 28.266666666666666) * theta + -7.288888888888889) * theta + -0.35555555555555557) * theta
                    + -0.35555555555555557;
            final double b3 = ((567.0 * theta / 25.0 + -25.92) * theta + 6.48) * theta * theta;
            final double b4 = (((1029.0 * SQRT_21 + 2254.0) / 900.0
                    + theta * ((-1372.0 - 847.0 * SQRT_21) / 300.0 + (SQRT_21 * 49.0 + 49.0) * theta / 25.0)) * theta + -0.2722222222222222) * theta
                    + -0.2722222222222222;
            final double b5 = (theta
                    * ((2254.0 - 1029.0 * SQRT_21) / 900.0 + theta * ((847.0 * SQRT_21 + -1372.0) / 300.0 + theta * (49.0 - SQRT_21 * 49.0) / 25.0))
                    + -0.2722222222222222) * theta + -0.2722222222222222;
            final double b6 = ((-0.75 * theta + 0.25) * theta + -0.05) * theta + -0.05;

            while (i < interpolatedState.length) {
                final double yDot0 = yDotK[0][i];
                final double yDot1 = yDotK[1][i];
                final double yDot2 = yDotK[2][i];
                final double yDot3 = yDotK[3][i];
                final double yDot4 = yDotK[4][i];
                final double yDot5 = yDotK[5][i];
                final double yDot6 = yDotK[6][i];
                // The state steps back from currentState, unlike the forward branch, which steps
                // ahead from previousState by h * theta.
                interpolatedState[i] = currentState[i] + (b0 * yDot0 + b1 * yDot1 + b2 * yDot2 + b3 * yDot3 + b4 * yDot4 + b5 * yDot5 + b6 * yDot6) * oneMinusThetaH;

                interpolatedDerivatives[i] = (b0DotTheta * yDot0 + b1DotTheta * yDot1 + b2DotTheta * yDot2 + b3DotTheta * yDot3 +
                        b4DotTheta * yDot4 + b5DotTheta * yDot5 + b6DotTheta * yDot6);

                ++i;
            }
        }
    }
}
