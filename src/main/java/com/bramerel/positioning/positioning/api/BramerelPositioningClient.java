/*
 * Wraps a shared positioning engine and remote logger behind one process-wide client, and logs
 * most control calls before passing them to the engine. The first getInstance call builds the
 * client, sets up CognitoContext and registers the client as an observer of the given lifecycle
 * owner. Later calls reuse the client and only move the observer when a different owner is passed.
 * Once attached, the owner's pause, resume and destroy events drive pause, resume and stop, but
 * start must be called by the caller.
 */
package com.bramerel.positioning.positioning.api;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bramerel.map.auth.CognitoContext;
import com.bramerel.positioning.positioning.PositioningEngineApi;
import com.bramerel.positioning.positioning.PositioningEngine;
import com.bramerel.positioning.positioning.RemoteLogger;

/**
 * Client for Bramerel Positioning Engine, for providing requesting and controlling service.
 */
@MainThread
public class BramerelPositioningClient implements LifecycleObserver {

    private static final String TAG = "BramerelPositioningClient";

    /**
     * Engine from PositioningEngine.getInstance; every control method below forwards to it, so the
     * client keeps no positioning state of its own.
     */
    private final PositioningEngineApi mPositioningEngine;
    private final RemoteLogger bramerelLogger;

    @SuppressLint("StaticFieldLeak")
    private static BramerelPositioningClient INSTANCE = null;
    /**
     * Owner the client currently observes; getInstance compares a new owner against it to decide
     * whether to rebind.
     */
    private static LifecycleOwner LIFECYCLE_OWNER;


    /**
     * Reached only when the two-argument getInstance creates the client. With the androidx
     * LifecycleRegistry, a newly added observer is brought up to the owner's current state, so
     * registering while the owner is already resumed calls resume() during construction.
     */
    private BramerelPositioningClient(@NonNull LifecycleOwner lifecycleOwner, @NonNull Context context) {
        mPositioningEngine = PositioningEngine.getInstance(context);
        bramerelLogger = RemoteLogger.getInstance(context);
        CognitoContext.initCognito(context);

        // 配置自动绑定 or 解绑生命周期
        lifecycleOwner.getLifecycle().addObserver(this);
        LIFECYCLE_OWNER = lifecycleOwner;
    }

