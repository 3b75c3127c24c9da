/*
 * Keeps an indoor position as a Gaussian over latitude and longitude and updates it from two
 * inputs. Motion events predict: sigma points spread around the mean are each moved by the event's
 * distance and heading, then recombined. Wi-Fi fingerprints arrive as weighted candidate
 * positions; they either seed the state or correct it with a Kalman update, unless they jump past
 * the bouncing threshold. All filter work runs as tasks on one single-thread executor, so updates
 * apply in submission order. The lock guards that executor while start, stop or a floor change
 * replaces it. Accepted results go out through notifyLocation as LocationReading objects.
 */
package com.bramerel.positioning.positioning;

import Jama.Matrix;

import com.bramerel.positioning.positioning.model.dto.LatLon;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Provider for fusing Wi-Fi fingerprinting locations and motion data to obtain
 * {@link LocationReading} readings.
 *
 * <p>
 * Fuses Wi-Fi fingerprinting locations with motion data using a sigma point Kalman filter
 * configured by {@link IndoorNUKFParameters}.
 * </P>
 */
public class WifiLocationProvider extends Positioner {

    /**
     * Recent states history
     */
    public final List<GaussianState> history = new ArrayList<>();
    /**
     * Logger
     */
    public final RemoteLogger logger;
    /**
     * Current building id
     */
    public AtomicReference<String> buildingId;
    /**
     * Current floor id
     */
    public AtomicReference<String> floorId;
    /**
     * Parameters of the filter
     */
    public final IndoorNUKFParameters config;
    /**
     * Single thread executor running the filter tasks
     */
    public ExecutorService executor;
    /**
     * Held whenever the executor is created, shut down, replaced or given a task, so no task is
     * submitted to an executor while it is being swapped out.
     */
    public final Lock lock = new ReentrantLock();
    /**
     * Current state of the filter
     */
    public AtomicReference<GaussianState> state;

    /**
     * Floor that the current state belongs to; a Wi-Fi fix reported for a different floor discards
     * the state.
     */
    public AtomicReference<IndoorPlace> currentFloor;

    /**
     * Process noise added to each predicted covariance. It is null until initialState or the first
     * Wi-Fi fingerprint sets it to that fix's variances times the scaling factor.
     */
    public Matrix noiseCovariance;

    /**
     * Kind of update passed to updateCurrentState.
     */
    public enum UpdateType {
        PREDICTION, // Based on motion data
        MEASUREMENT_WIFI_FINGERPRINTING, // Based on Wi-Fi fingerprinting
        MEASUREMENT_GPS, // Based on Gps
    }

    /**
     * Replaces each reference with a new empty one and empties the history. Afterwards state reads
     * null, so the next Wi-Fi fingerprint seeds a fresh state; noiseCovariance is left unchanged.
     */
    public void clearCache() {
        logger.sendLog(String.format("%s clearCache: Reset environment.", "INP"));
        state = new AtomicReference<>();
        buildingId = new AtomicReference<>();
        floorId = new AtomicReference<>();
        currentFloor = new AtomicReference<>();
        history.clear();
    }

    /**
     * All references start empty, so onMove ignores moves until startWithLocation or a first Wi-Fi
     * fingerprint sets a state; fingerprints are ignored until the provider is started.
     */
    public WifiLocationProvider(IndoorNUKFParameters configuration,
                                RemoteLogger remoteLogger) {
        super();
        buildingId = new AtomicReference<>();
        floorId = new AtomicReference<>();
        state = new AtomicReference<>();
        currentFloor = new AtomicReference<>();
        logger = remoteLogger;
        logger.sendLog(String.format("%s init , parameters: %s", "INP", configuration));
        config = configuration;
        Objects.toString(configuration);
    }

