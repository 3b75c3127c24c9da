/*
 * Fuses movement events and GPS fixes into one latitude/longitude estimate held as a Gaussian
 * state. onMove queues predict, which pushes unscented sigma points of the current estimate
 * through the move and refits mean and covariance; onReading turns each GPS fix into a Gaussian
 * measurement and queues correct, which blends it into the estimate. Both tasks run on one
 * single-thread executor, so they execute one at a time in submission order, and each new estimate
 * is sent to the listeners through notifyLocation. The estimate and a short history of past
 * estimates are shared by these tasks and emptied by clearCache; input is dropped until start or
 * startWithLocation has run.
 */
package com.bramerel.positioning.positioning;

import Jama.CholeskyDecomposition;
import Jama.Matrix;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import lombok.Getter;

public class KalmanPositioner extends Positioner {
    /**
     * Sliding window of recent estimates, at most historySize long, read by isAnomaly.
     */
    public final List<GaussianState> history = new ArrayList();
    public final KalmanConfig config;
    public final RemoteLogger logger;
    /**
     * Held while executor is created, shut down or given a task.
     */
    public final Lock lock = new ReentrantLock();
    public AtomicReference<GaussianState> estimate = new AtomicReference();
    public ExecutorService executor;

    public KalmanPositioner(KalmanConfig config, RemoteLogger logger) {
        this.logger = logger;
        logger.sendLog(String.format("%s init , configuration: %s", "ONP", config));
        this.config = config;
    }

    /**
     * Runs on the executor thread; the predicted state replaces the estimate and enters the
     * history before listeners see it, so a correction queued behind it starts from the moved
     * state.
     */
    private void predict(MoveEvent e, long timestamp) {
        GaussianState curEstimate = (GaussianState)this.estimate.get();
        Matrix sigmaPoints = this.generateSigmaPoints(curEstimate);
        sigmaPoints = this.propagateSigmaPoints(e, sigmaPoints);
        GaussianState state = this.predictState(sigmaPoints);
        this.updateEstimate(curEstimate, state);
        float accuracy = this.computeAccuracy(state.getCovariance(), state.getMean().get(0, 0));
        this.notifyLocation(new LocationReading((String) null, (String) null, (IndoorPlace) null, state.getMean().get(0, 0), state.getMean().get(1, 0), timestamp, accuracy));
        logger.sendLog(String.format("%s onMove: Prediction task is done." , "ONP"));
    }

    public final float computeAccuracy(Matrix covariance) {
        // Takes the larger variance and measures 3σ of it as the haversine distance from (0, 0) to
        // (0, 3σ); a variance of 1e-8 gives 3σ = 0.0003 degrees.
        double sigima3 = 3.0 * Math.sqrt(Math.max(covariance.get(0, 0), covariance.get(1, 1)));
        double distance = GeoUtils.haversineDistance(0.0, 0.0, 0.0, sigima3);
        return (float)distance;
    }

    private float computeAccuracy(Matrix covariance, double latitude) {
        double sigma3Lat = 3.0 * Math.sqrt(covariance.get(0, 0));
        double sigma3Lon = 3.0 * Math.sqrt(covariance.get(1, 1));
        // Each axis gets its own 3σ span in degrees; the longitude span is measured at the
        // estimate's latitude, where a degree of longitude is shorter, and the larger of the two
        // distances is returned.
        double distance = Math.max(GeoUtils.haversineDistance(0.0, 0.0, sigma3Lat, 0.0), GeoUtils.haversineDistance(latitude, 0.0, latitude, sigma3Lon));
        return (float)distance;
    }

