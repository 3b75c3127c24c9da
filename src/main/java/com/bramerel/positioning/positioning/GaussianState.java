package com.bramerel.positioning.positioning;

import Jama.Matrix;

/**
 * A position estimate as a Gaussian: its mean (column vector) and covariance.
 */
public class GaussianState {
    private final Matrix mean;
    private final Matrix covariance;

    public GaussianState(Matrix mean, Matrix covariance) {
        this.mean = mean;
        this.covariance = covariance;
    }

    public Matrix getMean() {
        return mean;
    }

    public Matrix getCovariance() {
        return covariance;
    }
}