    @Override
    public void start() {
        logger.sendLog(String.format("%s start , indicator %s.",
                "INP",
                this.running.get()));
        // compareAndSet lets only the first start of a run create an executor; repeated calls
        // while running do nothing.
        if (this.running.compareAndSet(false, true)) {
            lock.lock();
            try {
                executor = Executors.newSingleThreadExecutor();
                logger.sendLog(String.format("%s start: Positioner started.", "INP"));
            } catch (Exception e) {
                logger.sendLog(String.format("%s start exception : %s.", "INP", e.getMessage()));
                e.printStackTrace();
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public void startWithLocation(LocationReading location) {
        logger.sendLog(String.format(
                "%s with initial lat lon , indicator %s.",
                "INP",
                this.running.get()));
        // The state is seeded and the location reported before the executor is created.
        if (this.running.compareAndSet(false, true)) {
            GaussianState initialState = this.initialState(location);
            this.state.set(initialState);
            // Building, floor and place are taken from the location only when it carries a floor
            // id. Otherwise no current floor is known, and the next Wi-Fi fingerprint clears the
            // seeded state.
            if (location.getFloorId() != null) {
                buildingId.set(location.getBuildingId());
                floorId.set(location.getFloorId());
                currentFloor.set(location.getFloor());
                this.notifyLocation(location);
            } else {
                this.notifyLocation(location);
            }
            lock.lock();
            try {
                executor = Executors.newSingleThreadExecutor();
                logger.sendLog(String.format("%s start: Positioner started.", "INP"));
            } catch (Exception e) {
                logger.sendLog(String.format("%s start exception : %s.", "INP", e.getMessage()));
                e.printStackTrace();
            } finally {
                lock.unlock();
            }
        }

    }

    @Override
    public void stop() {
        logger.sendLog(String.format("%s stop , indicator %s.",
                "INP",
                this.running.get()));
        // Only a running provider stops. shutdownNow interrupts the running task and drops queued
        // ones, the wait blocks until the executor finishes, and clearCache then discards the
        // state.
        if (this.running.compareAndSet(true, false)) {
            lock.lock();
            try {
                executor.shutdownNow();
                executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
                logger.sendLog(String.format("%s stop: Positioner started.", "INP"));
            } catch (Exception e) {
                logger.sendLog(String.format("%s stop exception : %s.", "INP", e.getMessage()));
                e.printStackTrace();
            } finally {
                lock.unlock();
            }
            this.clearCache();
        }
    }

    @Override
    public void onMove(final MoveEvent moveEvent, final long timestamp) {
        logger.sendLog(String.format("%s onMove: method get called , indicator %s.",
                "INP",
                this.running.get()));
        if (!running.get()) {
            return;
        }
        // Moves that arrive before any state exists are dropped, since there is nothing to predict
        // from.
        if (state.get() != null) {
            lock.lock();
            try {
                // A terminated executor, as left by stop, takes no more tasks.
                if (!executor.isTerminated()) {
                    executor.submit(new Runnable() {
                        @Override
                        public void run() {
                            // The state is read when the task runs, not when it is queued, so it
                            // includes every correction queued earlier.
                            GaussianState oldState = state.get();
                            Matrix sigmaPoints = sigmaPoints(oldState);
                            Matrix transformedSigmaPoints = transformSigmaPoints(moveEvent, sigmaPoints);
                            GaussianState newState = predictState(transformedSigmaPoints);
                            IndoorPlace indoorPlace = currentFloor.get();
                            updateCurrentState(oldState, newState, UpdateType.PREDICTION, indoorPlace);
                            float acc =
                                    WifiLocationProvider.this.accuracyRadius(newState.getCovariance());
                            // The reported position is the predicted mean, stamped with the move's
                            // timestamp and given a radius derived from the predicted covariance.
                            notifyLocation(new LocationReading(buildingId.get(), floorId.get(),
                                    currentFloor.get(),
                                    state.get().getMean().get(0, 0),
                                    state.get().getMean().get(1, 0),
                                    timestamp, acc));
                            logger.sendLog(String.format("%s run: Prediction task is done.", "INP"));
                        }
                    });
                }
            } catch (Exception e) {
                logger.sendLog(String.format("%s onMove exception : %s.", "INP", e.getMessage()));
                e.printStackTrace();
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public void onWifiFingerprintingChange(final String buildingId, final String floorId,
                                           final IndoorPlace indoorPlace,
                                           final Map<LatLon, Double> wifiFingerprint,
                                           final long timestamp) {
        logger.sendLog(String.format(
                "%s onWifiFingerprintingChange: method get called , indicator %s.",
                "INP", this.running.get()));
        if (!running.get()) {
            return;
        }
        // The fingerprint's mean and covariance are computed on the caller's thread; only the
        // state update is queued.
        Matrix mean = weightedMean(wifiFingerprint);
        Matrix covariance = weightedVariance(mean, wifiFingerprint);
        final GaussianState currentState = new GaussianState(mean, covariance);
        lock.lock();
        try {
            if (!executor.isTerminated()) {
                executor.submit(() -> {
                    try {
                        // Exceptions inside the task are logged here, because the Future returned
                        // by submit is not kept.
                        applyWifiUpdate(indoorPlace, buildingId, floorId,
                                currentState, timestamp,
                                wifiFingerprint);
                    } catch (Exception e) {
                        logger.sendLog(String.format("%s applyWifiUpdate exception : %s.",
                                "INP", e.getMessage()));
                        e.printStackTrace();
                    }
                });
            }
        } catch (Exception e) {
            logger.sendLog(String.format("%s onWifiFingerprintingChange exception : %s.",
                    "INP",
                    e.getMessage()));
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    private void applyWifiUpdate(IndoorPlace indoorPlace, String buildingId, String floorId,
                                 GaussianState currentState, long timestamp,
                                 Map<LatLon, Double> wifiFingerprint) {
        // If no floor is known, or the fingerprint is for a different floor, the current state is
        // discarded so the fingerprint below starts a fresh one.
        if (currentFloor.get() == null || (currentFloor.get() != null && !currentFloor.get().equals(indoorPlace))) {
            clearCache();
        }
        this.buildingId.set(buildingId);
        this.floorId.set(floorId);
        this.currentFloor.set(indoorPlace);
        // First fix: the fingerprint becomes the state directly, and its variances, scaled, become
        // the process noise.
        if (state.get() == null) {
            this.updateCurrentState(null, currentState, UpdateType.MEASUREMENT_WIFI_FINGERPRINTING,
                    indoorPlace);
            float accuracy = accuracyRadius(currentState.getCovariance());
            double lat = state.get().getMean().get(0, 0);
            double lon = state.get().getMean().get(1, 0);
            LocationReading location = new LocationReading(buildingId, floorId,
                    indoorPlace, lat, lon, timestamp, accuracy);
            double[][] array =
                    {{currentState.getCovariance().get(0, 0) * config.getScalingFactor(), 0},
                            {0, currentState.getCovariance().get(1, 1)
                                    * config.getScalingFactor()}};
            noiseCovariance = new Matrix(array);
            this.notifyLocation(location);
        } else {
            // A fingerprint whose weighted mean lies farther than the threshold from the current
            // mean is logged and dropped, without changing the state or reporting a location.
            if (isBouncing(wifiFingerprint, state.get(), config.getBouncingThreshold())) {
                logger.sendLog(String.format(
                        "%s onWifiFingerprintingChange: Wi-Fi fingerprinting bouncing happened.",
                        "INP"));
            } else {
                GaussianState oldState = state.get();
                // Kalman correction with the fingerprint measuring the state directly: gain K =
                // P(P + R)⁻¹, mean m + K(z − m), covariance (I − K)P. Example on one axis: P = 1
                // and R = 3 give K = 0.25, so the mean moves a quarter of the way toward the
                // fingerprint and the variance drops to 0.75.
                Matrix innovation = currentState.getMean().minus(oldState.getMean());
                Matrix kalmanGain = oldState.getCovariance()
                        .times(oldState.getCovariance().plus(currentState.getCovariance()).inverse());
                logger.sendLog(String.format(
                        "%s onWifiFingerprintingChange: Kalman Gain: lat: %s , lon : %s",
                        "INP",
                        kalmanGain.get(0, 0),
                        kalmanGain.get(1, 1)));
                Matrix posteriorMean = oldState.getMean().plus(kalmanGain.times(innovation));
                Matrix posteriorCovariance = Matrix.identity(config.getStateDimension(),
                        config.getStateDimension())
                        .minus(kalmanGain)
                        .times(oldState.getCovariance());
                float accuracy = accuracyRadius(posteriorCovariance);
                GaussianState newState =
                        new GaussianState(posteriorMean, posteriorCovariance);
                this.updateCurrentState(oldState, newState,
                        UpdateType.MEASUREMENT_WIFI_FINGERPRINTING, indoorPlace);
                double lat = state.get().getMean().get(0, 0);
                double lon = state.get().getMean().get(1, 0);

                LocationReading location = new LocationReading(buildingId, floorId,
                        indoorPlace, lat, lon, timestamp, accuracy);
                this.notifyLocation(location);
                logger.sendLog(String.format("%s onWifiFingerprintingChange: Correction task is done.",
                        "INP"));
            }
        }
    }

    /**
     * The prediction step of the filter
     *
     * @param sigmaPointsGuess transformed sigma points
     * @return a new state
     */
    public final GaussianState predictState(Matrix sigmaPointsGuess) {

        // predictionWeights weight the covariance and measurementWeights weight the mean.
        Matrix predictedWeights = predictionWeights();
        Matrix predictedMeasurements = measurementWeights();
        // Predict the mean
        Matrix predictedMean = sigmaPointsGuess.times(predictedMeasurements);
        // Calculate the covariance of the predictions
        Matrix predictedCovariance = weightedCovariance(sigmaPointsGuess, predictedMean,
                predictedWeights);
        // Once set, the process noise widens every predicted covariance; before the first fix
        // there is nothing to add.
        if (noiseCovariance != null) {
            predictedCovariance = predictedCovariance.plus(noiseCovariance);
        }

        return new GaussianState(predictedMean, predictedCovariance);
    }

    /**
     * Sets the current state to a new state and records it in the history
     *
     * @param oldState previous state
     * @param newState new state
     */
    public void updateCurrentState(GaussianState oldState,
                                   GaussianState newState,
                                   UpdateType updateType,
                                   IndoorPlace indoorPlace) {
        logger.sendLog(String.format("%s updateCurrentState.",
                "INP"));
        state.set(newState);
        // The history keeps at most getStateTimeWindowSize states and drops the oldest first; with
        // a window of 3, adding a fourth state removes the first.
        if (history.size() >= config.getStateTimeWindowSize()) {
            history.remove(0);
        }
        history.add(newState);

    }

    /**
     * Covariance weights: W0 = λ/(n + λ) + (1 − α² + β), and every other point gets 1/(2(n + λ)).
     * Example: n = 2, λ = 2, α = 1 and β = 2 give W0 = 0.5 + 2 = 2.5 and 0.125 for each other
     * point.
     */
    public final Matrix predictionWeights() {
        Matrix predictedWeights = new Matrix(config.getNumOfSigmas(), 1);
        double w0m = config.getLambda() / (config.getStateDimension() + config.getLambda())
                + (1 - (Math.pow(config.getAlpha(), 2))
                + config.getBeta());
        predictedWeights.set(0, 0, w0m);
        double wim =
                1 / (2 * (config.getStateDimension() + config.getLambda()));
        for (int i = 1; i < config.getNumOfSigmas(); i++) {
            predictedWeights.set(i, 0, wim);
        }
        return predictedWeights;
    }

    /**
     * Mean weights: W0 = λ/(n + λ), and every other point gets 1/(2(n + λ)). With n = 2 and λ = 2
     * these are 0.5 plus four times 0.125, which sums to 1.
     */
    public final Matrix measurementWeights() {

        Matrix measurementWeights = new Matrix(config.getNumOfSigmas(), 1);
        double w0c = config.getLambda() / (config.getStateDimension() + config.getLambda());
        measurementWeights.set(0, 0, w0c);
        double wim =
                1 / (2 * (config.getStateDimension() + config.getLambda()));
        for (int i = 1; i < config.getNumOfSigmas(); i++) {
            measurementWeights.set(i, 0, wim);
        }
        return measurementWeights;
    }

    /**
     * Sums weight × (point − mean)(point − mean)ᵀ over the first numOfSigmas columns of points,
     * giving an n×n matrix.
     */
    public final Matrix weightedCovariance(Matrix points, Matrix mean, Matrix weights) {
        Matrix matrix = new Matrix(config.getStateDimension(), config.getStateDimension());
        for (int i = 0; i < config.getNumOfSigmas(); i++) {
            Matrix difference = points.getMatrix(0, config.getStateDimension() - 1, i, i)
                    .minus(mean);
            double weight = weights.get(i, 0);
            matrix = matrix.plus(difference
                    .times(difference.transpose())
                    .times(weight));
        }
        return matrix;
    }

    /**
     * Transform all sigma points using a motion reading
     *
     * @param event        to apply to sigma points
     * @param sigmaPoints: sigma points, one per column
     * @return modified sigma points
     */
    public final Matrix transformSigmaPoints(MoveEvent event, Matrix sigmaPoints) {
        // One row is built per sigma point, then the result is transposed back to one point per
        // column.
        double[][] transformedPoints = new double[sigmaPoints.getColumnDimension()][sigmaPoints
                .getRowDimension()];

        for (int i = 0; i < config.getNumOfSigmas(); i++) {
            // Each sigma point is moved by the event's distance along its heading, and the
            // returned array becomes that point's row.
            transformedPoints[i] = GeoUtils.destinationPoint(
                    sigmaPoints.get(0, i),
                    sigmaPoints.get(1, i),
                    event.getDistance(), event.getHeading());
        }
        return (new Matrix(transformedPoints)).transpose();
    }

    public final Matrix sigmaPoints(GaussianState state) {

        // Fills slot 0 with the mean, then slots 1..n and n+1..2n with the mean plus and minus
        // each scaled standard deviation.
        double[][] points = new double[config.getNumOfSigmas()][config.getStateDimension()];
        Matrix lhs = state.getCovariance();
        double[][] stateCovariance = lhs
                .times(config.getStateDimension() + config.getLambda()).getArray();
        // Only the diagonal is used: each axis is offset by √((n + λ)·variance). Example: mean
        // (10, 20), variances (1, 4) and n + λ = 4 give offsets 2 and 4, producing points (10,20),
        // (12,20), (10,24), (8,20), (10,16).
        double[][] sqrtStateCovariance = {{Math.sqrt(stateCovariance[0][0]), 0},
                {0, Math.sqrt(stateCovariance[1][1])}};
        Matrix sigmaMatrix = new Matrix(sqrtStateCovariance);
        double[] currentPoint = state.getMean().transpose().getArray()[0];
        points[0] = currentPoint;
        for (int i = 0; i < config.getStateDimension(); i++) {
            double[] rightVector = sigmaMatrix.getArray()[i];
            points[i + 1] = scaleAndAdd(currentPoint, rightVector, 1);
            points[i + 1 + config.getStateDimension()] = scaleAndAdd(currentPoint,
                    rightVector, -1);
        }
        return (new Matrix(points)).transpose();
    }

    public final double[] scaleAndAdd(double[] point, double[] right, double factor) {
        double[] scaled = new double[point.length];
        for (int i = 0; i < scaled.length; i++) {
            scaled[i] = point[i] + factor * right[i];
        }
        return scaled;
    }

    public final float accuracyRadius(Matrix covariance) {
        // The larger of the two variances sets a radius of three standard deviations, which
        // haversineDistance then measures as the distance from (0, 0) to (0, radius).
        double var = Math.max(covariance.get(0, 0), covariance.get(1, 1));
        double std = Math.sqrt(var);
        double radiusMeters = 3 * std;
        return (float) GeoUtils.haversineDistance(0, 0, 0, radiusMeters);
    }

    /**
     * Sums weight × coordinate without dividing, so the result is a mean only when the weights sum
     * to one.
     */
    public final Matrix weightedMean(Map<LatLon, Double> readings) {
        double latMean = 0;
        double lonMean = 0;
        for (LatLon latLon : readings.keySet()) {
            latMean += readings.get(latLon) * latLon.getLat();
            lonMean += readings.get(latLon) * latLon.getLon();
        }
        return new Matrix(new double[][]{{latMean}, {lonMean}});
    }

    public final Matrix weightedVariance(Matrix mean, Map<LatLon, Double> readings) {
        double latMeanVariance = 0;
        double lonMeanVariance = 0;
        double latMean = mean.get(0, 0);
        double lonMean = mean.get(1, 0);
        for (LatLon latLon : readings.keySet()) {
            double weight = readings.get(latLon);
            latMeanVariance += Math.pow((latMean - latLon.getLat()), 2) * weight;
            lonMeanVariance += Math.pow((lonMean - latLon.getLon()), 2) * weight;
        }
        // When the two variances differ by more than two orders of magnitude, both take the
        // larger. Example: 1e-10 and 1e-7 differ by 3, so both become 1e-7. A single zero variance
        // gives an infinite difference, so both take the other value; two zeros give NaN, which
        // fails the test, so both stay zero.
        if (Math.abs(Math.log10(latMeanVariance) - Math.log10(lonMeanVariance)) > 2) {
            latMeanVariance = Math.max(latMeanVariance, lonMeanVariance);
            lonMeanVariance = latMeanVariance;
        }
        return new Matrix(new double[][]{{latMeanVariance, 0}, {0, lonMeanVariance}});
    }

    /**
     * Recomputes the fingerprint's weighted mean and reports a bounce only when its haversine
     * distance to the state mean is strictly above threshold.
     */
    public final boolean isBouncing(Map<LatLon, Double> readings, GaussianState state, double threshold) {
        double latMean = 0;
        double lonMean = 0;
        for (Map.Entry<LatLon, Double> entry : readings.entrySet()) {
            LatLon latLon = entry.getKey();
            latMean += latLon.getLat() * entry.getValue();
            lonMean += latLon.getLon() * entry.getValue();
        }

        double distance = GeoUtils
                .haversineDistance(latMean, lonMean, state.getMean().get(0, 0), state.getMean().get(1, 0));
        if (distance > threshold) {
            return true;
        }
        return false;
    }

    @Override
    public void onReading(IndoorPlace floor) {
        Objects.toString(floor);
        logger.sendLog(
                String.format(
                        "%s changeFloor: Start to change floor to: %s",
                        "INP",
                        floor.toString()));
        // A floor change restarts the executor: running and queued tasks are discarded, the new
        // floor is set while nothing runs, and a fresh executor takes later tasks. The state
        // itself is kept until a Wi-Fi fix for another floor clears it.
        if (running.get()) {
            lock.lock();
            try {
                executor.shutdownNow();
                executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
                currentFloor.set(floor);
                executor = Executors.newSingleThreadExecutor();
                logger.sendLog(String.format("%s changeFloor:  change floor to: %s",
                        "INP", floor.toString()));
            } catch (Exception e) {
                logger.sendLog(String.format("%s changeFloor exception : %s.", "INP", e.getMessage()));
                e.printStackTrace();
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Seeds the state from a location. The accuracy, converted by metersToDegrees, is taken as
     * three standard deviations, so 0.0003 gives σ = 0.0001 and a variance of 1e-8 on both axes.
     * As a side effect, it sets noiseCovariance to that variance times the scaling factor.
     */
    public final GaussianState initialState(LocationReading position) {
        double lat = position.getLatitude();
        double lon = position.getLongitude();
        Matrix meanMatrix =
                new Matrix(new double[][]{{lat}, {lon}});
        Matrix covarianceMatrix;
        double standardDeviationDegrees = GeoUtils.metersToDegrees(position.getAccuracy());
        double varianceDegrees = Math.pow(standardDeviationDegrees / 3, 2);
        double[][] coVarianceArray = {
                {varianceDegrees, 0},
                {0, varianceDegrees},
        };
        covarianceMatrix = new Matrix(coVarianceArray);
        double[][] array =
                {{varianceDegrees * config.getScalingFactor(), 0},
                        {0, varianceDegrees * config.getScalingFactor()}};
        noiseCovariance = new Matrix(array);
        return new GaussianState(meanMatrix, covarianceMatrix);
    }

}