    public Matrix propagateSigmaPoints(MoveEvent e, Matrix sigmaPoints) {
        // points is indexed [sample][coordinate], the transpose of the 2 x 5 sigma matrix, so each
        // sigma point can be replaced by the destination of the same distance and heading from its
        // own position; transposing back restores one point per column.
        double[][] points = new double[sigmaPoints.getColumnDimension()][sigmaPoints.getRowDimension()];
        for(int i = 0; i < this.config.getSampleCount(); ++i) {
            points[i] = GeoUtils.destinationPoint(sigmaPoints.get(0, i), sigmaPoints.get(1, i), e.getDistance(), e.getHeading());
        }
        sigmaPoints = (new Matrix(points)).transpose();
        return sigmaPoints;
    }

    public GaussianState predictState(Matrix sigmaPoints) {
        Matrix wm = this.meanWeights();
        Matrix wc = this.covarianceWeights();
        Matrix mean = sigmaPoints.times(wm);
        Matrix covariance = this.computeCovariance(sigmaPoints, mean, wc);
        // Config noise, by default 1e-11 on each diagonal entry, is added to the covariance
        // refitted from the moved points.
        covariance = covariance.plus(this.config.getNoise());
        return new GaussianState(mean, covariance);
    }

    public Matrix computeCovariance(Matrix sigmaPoints, Matrix mean, Matrix wc) {
        Matrix c = new Matrix(this.config.getDimension(), this.config.getDimension());
        for(int i = 0; i < this.config.getSampleCount(); ++i) {
            // x is the 2 x 1 deviation of sample i from the mean; its outer product, scaled by
            // weight i, is summed over all samples.
            Matrix x = sigmaPoints.getMatrix(0, this.config.getDimension() - 1, i, i).minus(mean);
            double wci = wc.get(i, 0);
            Matrix xuut = x.times(x.transpose()).times(wci);
            c = c.plus(xuut);
        }

        return c;
    }

    public Matrix meanWeights() {
        // With the defaults n = 2 and lambda = 1.2, n + lambda is 3.2, so the centre weight is
        // 0.375 and each other weight 0.15625; 0.375 + 4 × 0.15625 = 1, making the product a
        // weighted average.
        double wm0 = this.config.getLambda() / ((double)this.config.getDimension() + this.config.getLambda());
        double wmi = 1.0 / (2.0 * ((double)this.config.getDimension() + this.config.getLambda()));
        double[][] elements = new double[this.config.getSampleCount()][1];
        elements[0][0] = wm0;

        for(int i = 1; i < this.config.getSampleCount(); ++i) {
            elements[i][0] = wmi;
        }

        return new Matrix(elements);
    }

    public Matrix covarianceWeights() {
        // The centre covariance weight adds 1 - alpha^2 + kappa to the mean weight: with the
        // defaults 0.375 + 1 - 0.64 + 1 = 1.735; the other four weights equal the mean weights.
        double wc0 = this.config.getLambda() / ((double)this.config.getDimension() + this.config.getLambda()) + (1.0 - Math.pow(this.config.getAlpha(), 2.0) + this.config.getKappa());
        double wci = 1.0 / (2.0 * ((double)this.config.getDimension() + this.config.getLambda()));
        double[][] elements = new double[this.config.getSampleCount()][1];
        elements[0][0] = wc0;

        for(int i = 1; i < this.config.getSampleCount(); ++i) {
            elements[i][0] = wci;
        }

        return new Matrix(elements);
    }

    public Matrix generateSigmaPoints(GaussianState s) {
        double[][] sigmaPoints = new double[this.config.getSampleCount()][this.config.getDimension()];
        // The Cholesky factor of (n + lambda)·P, 3.2·P with the defaults, is only meaningful when
        // P is symmetric positive definite.
        Matrix P = s.getCovariance().times((double)this.config.getDimension() + this.config.getLambda());
        CholeskyDecomposition cd = new CholeskyDecomposition(P);
        Matrix L = cd.getL();
        double[] m = s.getMean().transpose().getArray()[0];
        // Point 0 is the mean; points 1..n and n+1..2n sit at plus and minus column i of L.
        sigmaPoints[0] = m;

        for(int i = 0; i < this.config.getDimension(); ++i) {
            // Row i of the transposed L is column i of L, the offset shared by the pair of points
            // around the mean.
            sigmaPoints[i + 1] = this.addScaled(m, L.transpose().getArray()[i], 1.0);
            sigmaPoints[i + 1 + this.config.getDimension()] = this.addScaled(m, L.transpose().getArray()[i], -1.0);
        }

        Matrix sigmaPointsMatrix = (new Matrix(sigmaPoints)).transpose();
        return sigmaPointsMatrix;
    }

