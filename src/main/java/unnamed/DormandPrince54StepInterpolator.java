/*
 * Fills in the state and derivative at a point inside an integration step, from five of the stored
 * stage derivatives. theta is the fraction of the step covered. States use weights in theta scaled
 * by the step size h. They are measured forward from the previous state in the first half of the
 * step and backward from the current state otherwise. Derivatives use the theta-derivatives of
 * those weights, so they are the same in both halves. Stage derivative index 1 is never read.
 * doCopy and the copy constructor produce an independent interpolator through the superclass
 * constructor.
 */
package unnamed;

import org.apache.commons.math3.ode.sampling.StepInterpolator;

public class DormandPrince54StepInterpolator extends StepInterpolatorBase {
   private static final long serialVersionUID = 20111120L;

   public DormandPrince54StepInterpolator() {
   }

   /**
    * Copy constructor used by doCopy; copying the stored arrays and step data is left to the
    * superclass constructor.
    */
   public DormandPrince54StepInterpolator(DormandPrince54StepInterpolator interpolator) {
      super(interpolator);
   }

   @Override
   public StepInterpolator doCopy() {
      return new DormandPrince54StepInterpolator(this);
   }

   /**
    * Writes its results into interpolatedState and interpolatedDerivatives, and reads h, the stage
    * derivatives and one of the two anchor states.
    */
   @Override
   public void computeInterpolatedStateAndDerivatives(double theta, double oneMinusThetaH) {
      // Each coeffDot is the theta-derivative of the matching state weight divided by h. For
      // example, coeff1 / h = theta - 3.75 theta^2 + 16/3 theta^3 - 2.5 theta^4, and its
      // derivative is 1 - 7.5 theta + 16 theta^2 - 10 theta^3. At theta = 0, coeffDot1 is 1 and
      // the others are 0, so the derivative equals the first stage derivative.
      double coeffDot1 = (theta * (16.0D - 10.0D * theta) + -7.5D) * theta + 1.0D;
      double coeffDot3 = ((67.5D * theta + -91.125D) * theta + 28.6875D) * theta;
      double coeffDot4 = (theta * (152.0D - 120.0D * theta) + -44.0D) * theta;
      double coeffDot5 = ((62.5D * theta + -78.125D) * theta + 23.4375D) * theta;
      double fiveTheta = 5.0D * theta;
      double coeffDot6 = fiveTheta / 8.0D * (theta * 2.0D - 1.0D);
      // The first half of the step is interpolated forward from the previous state,
      // the second half backward from the current state.
      if (this.previousState != null && theta <= 0.5D) {
         // Time elapsed since the previous point; every forward weight is scaled by it.
         double thetaH = this.h * theta;
         double coeff1 = ((theta * (5.333333333333333D - 2.5D * theta) + -3.75D) * theta + 1.0D) * thetaH;
         double coeff3 = ((theta * 135.0D / 8.0D + -30.375D) * theta + 14.34375D) * theta * thetaH;
         double coeff4 = ((-30.0D * theta + 50.666666666666664D) * theta + -22.0D) * theta * thetaH;
         double coeff5 = ((125.0D * theta / 8.0D + -26.041666666666668D) * theta + 11.71875D) * theta * thetaH;
         double coeff6 = thetaH * ((fiveTheta / 12.0D + -0.3125D) * theta);

         for(int i = 0; i < this.interpolatedState.length; ++i) {
            double y1 = this.stageDerivatives[0][i];
            double y2 = this.stageDerivatives[2][i];
            double y3 = this.stageDerivatives[3][i];
            double y4 = this.stageDerivatives[4][i];
            double y5 = this.stageDerivatives[5][i];
            // At theta = 0 all forward weights are zero, so the result is exactly previousState.
            this.interpolatedState[i] = this.previousState[i] + coeff1 * y1 + coeff3 * y2 + coeff4 * y3 + coeff5 * y4 + coeff6 * y5;
            this.interpolatedDerivatives[i] = y1 * coeffDot1 + y2 * coeffDot3 + y3 * coeffDot4 + y4 * coeffDot5 + coeffDot6 * y5;
         }
      } else {
         // Also used for theta up to 0.5 when previousState is null. Each constant term subtracts
         // its weight's full-step value, for example -1/12 for coeff1. The weights therefore
         // vanish at theta = 1 and the result equals currentState.
         double thetaSquare = theta * theta;
         double h = this.h;
         double coeff1 = (theta * ((theta * (-5.0D * theta / 2.0D + 5.333333333333333D) + -3.75D) * theta + 1.0D) + -0.08333333333333333D) * h;
         double coeff3 = (((theta * 135.0D / 8.0D + -30.375D) * theta + 14.34375D) * thetaSquare + -0.84375D) * h;
         double coeff4 = (((-30.0D * theta + 50.666666666666664D) * theta + -22.0D) * thetaSquare + 1.3333333333333333D) * h;
         double coeff5 = (((125.0D * theta / 8.0D + -26.041666666666668D) * theta + 11.71875D) * thetaSquare + -1.3020833333333333D) * h;
         double coeff6 = h * (thetaSquare * (fiveTheta / 12.0D + -0.3125D) + -0.10416666666666667D);

         for(int i = 0; i < this.interpolatedState.length; ++i) {
            double y1 = this.stageDerivatives[0][i];
            double y2 = this.stageDerivatives[2][i];
            double y3 = this.stageDerivatives[3][i];
            double y4 = this.stageDerivatives[4][i];
            double y5 = this.stageDerivatives[5][i];
            this.interpolatedState[i] = this.currentState[i] + coeff1 * y1 + coeff3 * y2 + coeff4 * y3 + coeff5 * y4 + coeff6 * y5;
            // The derivative has no anchor state, so this line is the same as in the forward
            // branch.
            this.interpolatedDerivatives[i] = y1 * coeffDot1 + y2 * coeffDot3 + y3 * coeffDot4 + y4 * coeffDot5 + coeffDot6 * y5;
         }
      }

   }
}