    /**
     * 获取MapxusPositioningClient单例
     * 
     * @param lifecycleOwner 生命周期 宿主
     * @param context        上下文
     * @return 返回MapxusPositioningClient对象
     */
    public static BramerelPositioningClient getInstance(@NonNull final LifecycleOwner lifecycleOwner, @NonNull final Context context) {
        // Double-checked creation: the unlocked test skips the lock once a client exists, and the
        // locked re-test stops two callers from both building one.
        if (INSTANCE == null) {
            synchronized (BramerelPositioningClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BramerelPositioningClient(lifecycleOwner, context);
                }
            }
        } else {
            // 检测新的生命周期宿主时解绑旧的
            synchronized (BramerelPositioningClient.class) {
                // The client already exists, so context is ignored. A different owner moves the
                // observer from the old owner to the new one, so events from the previous owner no
                // longer pause or stop the engine.
                if (!lifecycleOwner.equals(LIFECYCLE_OWNER)) {
                    if (LIFECYCLE_OWNER != null) {
                        LIFECYCLE_OWNER.getLifecycle().removeObserver(INSTANCE);
                    }
                    LIFECYCLE_OWNER = lifecycleOwner;
                    lifecycleOwner.getLifecycle().addObserver(INSTANCE);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Same as the other constructor, except that CognitoContext is set up with the given identity
     * pool id and region.
     */
    private BramerelPositioningClient(@NonNull LifecycleOwner lifecycleOwner, @NonNull Context context, @NonNull String identityPoolId, @NonNull String region) {
        mPositioningEngine = PositioningEngine.getInstance(context);
        bramerelLogger = RemoteLogger.getInstance(context);
        CognitoContext.initCognito(context, identityPoolId, region);

        // 配置自动绑定 or 解绑生命周期
        lifecycleOwner.getLifecycle().addObserver(this);
        LIFECYCLE_OWNER = lifecycleOwner;
    }

    /**
     * 获取MapxusPositioningClient单例，并指定IdentityPoolId以及Region
     * 
     * @param lifecycleOwner   生命周期 宿主
     * @param context          上下文
     * @param identityPoolId   IdentityPoolId
     * @param region           与IdentityPoolId匹配的Region
     * @return 返回MapxusPositioningClient对象
     */
    public static BramerelPositioningClient getInstance(@NonNull final LifecycleOwner lifecycleOwner, @NonNull final Context context, @NonNull String identityPoolId,
            @NonNull String region) {
        // The pool id and region take effect only if this call creates the client; if a client
        // already exists they are ignored and only the lifecycle owner is rebound.
        if (INSTANCE == null) {
            synchronized (BramerelPositioningClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BramerelPositioningClient(lifecycleOwner, context, identityPoolId, region);
                }
            }
        } else {
            // 检测新的生命周期宿主时解绑旧的
            synchronized (BramerelPositioningClient.class) {
                if (!lifecycleOwner.equals(LIFECYCLE_OWNER)) {
                    if (LIFECYCLE_OWNER != null) {
                        LIFECYCLE_OWNER.getLifecycle().removeObserver(INSTANCE);
                    }
                    LIFECYCLE_OWNER = lifecycleOwner;
                    lifecycleOwner.getLifecycle().addObserver(INSTANCE);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 添加监听器
     *
     * @param positioningListener 位置监听器
     */
    public void addPositioningListener(@NonNull BramerelPositioningListener positioningListener) {
        // The log identifies the listener only by its hashCode.
        bramerelLogger.sendLog(String.format("%s addPositioningListener : %s", TAG, positioningListener.hashCode()));
        mPositioningEngine.addPositioningListener(positioningListener);
    }

    /**
     * 动态改变楼层
     *
     * @param bramerelFloor 移动到某楼层
     */
    public void changeFloor(BramerelFloor bramerelFloor) {
        bramerelLogger.sendLog(String.format("%s changeFloor : %s", TAG, bramerelFloor));
        mPositioningEngine.changeFloor(bramerelFloor);
    }

    /**
     * Change positioning mode dynamically
     * 
     * @param positioningMode {@link PositioningMode}
     */
    @Deprecated
    public void changeMode(@NonNull PositioningMode positioningMode) {
        bramerelLogger.sendLog(String.format("%s changeMode : %s", TAG, positioningMode));
        mPositioningEngine.changeMode(positioningMode);
    }

    /**
     * 获取设备标识符，仅在Debug模式下可用
     *
     * @return 返回标识符id, 未开启Debug模式时为空字符串
     */
    @NonNull
    public String getIdentifier() {
        // Uses the same engine check as isDebugEnabled; when it is false, callers get an empty
        // string rather than null.
        if (mPositioningEngine.isEnabled()) {
            return CognitoContext.getIdentifier();
        } else {
            return "";
        }
    }

    /**
     * 是否开启Debug模式
     * 
     * @return isDebugEnabled
     */
    public boolean isDebugEnabled() {
        return mPositioningEngine.isEnabled();
    }

    /**
     * 暂停位置服务
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        // Runs on the observed owner's ON_PAUSE, and can also be called directly.
        bramerelLogger.sendLog(String.format("%s pause", TAG));
        mPositioningEngine.pause();
    }

    /**
     * 移除监听器
     *
     * @param positioningListener 位置监听器
     */
    public void removePositioningListener(@NonNull BramerelPositioningListener positioningListener) {
        bramerelLogger.sendLog(String.format("%s removePositioningListener : %s", TAG, positioningListener.hashCode()));
        mPositioningEngine.removePositioningListener(positioningListener);
    }

    /**
     * 恢复位置服务
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        bramerelLogger.sendLog(String.format("%s resume", TAG));
        mPositioningEngine.resume();
    }

    /**
     * set debug mode
     * 
     * @param enabled if debug is enabled
     * @return result reported by the positioning engine
     */
    public boolean setDebugEnabled(boolean enabled) {
        // Returns the engine's result unchanged and, unlike most control methods here, sends no
        // log entry.
        return mPositioningEngine.setDebugMode(enabled);
    }

    /**
     * Dynamically change positioning option
     * 
     * @param positioningOption {@link BramerelPositioningOption}
     */
    @Deprecated
    public void setPositioningOption(@NonNull BramerelPositioningOption positioningOption) {
        bramerelLogger.sendLog(String.format("%s setPositioningOption : %s", TAG, positioningOption.getPositioningMode()));
        mPositioningEngine.setPositioningOption(positioningOption);
    }

    /**
     * 开始位置服务
     */
    public void start() {
        // Only start resets the logger counter, and it does so before sending its own entry; no
        // lifecycle event calls start.
        bramerelLogger.resetCounter();
        bramerelLogger.sendLog(String.format("%s start", TAG));
        mPositioningEngine.start();
    }

    /**
     * 停止位置服务
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void stop() {
        // Bound to ON_DESTROY of the observed owner, so destroying that owner stops the engine
        // while the static client stays alive.
        bramerelLogger.sendLog(String.format("%s stop", TAG));
        mPositioningEngine.stop();
    }

}