    public double[] addScaled(double[] addTo , double[] addFrom , double scale) {
        double[] result = new double[addTo.length];
        for(int j = 0; j < result.length; ++j) {
            result[j] = addTo[j] + addFrom[j] * scale;
        }
        return result;
    }

    private void correct(GaussianState z, SensorReading reading, float accuracy) {
        // The anomaly test runs before the update: a fix far from every recent estimate clears the
        // state, and the null estimate then makes this fix the new starting point.
        if (this.isAnomaly(this.history, z)) {
            logger.sendLog(String.format("%s onSensorReadingChange: Anomaly detected. Reset environment." , "ONP"));
            clearCache();
        }

        if (this.estimate.get() == null) {
            // The first fix after start or a reset becomes the estimate unchanged, stays out of
            // the history, and is reported with the accuracy the GPS reading gave.
            this.estimate.set(z);
            this.notifyLocation(new LocationReading((String) null, (String) null, (IndoorPlace) null, ((GaussianState)this.estimate.get()).getMean().get(0, 0), ((GaussianState)this.estimate.get()).getMean().get(1, 0), reading.getTimestamp(), accuracy));
        } else {
            GaussianState s = (GaussianState)this.estimate.get();
            // Linear update where the fix observes the position directly: y is the innovation, S
            // its covariance and K the gain. In one dimension, with estimate variance 1 and fix
            // variance 1, K = 0.5, so the mean moves halfway to the fix and the variance halves to
            // 0.5.
            Matrix y = z.getMean().minus(s.getMean());
            Matrix S = s.getCovariance().plus(z.getCovariance());
            Matrix K = s.getCovariance().times(S.inverse());
            Matrix mean = s.getMean().plus(K.times(y));
            Matrix covariance = Matrix.identity(this.config.getDimension(), this.config.getDimension()).minus(K).times(s.getCovariance());
            this.updateEstimate(s, new GaussianState(mean, covariance));
            float accuracy1 = this.computeAccuracy(covariance, mean.get(0, 0));
            this.notifyLocation(new LocationReading((String) null, (String) null, (IndoorPlace) null, mean.get(0, 0), mean.get(1, 0), reading.getTimestamp(), accuracy1));
            logger.sendLog(String.format("%s onSensorReadingChange: Correction task is done." , "ONP"));
        }

    }

    public void updateEstimate(GaussianState old, GaussianState current) {
        this.estimate.set(current);
        // historySize is a double and the int size is widened to compare with it, so the default
        // 3.0 keeps three entries, dropping the oldest first.
        if (this.history.size() >= this.config.historySize) {
            this.history.remove(0);
        }

        this.history.add(current);
    }

    // An anomaly is a full history in which every estimate is farther than the gate distance from z
    public boolean isAnomaly(List<GaussianState> history, GaussianState z) {
        // Until the window is full nothing counts as an anomaly, so after a reset historySize
        // estimates must build up before the gate applies; one estimate within gateDistance of z
        // is enough to return false.
        if (history.size() != this.config.historySize) {
            return false;
        } else {
            Iterator<GaussianState> iterator = history.iterator();

            GaussianState s;
            double distance;
            do {
                if (!iterator.hasNext()) {
                    return true;
                }

                s = (GaussianState)iterator.next();
                distance = GeoUtils.haversineDistance(s.getMean().get(0, 0), s.getMean().get(1, 0), z.getMean().get(0, 0), z.getMean().get(1, 0));
            } while(!(distance <= this.config.gateDistance));

            return false;
        }
    }

