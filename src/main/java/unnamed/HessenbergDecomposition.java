/*
 * Reduces a square matrix A to upper Hessenberg form H with Householder reflections, so that A = Q
 * H Qᵀ with Q orthogonal. The constructor runs the reduction once, in place, on the array taken
 * from the input. Afterwards that array holds H on and above the subdiagonal and each reflection's
 * vector below it. getHessenbergMatrix() and getOrthogonalMatrix() build H and Q from that array
 * on first call and cache the results.
 */
package unnamed;

import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.NonSquareMatrixException;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.util.FastMath;
import org.apache.commons.math3.util.Precision;

public class HessenbergDecomposition {
   public final double[][] workingMatrix;
   public final double[] householderVector;
   public RealMatrix orthogonalMatrix;
   public RealMatrix cachedMatrixT;
   public RealMatrix hessenbergMatrix;

   public HessenbergDecomposition(RealMatrix matrix) {
      if (matrix.isSquare()) {
         int m = matrix.getRowDimension();
         this.workingMatrix = matrix.getData();
         this.householderVector = new double[m];
         this.orthogonalMatrix = null;
         this.cachedMatrixT = null;
         this.hessenbergMatrix = null;
         this.reduceToHessenberg();
      } else {
         // A non-square matrix is rejected with NonSquareMatrixException, which carries both
         // dimensions.
         throw new NonSquareMatrixException(matrix.getRowDimension(), matrix.getColumnDimension());
      }
   }

   public RealMatrix getHessenbergMatrix() {
      if (this.hessenbergMatrix == null) {
         int m = this.workingMatrix.length;
         double[][] matrixData = new double[m][m];

         // Copies the subdiagonal and everything above it; the entries further down hold
         // reflection vectors, so they stay zero in H.
         for(int i = 0; i < m; ++i) {
            if (i > 0) {
               matrixData[i][i - 1] = this.workingMatrix[i][i - 1];
            }

            for(int j = i; j < m; ++j) {
               matrixData[i][j] = this.workingMatrix[i][j];
            }
         }

         this.hessenbergMatrix = MatrixUtils.createRealMatrix(matrixData);
      }

      return this.hessenbergMatrix;
   }

   public RealMatrix getOrthogonalMatrix() {
      if (this.orthogonalMatrix == null) {
         int m = this.workingMatrix.length;
         int high = m - 1;
         double[][] matrixData = new double[m][m];

         for(int i = 0; i < m; ++i) {
            for(int j = 0; j < m; ++j) {
               matrixData[i][j] = i == j ? 1.0D : 0.0D;
            }
         }

         // Starts from the identity and applies the reflections from last to first, and a zero
         // subdiagonal marks a column the reduction skipped. When m is 2 or less there are no
         // reflections, so Q stays the identity.
         for(int i = m - 2; i >= 1; --i) {
            if (this.workingMatrix[i][i - 1] != 0.0D) {
               int j;
               for(j = i + 1; j <= high; ++j) {
                  this.householderVector[j] = this.workingMatrix[j][i - 1];
               }

               for(j = i; j <= high; ++j) {
                  double gamma = 0.0D;

                  for(int k = i; k <= high; ++k) {
                     gamma += this.householderVector[k] * matrixData[k][j];
                  }

                  // householderVector[i] times the stored subdiagonal equals minus the
                  // reflection's h in the same scaling, so adding gamma times v applies I - v vᵀ /
                  // h to column j.
                  gamma = gamma / this.householderVector[i] / this.workingMatrix[i][i - 1];

                  for(int k = i; k <= high; ++k) {
                     matrixData[k][j] += gamma * this.householderVector[k];
                  }
               }
            }
         }

         this.orthogonalMatrix = MatrixUtils.createRealMatrix(matrixData);
      }

      return this.orthogonalMatrix;
   }

   public final void reduceToHessenberg() {
      int m = this.workingMatrix.length;
      int high = m - 1;

      // Step i zeroes column i-1 below row i, so a matrix with m below 3 needs no steps.
      for(int i = 1; i <= m - 2; ++i) {
         double scale = 0.0D;

         // Dividing by the column's absolute sum keeps the squared norm h from overflowing or
         // underflowing; a sum that is zero, or within one ulp of zero, skips the step.
         for(int j = i; j <= high; ++j) {
            scale += FastMath.abs(this.workingMatrix[j][i - 1]);
         }

         if (!Precision.equals(scale, 0.0D)) {
            double h = 0.0D;

            int j;
            for(j = high; j >= i; --j) {
               this.householderVector[j] = this.workingMatrix[j][i - 1] / scale;
               h += this.householderVector[j] * this.householderVector[j];
            }

            double g = FastMath.sqrt(h);
            // g takes the sign opposite to the leading entry, so v_i = x_i - g adds magnitudes
            // instead of cancelling them.
            if (this.householderVector[i] > 0.0D) {
               g = -g;
            }

            // Since h = g², this makes h equal g² - x_i g, which is half the squared norm of v, so
            // each reflection is I - v vᵀ / h.
            h -= this.householderVector[i] * g;
            this.householderVector[i] -= g;

            int k;
            double f;
            // Applies the reflection from the left to rows i..m-1 of columns i onward. Column i-1
            // is not updated because its result is known: scale*g at row i and zeros below it.
            for(j = i; j < m; ++j) {
               f = 0.0D;

               for(k = high; k >= i; --k) {
                  f += this.householderVector[k] * this.workingMatrix[k][j];
               }

               f /= h;

               for(k = i; k <= high; ++k) {
                  this.workingMatrix[k][j] -= f * this.householderVector[k];
               }
            }

            // Applies the same reflection from the right to columns i..m-1 of every row, which
            // completes the similarity transform.
            for(j = 0; j <= high; ++j) {
               f = 0.0D;

               for(k = high; k >= i; --k) {
                  f += this.householderVector[k] * this.workingMatrix[j][k];
               }

               f /= h;

               for(k = i; k <= high; ++k) {
                  this.workingMatrix[j][k] -= f * this.householderVector[k];
               }
            }

            // Only index i is rescaled, because the rows below i in column i-1 still hold the
            // unscaled x_j, which getOrthogonalMatrix reads back as the vector. Later steps never
            // write index i again.
            this.householderVector[i] = scale * this.householderVector[i];
            this.workingMatrix[i][i - 1] = scale * g;
         }
      }

   }
}
