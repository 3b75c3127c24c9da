/*
 * Evaluates the bicubic polynomial sum of c[i][j]·x^i·y^j for i and j from 0 to 3, on the unit
 * square, using a 4×4 coefficient table. value checks the range, then builds power vectors that
 * weightedSum multiplies against the table. When asked, the constructor also builds scaled tables
 * for the first, second and mixed partial derivatives. It wraps each table in a function that
 * reuses weightedSum with shifted power vectors; otherwise those functions stay null.
 */
package unnamed;

import org.apache.commons.math3.analysis.BivariateFunction;
import org.apache.commons.math3.exception.OutOfRangeException;

public class BicubicSplineFunction implements BivariateFunction {
	
	/**
	 * Indexed [power of x][power of y] and filled once in the constructor by copying the input
	 * entries.
	 */
	public final double[][] coefficients;
	
	public final BivariateFunction dxFunction;

	public final BivariateFunction dyFunction;

	public final BivariateFunction dxxFunction;

	public final BivariateFunction dyyFunction;

	public final BivariateFunction dxyFunction;

	
	public BicubicSplineFunction(double initCoefffs[], final boolean initDerivativesIfTrue) {
		this.coefficients = new double[4][4];
		
		for (int indexX = 0; indexX < 4; indexX++) {
			final double[] currentCoefficientsRow = coefficients[indexX];
			
			for (int indexY = 0; indexY < 4; indexY++) {
				// Row-major unpacking: entry k goes to [k / 4][k % 4], so entry 6 becomes the x·y²
				// coefficient. The input needs at least 16 entries, and any extras are ignored.
				currentCoefficientsRow[indexY] = initCoefffs[(indexX*4) + indexY];
			}
		}
		
		if (initDerivativesIfTrue) {
			double partialDerivativesX[][] = new double[4][4];
			double partialDerivativesY[][] = new double[4][4];
			double partialDerivativesXX[][] = new double[4][4];
			double partialDerivativesYY[][] = new double[4][4];
			double partialDerivativesXY[][] = new double[4][4];
			
			for (int indexX = 0; indexX < 4; indexX++) {
				for (int indexY = 0; indexY < 4; indexY++) {
					final double currentCoeff = coefficients[indexX][indexY];
					// Each table folds in the factor that differentiation brings down: i for d/dx,
					// j for d/dy, i(i−1), j(j−1) and i·j for the second-order ones. Terms whose
					// power would drop below zero get factor 0, as i = 0 does here.
					partialDerivativesX[indexX][indexY] = indexX*currentCoeff;
					partialDerivativesY[indexX][indexY] = indexY*currentCoeff;
					partialDerivativesXX[indexX][indexY] = (indexX-1) * partialDerivativesX[indexX][indexY];
					partialDerivativesYY[indexX][indexY] = (indexY-1) * partialDerivativesY[indexX][indexY];
					partialDerivativesXY[indexX][indexY] = indexY * partialDerivativesX[indexX][indexY];
				}
			}
			
			// Unlike value, these derivative functions accept any x and y without a range check.
			dxFunction = new BivariateFunction() {
				@Override
				public double value(double x, double y) {
					// The x powers shift one step to x^(i−1); slot 0 holds 0, where the
					// coefficient is already zero.
					double[] xx = new double[] { 0, 1, x, x * x };
					double[] yy = new double[] { 1, y, y * y, y * y * y };
					return BicubicSplineFunction.evaluateTerm(BicubicSplineFunction.this, xx, yy, partialDerivativesX);
				}

			};
			
			dyFunction = new BivariateFunction() {
				@Override
				public double value(double x, double y) {
					double[] xx = new double[] { 1, x, x * x, x * x * x };
					double[] yy = new double[] { 0, 1, y, y * y };
					return BicubicSplineFunction.evaluateTerm(BicubicSplineFunction.this, xx, yy, partialDerivativesY);
				}
			};
			
			dxxFunction = new BivariateFunction() {
				@Override
				public double value(double x, double y) {
					// Shifted two steps for the second x derivative: slot 2 contributes 2·c[2][j]
					// and slot 3 contributes 6·c[3][j]·x.
					double[] xx = new double[] { 0, 0, 1, x };
					double[] yy = new double[] { 1, y, y * y, y * y * y };
					return BicubicSplineFunction.evaluateTerm(BicubicSplineFunction.this, xx, yy, partialDerivativesXX);
				}
			};
			
			dyyFunction = new BivariateFunction() {
				@Override
				public double value(double x, double y) {
					double[] xx = new double[] { 1, x, x * x, x * x * x };
					double[] yy = new double[] { 0, 0, 1, y };
					return BicubicSplineFunction.evaluateTerm(BicubicSplineFunction.this, xx, yy, partialDerivativesYY);
				}
			};
			
			dxyFunction = new BivariateFunction() {
				@Override
				public double value(double x, double y) {
					double[] xx = new double[] { 0, 1, x, x * x };
					double[] yy = new double[] { 0, 1, y, y * y };
					return BicubicSplineFunction.evaluateTerm(BicubicSplineFunction.this, xx, yy, partialDerivativesXY);
				}
			};

		} else {
			dxFunction = null;
			dyFunction = null;
			dxxFunction = null;
			dyyFunction = null;
			dxyFunction = null;
		}
		

	}

	 public static double evaluateTerm(final BicubicSplineFunction spline, final double[] xRun, final double[] yRun, final double[][] initCoefficients) {
		    return spline.weightedSum(xRun, yRun, initCoefficients);
     }
	
	private double weightedSum(final double[] xRun, final double[] yRun, final double[][] coefficientsUsed) {
		double result = 0;
		
		for (int indexX = 0; indexX < 4; indexX++) {
			for (int indexY = 0; indexY < 4; indexY++) {
				result = result + (coefficientsUsed[indexX][indexY] * xRun[indexX]
						* yRun[indexY]);
			}
		}
		return result;
	}
	
	/**
	 * Returns null when the spline was built without derivatives, as do the other derivative
	 * getters.
	 */
	public BivariateFunction getDxFunction() {
		return dxFunction;
	}
	
	public BivariateFunction getDyFunction() {
		return dyFunction;
	}
	
	
	public BivariateFunction getDxxFunction() {
		return dxxFunction;
	}
	
	public BivariateFunction getDyyFunction() {
		return dyyFunction;
	}
	
	public BivariateFunction getDxyFunction() {
		return dxyFunction;
	}
	
	@Override
	public double value(double x, double y) {
		// NaN passes both comparisons, so a NaN argument is not rejected and gives NaN.
		if ((x < 0) || (x > 1)) {
			throw new OutOfRangeException(x, Integer.valueOf(0), Integer.valueOf(1));
		}
		if ((y < 0) || (y > 1)) {
			throw new OutOfRangeException(y, Integer.valueOf(0), Integer.valueOf(1));
		}
		
		// Example: with only c[1][0] = 2, value(0.5, 0.3) = 2 · 0.5 · 1 = 1.
		double[] xRun = new double[] { 1, x, x * x, x * x * x };
		double[] yRun = new double[] { 1, y, y * y, y * y * y };
		return weightedSum(xRun, yRun, coefficients);
	}
	

}