    @Override
    public void start() {
        logger.sendLog(String.format("%s start , indicator %s." , "ONP" , running.get()));
        // compareAndSet lets only the first of repeated or concurrent start calls create an
        // executor; the others only log.
        if(running.compareAndSet(false,true)){
            lock.lock();
            try {
                executor = Executors.newSingleThreadExecutor();
                logger.sendLog(String.format("%s start: Positioner started." , "ONP"));
            } catch (Exception e){
                logger.sendLog(String.format("%s start exception : %s." , "ONP" , e.getMessage()));
                e.printStackTrace();
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public void startWithLocation(LocationReading start) {
        logger.sendLog(String.format("%s with initial lat lon , indicator %s." , "ONP" , running.get()));
        if(running.compareAndSet(false,true)){
            // Seeding the estimate here lets onMove predictions through at once, without waiting
            // for a first GPS fix.
            GaussianState initState = createInitialState(start);
            estimate.set(initState);
            if (start.getProvider() == null) {
                notifyLocation(start);
            } else {
                notifyLocation(start);
            }
            lock.lock();
            try {
                executor = Executors.newSingleThreadExecutor();
                logger.sendLog(String.format("%s start: Positioner started." , "ONP"));
            } catch (Exception e){
                logger.sendLog(String.format("%s start exception : %s." , "ONP" , e.getMessage()));
                e.printStackTrace();
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public void stop() {
        logger.sendLog(String.format("%s stop , indicator %s." , "ONP" , running.get()));
        if(running.compareAndSet(true, false)){
            lock.lock();
            // The reference is kept so the wait below can run after the lock is released.
            ExecutorService stopped = executor;
            try {
                // shutdownNow interrupts the running task and discards queued ones.
                executor.shutdownNow();
                logger.sendLog(String.format("%s stop: Positioner started." , "ONP"));
            } catch (Exception e){
                logger.sendLog(String.format("%s stop exception : %s." , "ONP" , e.getMessage()));
                e.printStackTrace();
            } finally {
                lock.unlock();
            }
            try {
                // Waits with no time limit for the last task to finish, so unless interrupted
                // clearCache runs after any predict or correct; an interrupt ends the wait and is
                // restored on the thread.
                stopped.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            clearCache();
        }
    }

    @Override
    public void onMove(MoveEvent e , long timestamp) {
        logger.sendLog(String.format("%s onMove: method get called , indicator %s." , "ONP" , running.get()));
        if(!running.get()){
            return;
        }
        // Without an estimate there is nothing to move, so motion before the first fix or initial
        // location is dropped rather than queued.
        if(estimate.get() == null){
            return;
        }
        lock.lock();
        try {
            // A task submitted while a stopped executor is still draining is rejected with an
            // exception, which the catch below prints.
            if (!executor.isTerminated()) {
                executor.submit(() -> {
                    predict(e, timestamp);
                });
            }
        } catch (Exception exception){
            exception.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onReading(SensorReading reading) {
        if(!running.get()){
            return;
        }
        // Only GPS readings become measurements; other sensor types reaching this listener are
        // ignored.
        if(!SensorType.GPS.equals(reading.getSensorType())){
            return;
        }
        logger.sendLog(String.format("%s onSensorReadingChange: GPS data received." , "ONP"));
        GpsReading r = (GpsReading) reading;
        double latitude = r.getLocation().getLatitude();
        double longitude = r.getLocation().getLongitude();
        double[][] meanData = new double[][]{{latitude},{longitude}};
        Matrix mean = new Matrix(meanData);
        float accuracy = r.getLocation().getAccuracy();

        // The fix's accuracy radius is projected at headings 0 and 90; the squared degree offsets
        // become the latitude and longitude variances, so a larger radius gives the fix less
        // weight in correct.
        double[] point1 = GeoUtils.destinationPoint(latitude, longitude, accuracy, 0.0);
        double[] point2 = GeoUtils.destinationPoint(latitude, longitude, accuracy, 90.0);

        double latDelta = Math.pow(point1[0] - latitude, 2);
        double lonDelta = Math.pow(point2[1] - longitude, 2);
        double[][] covarianceData = new double[][]{{latDelta,0},{0,lonDelta}}; // Diagonal matrix
        Matrix covariance = new Matrix(covarianceData);

        GaussianState z = new GaussianState(mean,covariance);
        lock.lock();
        try {
            if (!executor.isTerminated()) {
                executor.submit(() -> {
                    try {
                        // Exceptions are logged inside the task because submit would otherwise
                        // keep them in a Future that nothing reads.
                        correct(z, reading, accuracy);
                    } catch (Exception exception) {
                        logger.sendLog(String.format("%s correct exception : %s." , "ONP" , exception.getMessage()));
                        exception.printStackTrace();
                    }
                });
            }
        } catch (Exception exception){
            exception.printStackTrace();
        } finally {
            lock.unlock();
        }

    }

    public void clearCache() {
        logger.sendLog(String.format("%s clearCache: Reset environment." , "ONP"));
        // Afterwards estimate.get() returns null, so onMove drops moves and the next correct call
        // takes its fix as the new start.
        estimate = new AtomicReference<>();
        history.clear();

    }

    public final GaussianState createInitialState(LocationReading build) {
        double[][] meanData = new double[][]{{build.getLatitude()},{build.getLongitude()}};
        Matrix mean = new Matrix(meanData);

        // sigma
        double stDev = GeoUtils.metersToDegrees(build.getAccuracy());
        // The accuracy is treated as a 3σ radius: if it converts to 0.0003 degrees, σ is 0.0001
        // and each variance 1e-8.
        stDev = stDev / 3.0;
        double[][] covarianceData = new double[][]{{ Math.pow(stDev, 2),0}, {0, Math.pow(stDev, 2)}};
        Matrix covariance = new Matrix(covarianceData);

        return new GaussianState(mean, covariance);

    }


    @Getter
    public static class KalmanConfig {
        public final double beta;
        public final double alpha;
        public final double kappa;
        public final double gateDistance;
        public final double historySize;
        public final double lambda;
        public final int dimension;
        public final int sampleCount;
        public final Matrix noise;

        public KalmanConfig(double beta, double alpha, double kappa, double gateDistance, double historySize, double lambda, int dimension, int sampleCount, Matrix noise) {
            this.beta = beta;
            this.alpha = alpha;
            this.kappa = kappa;
            this.gateDistance = gateDistance;
            this.historySize = historySize;
            this.lambda = lambda;
            this.dimension = dimension;
            this.sampleCount = sampleCount;
            this.noise = noise;
        }

        @Override
        public String toString() {
            // Gson writes every field, giving the text logged by the KalmanPositioner constructor.
            return new Gson().toJson(this);
        }

    }

    public static class KalmanConfigBuilder 
    {
        /**
         * Every builder starts with this one shared Matrix instance.
         */
        public static final Matrix defaultNoise = Matrix.identity(2, 2).times(1.0E-11D);
        public final int dimension = 2;
        public double beta = 3.0D;
        public double alpha = 0.8D;
        public double kappa = 1.0D;
        public double gateDistance = 15.0D;
        public double historySize = 3.0D;
        public Matrix noise;

        public KalmanConfigBuilder() {
            this.noise = defaultNoise;
        }
        public static KalmanConfigBuilder create() {
            return new KalmanConfigBuilder();
        }

        public KalmanConfig build() {
            // lambda = alpha^2 (beta + 2) - 2, so the defaults give 0.64 × 5 - 2 = 1.2. Dimension
            // 2 and five samples, the 2n + 1 sigma points, are passed as literals.
            double lambda = this.alpha * this.alpha * (this.beta + 2.0D) - 2.0D;
            return new KalmanConfig(this.beta, this.alpha, this.kappa, this.gateDistance, this.historySize, lambda, 2, 5, this.noise);
        }
    }
}
