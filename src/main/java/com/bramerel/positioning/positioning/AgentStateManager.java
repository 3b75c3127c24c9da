/*
 * Turns direction and step readings into heading updates and move events for a list of observers.
 * It also passes the site, indoor/outdoor and error callbacks of its SiteDetector on to those
 * observers. The constructor links the two both ways: the manager observes the detector, and the
 * detector is one of the manager's observers, so it also receives the moves and readings the
 * listener sends out. The last direction reading is cached and paired with each later step. start
 * clears that cache before starting the detector, so no move is sent until a fresh direction
 * reading arrives.
 */
package com.bramerel.positioning.positioning;

import android.content.Context;

import com.bramerel.positioning.positioning.api.ErrorInfo;
import com.bramerel.positioning.positioning.model.dto.LatLon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Builder;

/**
 * 代理期望功能。
 */
public class AgentStateManager extends EngineBase {

    /**
     * 运行配置
     */
    @Builder
    public static class Configuration {
        /**
         * 构造函数
         *
         * @param directionTimeWindowSize 方向的时间窗口大小（每个基准的测量数）。 推荐的时间窗口大小是10
         */
        public Configuration(int directionTimeWindowSize) {
            this.directionTimeWindowSize = directionTimeWindowSize;
        }

        /**
         * Value the builder uses when directionTimeWindowSize is not given; the explicit
         * constructor takes the size exactly as passed.
         */
        @Builder.Default
        public int directionTimeWindowSize = 10;

    }

    /**
     * Sensor callback handed out by getListener. Type-specific handling runs first and every
     * reading is then passed to onSensorReading, so for a single reading observers see
     * onDirectionChange or onMove before onSensorReading.
     */
    public AgentListener listener = new AgentListener() {
        @Override public void onStart() {

        }

        @Override public void onStop() {

        }

        @Override public void onReading(SensorReading sensorReading) {
            switch (sensorReading.getSensorType()) {
                case Direction:
                    DirectionReading directionReading = (DirectionReading) sensorReading;
                    // Kept so later steps can be paired with it; each new direction reading
                    // replaces the previous one.
                    cachedOrientation = directionReading;
                    for (AgentObserver observer : observers) {
                        observer.onDirectionChange(directionReading);
                    }
                    break;
                case StepDetector:
                case StepCounter:
                    StepReading reading = (StepReading) sensorReading;

                    // A step is dropped when no direction has arrived since the last reset or when
                    // the cached deviation is -1. Otherwise the move uses the heading from
                    // values[0], that deviation and the step length, with 0 as the last argument.
                    if (cachedOrientation != null && cachedOrientation.getDeviation() != -1f) {

                        MoveEvent moveEvent = new MoveEvent(cachedOrientation.getValues()[0], cachedOrientation.getDeviation(), reading.getStepLength(),
                            0d);
                        for (AgentObserver observer : observers) {
                            observer.onMove(moveEvent, reading.getTimestamp());
                        }
                    }

                    break;
                default:
                    break;
            }
            for (AgentObserver observer : observers) {
                observer.onSensorReading(sensorReading);
            }
        }
    };

    public final RemoteLogger logger;

    public final SiteDetector sensorHub;

    public final Configuration configuration;

    /**
     * Null after construction and after resetCache; only direction readings in the listener set
     * it.
     */
    public DirectionReading cachedOrientation;

    public AgentListener getListener() {
        return listener;
    }

    public final List<AgentObserver> observers = new ArrayList<>();

    public final void resetCache() {

        logger.sendLog(String.format("%s resetCache ", TAG));

        cachedOrientation = null;
    }

    /**
     * 如果用户更改楼层，强制更新。
     *
     * @param place 地方
     */
    public void changeFloor(IndoorPlace place) {
        String floorName = place.getFloorName();

        logger.sendLog(String.format("%s changeFloor %s", TAG, place.getFloorName()));

        // The floor switch is handed to the detector; this manager keeps no floor state of its
        // own.
        sensorHub.changeFloor(place);
    }

    @Override
    public void onIoDetectionChange(long timestamp, boolean isOutdoor) {

        logger.sendLog(String.format("%s onIODetectionChange timestamp : %s , isOutdoor : %s", TAG, timestamp, isOutdoor));

        for (AgentObserver observer : observers) {
            observer.onIoDetectionChange(timestamp, isOutdoor);
        }
    }

    @Override
    public void onDataChange(String building, String floorId, IndoorPlace place, Map<LatLon, Double> points, long timestamp) {

        place.getFloorName();
        points.keySet().size();

        for (AgentObserver observer : observers) {
            observer.onDataChange(building, floorId, place, points, timestamp);
        }
    }

    @Override
    public void onError(ErrorInfo errorInfo) {

        logger.sendLog(String.format("%s onError: errorInfo : %s  ", TAG, errorInfo));

        for (AgentObserver observer : observers) {
            observer.onError(errorInfo);
        }
    }

    public void addObserver(AgentObserver agentObserver) {

        logger.sendLog(String.format("%s , addObserver %s  ", TAG, agentObserver));

        // Null, and any observer already in the list by equals, are ignored, so each observer is
        // notified once per event.
        if (agentObserver != null && !observers.contains(agentObserver)) {
            observers.add(agentObserver);
        }
    }

    /**
     * 构造函数
     *
     * @param context       上下文
     * @param configuration 配置
     * @param remoteLogger  日志记录器
     */
    public AgentStateManager(Context context, Configuration configuration, ReadingMarker sensorState,
                             RemoteLogger remoteLogger) {
        // Assigned first because the log call below and addObserver both use it.
        this.logger = remoteLogger;

        logger.sendLog(String.format("%s init", TAG));

        this.configuration = configuration;
        this.sensorHub = new SiteDetector(context, sensorState, remoteLogger);
        // From here the detector's callbacks reach this manager's overrides, which forward them to
        // every observer, the detector itself included.
        this.sensorHub.addObserver(this);
        this.addObserver(sensorHub);
    }

    /**
     * The sensors whose readings this manager works on: the heading and steps it turns into moves,
     * and the Wi-Fi scans its site detector locates with.
     */
    public Set<SensorType> getRequiredSensors() {
        return new HashSet<>(Arrays.asList(SensorType.Direction, SensorType.StepCounter, SensorType.Wifi));
    }

    public void start() {

        logger.sendLog(String.format("%s start", TAG));

        resetCache();
        sensorHub.start();
    }

    public void stop() {

        logger.sendLog(String.format("%s stop", TAG));

        // The cached direction is left in place here; the next start clears it.
        sensorHub.stop();
    }

    private static final String TAG = "ASM";
}
