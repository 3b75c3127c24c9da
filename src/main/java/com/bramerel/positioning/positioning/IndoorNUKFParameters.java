/*
 * Holds tunable settings for the NUKF position predictor as a Lombok bean with a builder, getters,
 * setters, and all-args and no-args constructors. Builder fields left unset take the defaults
 * below.
 */
package com.bramerel.positioning.positioning;

import Jama.Matrix;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Predicator parameters, part of the NUKF algorithm used to predict the position
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class IndoorNUKFParameters {

  @Builder.Default
  private double k = 3.0;
  @Builder.Default
  private double alpha = 0.8;
  @Builder.Default
  private double beta = 1;
  @Builder.Default
  private double stateMeanDistanceThreshold = 15;
  @Builder.Default
  private double stateTimeWindowSize = 3;
  @Builder.Default
  private int stateDimension = 2;
  @Builder.Default
  private double scalingFactor = 0.05;
  @Builder.Default
  private double lambda = 1.2;
  /**
   * 5 equals 2·2+1, the usual sigma-point count for the default two-dimensional state.
   */
  @Builder.Default
  private int numOfSigmas = 5;
  /**
   * Sized 2x2 to match the default stateDimension.
   */
  @Builder.Default
  private Matrix predictionNoiseCovarianceMatrix = Matrix.identity(2, 2).times(1.0e-11);
  /**
   * Bouncing threshold distance.
   */
  @Builder.Default
  private double bouncingThreshold = 50.0;
}
