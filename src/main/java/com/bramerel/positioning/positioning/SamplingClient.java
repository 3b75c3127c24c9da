/*
 * Front end that keeps its own record of requested sensor frequencies and listeners alongside one
 * SensorSampler, so that the sampler can be repopulated when sampling starts. Callers register
 * sensors and add listeners. startSampling then stores the requested types, and
 * startAndBindService replays every recorded frequency and listener into the sampler before asking
 * it to start those types. destroyService clears both records and the sampler's, then stops
 * sampling, while stopSampling with a set stops only the named providers.
 */
package com.bramerel.positioning.positioning;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 客户端
 */
@MainThread
public class SamplingClient {

    private static final String TAG = "BramerelSamplingClient";

    /**
     * Lazily created single client; it is volatile so a thread reading it outside the lock sees a
     * fully constructed object.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile SamplingClient instance;

    public final Context context;
    public final SensorSampler sampler;

    public final RemoteLogger logger;

    /**
     * Holds the last frequency per type; a repeated registerSensor for the same type overwrites
     * the earlier value, and these entries are replayed on every start.
     */
    public final Map<SensorType, Integer> sensorFrequencies = new HashMap<>();
    public final List<AgentListener> listeners = new CopyOnWriteArrayList<>();
    public Set<SensorType> samplingSensors;

    public SamplingClient(@NonNull Context context) {
        logger = RemoteLogger.getInstance(context);
        logger.sendLog(String.format("%s init.", TAG));
        this.context = context;
        sampler = new SensorSampler(context.getApplicationContext(), logger);
    }

    /**
     * @param context 上下文
     * @return samplingClient
     */
    public static SamplingClient getInstance(@NonNull Context context) {
        // The outer null check skips locking once the client exists. The inner check stops two
        // threads that both saw null from each creating one. Later calls ignore the context they
        // pass.
        if (instance == null) {
            synchronized (SamplingClient.class) {
                if (instance == null) {
                    instance = new SamplingClient(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 注册传感器
     *
     * @param type      类型
     * @param frequency 频率
     */
    public void registerSensor(SensorType type, int frequency) {
        logger.sendLog(String.format("%s registerBramerelSensor sensorType:%s , frequency : %s.", TAG, type, frequency));
        this.sampler.registerSensor(type, frequency);
        this.sensorFrequencies.put(type, frequency);//todo 是否有必要保存了之后又添加进去？
    }

    /**
     * 添加监听
     *
     * @param listener 监听器
     */
    public void addListener(AgentListener listener) {
        logger.sendLog(String.format(" %s, addBramerelSamplingListener : %s.", TAG, listener));
        sampler.addListener(listener);
        // The sampler also skips duplicates, so adding a listener twice leaves one copy in each
        // list.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 开始传感器采样
     *
     * @param types 类型
     */
    public void startSampling(Set<SensorType> types) {
        logger.sendLog(String.format("%s startSampling %s.", TAG, types));
        // Stored so that startAndBindService knows which types to start.
        this.samplingSensors = types;
        startAndBindService();
    }

    /**
     * 停止所有传感器
     */
    public void destroyService() {
        logger.sendLog(String.format("%s  destroyService.", TAG));
        // Providers are stopped and dropped before the listeners are cleared, and
        // sampler.stopSampling runs last. By then the sampler's map and listener list are empty,
        // so that call only flips the running flag, shuts down the executor and notifies no one.
        removeAllRegisteredSensors();
        removeAllListeners();
        sampler.stopSampling();
    }

    /**
     * 移除所有监听
     */
    public void removeAllListeners() {
        logger.sendLog(String.format("%s removeAllBramerelSamplingListener.", TAG));
        sampler.removeAllListeners();
        listeners.clear();
    }

    /**
     * 移除所有注册的传感器
     */
    public void removeAllRegisteredSensors() {
        logger.sendLog(String.format("%s removeAllRegisteredSensor.", TAG));
        sampler.removeAllRegisteredSensors();
        sensorFrequencies.clear();
    }

    /**
     * 绑定服务并启动传感器采样
     */
    public final void startAndBindService() {
        logger.sendLog(String.format("%s  startAndBindService.", TAG));
        // Replays the recorded registrations. The sampler returns early for a type whose provider
        // already reports getMinTime() equal to the frequency.
        for (SensorType type : sensorFrequencies.keySet()) {
            sampler.registerSensor(type, sensorFrequencies.get(type));
        }

        for (AgentListener listener : listeners) {
            sampler.addListener(listener);
        }

        sampler.startSampling(samplingSensors);

    }

    /**
     * Stops only the given sensors; the others go on sampling and stay registered.
     */
    public void stopSampling(Set<SensorType> types) {
        logger.sendLog(String.format("%s stopSampling %s.", TAG, types));
        for (SensorType type : types) {
            // Reads the sampler's map directly; types never registered give null and are skipped.
            // The sampler's shared running flag stays on.
            LocationProvider sensor = sampler.sensorMap.get(type);
            if (sensor != null && sensor.isStarted()) {
                sensor.stop();
            }
        }
    }

    /**
     * 停止定位传感器采样
     */
    public void stopSampling() {
        logger.sendLog(String.format("%s stopAllSampling: Bramerel Sampling Service has been successfully stopped.", TAG));
        sampler.stopSampling();
    }

}
