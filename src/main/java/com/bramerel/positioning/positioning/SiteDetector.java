/*
 * Turns Wi-Fi scans into building and floor decisions by feeding them to a SiteLocator and
 * relaying its locate, failure and indoor/outdoor callbacks to the registered EngineBase
 * observers. Wi-Fi readings, locator callbacks and manual floor changes are all queued under one
 * lock onto a single-thread executor, so their handlers run one at a time in submission order. The
 * current building ID and floor are shared state: the first locate result seeds them, and stop or
 * an outdoor switch clears them. start creates the executor before starting the locator, and stop
 * halts both.
 */
package com.bramerel.positioning.positioning;

import android.content.Context;

import com.google.gson.Gson;
import com.bramerel.positioning.R;
import com.bramerel.positioning.positioning.api.ErrorInfo;
import com.bramerel.positioning.positioning.model.dto.LatLon;
import com.bramerel.positioning.positioning.model.dto.PositioningResponseBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SiteDetector extends AgentObserver {

  private static final String TAG = "SD";
  private final List<EngineBase> observers = new ArrayList<>();
  /**
   * Guards every access to executor, so a submit cannot interleave with its shutdown in stop or
   * its replacement in start.
   */
  private final Lock lock = new ReentrantLock();
  /**
   * True between start and stop. onSensorReading, changeFloor and the global-locate failure
   * handler check it to drop work after stop.
   */
  private final AtomicBoolean running = new AtomicBoolean(false);
  /**
   * Set false by a GLOBAL_LOCATE result, and set true again by start, an outdoor switch, or an
   * indoor switch while no building is known.
   */
  private final AtomicBoolean globalLocate = new AtomicBoolean(true);


  private final Context context;  
  /**
   * Null until the first locate result, and again after stop or an outdoor switch. Those resets
   * swap in a new AtomicReference rather than setting null.
   */
  private AtomicReference<String> buildingId = new AtomicReference<>();
  private AtomicReference<IndoorPlace> currentFloor = new AtomicReference<>();
  private SiteLocator locator;
  /**
   * Null before the first start. Each start makes a new executor because shutdownNow leaves the
   * old one refusing tasks.
   */
  private ExecutorService executor;
  private final RemoteLogger logger;

  public SiteDetector(Context context, ReadingMarker marker, RemoteLogger logger) {
    this.context = context;
    this.logger = logger;

    logger.sendLog(String.format("%s init", TAG));
    locator = new SiteLocator(context, logger);
    // Each callback only logs and queues a handler on the executor, so observer code never runs on
    // the locator's calling thread.
    locator.setListener(new SiteLocatorListener() {
      @Override
      public void onLocate(LocateSource locateSource,  String originalLocateReference, String buildingId, IndoorPlace result, Map<LatLon, Double> probabilities, long timestamp) {
        logger.sendLog(String.format("%s onLocate , buildingId %s , floor %s , latLon %s , time %s", TAG, buildingId, result, probabilities, timestamp));
        lock.lock();
        try {
          // After stop, isTerminated can still be false while a task finishes. submit then throws
          // RejectedExecutionException, which the catch logs.
          if (!executor.isTerminated()) {
            executor.submit(() -> handleLocate(result, locateSource, originalLocateReference, buildingId, probabilities, timestamp, logger));
          }
        } catch (Exception e) {
          logger.sendLog(String.format("%s onLocate: Exception %s", TAG, e.getMessage()));
          e.printStackTrace();
        } finally {
          lock.unlock();
        }
      }

      private void handleLocate(IndoorPlace result, LocateSource locateSource, String wifiInfo, String buildingId, Map<LatLon, Double> probabilities, long timestamp, RemoteLogger logger) {
        // The first result seeds both values. Example: with nothing stored, a result on floor F1
        // of building B stores B and F1. A later result in building C then replaces them with C
        // and that result.
        if (SiteDetector.this.buildingId.get() == null) {
          SiteDetector.this.buildingId.set(result.getBuildingId());
          currentFloor.set(result);
        }

        if (LocateSource.GLOBAL_LOCATE.equals(locateSource)) {
          globalLocate.compareAndSet(true, false);
        }

        // Here buildingId names the callback argument, so the field is reached through
        // SiteDetector.this.
        if (!result.getBuildingId().equals(SiteDetector.this.buildingId.get())) {
          SiteDetector.this.buildingId.set(result.getBuildingId());
        }
        if (!result.equals(currentFloor.get())) {
          currentFloor.set(result);
        }
        // Observers get the callback's buildingId argument and reference string, not the stored
        // fields.
        for (EngineBase engineBase : observers) {
          engineBase.onDataChange(wifiInfo, buildingId, result, probabilities, timestamp);
        }
        logger.sendLog(String.format("%s onLocate: Done onWifiFingerprintingChange", TAG));
      }

      @Override
      public void onGlobalLocateFail(PositioningResponseBody responseBody,long timestamp) {
        logger.sendLog(String.format("%s onGlobalLocateFail , responseBody %s  , time %s", TAG, responseBody, timestamp));
        lock.lock();
        try {
          if (!executor.isTerminated()) {
            executor.submit(() -> handleGlobalLocateFail(responseBody, logger));
          }
        } catch (Exception e) {
          logger.sendLog(String.format("%s  onGlobalLocateFail  exception %s ", TAG, e.getMessage()));
          e.printStackTrace();
        } finally {
          lock.unlock();
        }
      }

      private void handleGlobalLocateFail(PositioningResponseBody responseBody, RemoteLogger logger) {
        if (running.get()) {
          logger.sendLog(String.format("%s OriginalLocateTask failed %s", TAG, responseBody.toString()));
          // This single response code becomes a local error: 108 with the out-of-indoor-service
          // text on devices with GNSS hardware, otherwise 106 with the indoor-outdoor text. Any
          // other code is forwarded with its own message.
          if (responseBody.getCode().equals(104200404)) {
            if (DeviceStateUtils.hasGnssHardware(SiteDetector.this.context)) {
              String errorMsg = SiteDetector.this.context.getString(R.string.out_of_indoor_service);
              logger.sendLog(String.format("%s isSupportGnss onGlobalLocateFail  %s", TAG, errorMsg));
              for (EngineBase engineBase : observers) {
                engineBase.onError(new ErrorInfo(108, errorMsg));
              }
            } else {
              String errorMsg = SiteDetector.this.context.getString(R.string.nonsupport_indoor_outdoor);
              logger.sendLog(String.format("%s onGlobalLocateFail  %s", TAG, errorMsg));
              for (EngineBase engineBase : observers) {
                engineBase.onError(new ErrorInfo(106, errorMsg));
              }
            }
          } else {
            if (running.get()) {
              logger.sendLog(String.format("%s  onGlobalLocateFail  onError %s ,%s", TAG, responseBody.getCode(), responseBody.getMessage()));
              for (EngineBase engineBase : observers) {
                engineBase.onError(new ErrorInfo(responseBody.getCode(), responseBody.getMessage()));
              }
            }
          }
        }
      }

      @Override
      public void onIODetectionChange(long timestamp, IoState ioState) {
        logger.sendLog(String.format("%s onIODetectionChange , timestamp %s  , result %s", TAG, timestamp, ioState));
        lock.lock();
        try {
          if (!executor.isTerminated()) {
            executor.submit(() -> handleIODetectionChange(ioState, timestamp, logger));
          }
        } catch (Exception e) {
          logger.sendLog(String.format("%s  onIODetectionChange  exception %s ", TAG, e.getMessage()));
          e.printStackTrace();
        } finally {
          lock.unlock();
        }
      }

      private void handleIODetectionChange(IoState ioState, long timestamp, RemoteLogger logger) {
        // Repeated OUTDOOR states notify once, because changeToOutdoor clears the building.
        // Repeated INDOOR states notify every time until a locate result sets a building.
        if (IoState.OUTDOOR.equals(ioState)) {
          if (buildingId.get() != null) {
            changeToOutdoor(timestamp);
            logger.sendLog(String.format("%s  onIODetectionChange  Switched to Outdoor. ", TAG));
            globalLocate.set(true);
          }
        } else if (IoState.INDOOR.equals(ioState)) {
          if (buildingId.get() == null) {
            globalLocate.compareAndSet(false, true);
            notifyIOChange(false, timestamp);
            logger.sendLog(String.format("%s  onIODetectionChange  Switched to Indoor. ", TAG));
          }
        }
      }

    });
  }

  /**
   * 添加观察者
   */
  public void addObserver(EngineBase observer) {
    logger.sendLog(String.format("%s , addObserver %s  ", TAG, observer));
    // Null observers and ones already present by equals are skipped.
    if (observer != null && !this.observers.contains(observer)) {
      this.observers.add(observer);
    }
  }

  public void stop() {
    logger.sendLog(String.format("%s  stop: SiteDetector stop ", TAG));
    // Cleared first so queued handlers see the stop. shutdownNow then tries to interrupt the
    // running task and drops pending ones.
    running.set(false);
    locator.stop();
    lock.lock();
    try {
      executor.shutdownNow();
    } catch (Exception e) {
      logger.sendLog(String.format("%s stop exception : %s.", TAG, e.getMessage()));
      e.printStackTrace();
    } finally {
      lock.unlock();
    }
    buildingId = new AtomicReference<>();
    currentFloor = new AtomicReference<>();
  }

  public void start() {
    logger.sendLog(String.format("%s start , indicator %s.", TAG, running.get()));
    // Only the call that flips running from false to true proceeds, so a second start without a
    // stop does nothing.
    if (running.compareAndSet(false, true)) {
      logger.sendLog(String.format("%s  start: SiteDetector start ", TAG));
      lock.lock();
      try {
        // Created before locator.start, so the locator's first callbacks have an executor to queue
        // on.
        executor = Executors.newSingleThreadExecutor();
      } catch (Exception e) {
        logger.sendLog(String.format("%s start exception : %s.", TAG, e.getMessage()));
        e.printStackTrace();
      } finally {
        lock.unlock();
      }
      globalLocate.compareAndSet(false, true);
      locator.start();
    }
  }

  public void changeFloor(final IndoorPlace floor) {
    logger.sendLog(String.format("%s changeFloor , indicator %s.", TAG, running.get()));
    if (running.get()) {
      lock.lock();
      try {
        if (!executor.isTerminated()) {
          // Applied on the executor so the floor change is ordered with locate results.
          executor.submit(() -> applyFloorChange(floor));
        }
      } catch (Exception e) {
        logger.sendLog(String.format("%s changeFloor exception : %s.", TAG, e.getMessage()));
        e.printStackTrace();
      } finally {
        lock.unlock();
      }
    }
  }

  @Override
  public void onSensorReading(SensorReading reading) {
    if (!running.get()) {
      return;
    }
    switch (reading.getSensorType()) {
      case Wifi:
        // Only Wi-Fi readings not marked partially duplicated are queued; other sensor types are
        // ignored.
        if (!((WifiReading) reading).isPartialDuplicated()) {
          logger.sendLog(String.format("%s onSensorReadingChange: wifi get %s , global locate %s  ", TAG, reading.getTimestamp(), globalLocate));

          lock.lock();
          try {
            if (!executor.isTerminated()) {
              executor.submit(() -> processWifiReading(reading));
            }
          } catch (Exception e) {
            logger.sendLog(String.format("%s  onSensorReadingChange  exception %s ", TAG, e.getMessage()));
            e.printStackTrace();
          } finally {
            lock.unlock();
          }
        }
        break;
      default:
        break;
    }
  }

  private void processWifiReading(SensorReading reading) {
    logger.sendLog(String.format("%s onSensorReadingChange: wifi get %s , global locate %s  ", TAG, reading.getTimestamp(), globalLocate));
    locator.onWifiReading((WifiReading) reading);
  }

  /**
   * Only the floor is replaced; the building ID stays as it was.
   */
  private void applyFloorChange(final IndoorPlace floor) {
    currentFloor.set(floor);
    locator.onFloorChange();
    logger.sendLog(String.format("%s  changeFloor: Change floor to %s", TAG, new Gson().toJson(floor)));
  }

  private void notifyIOChange(boolean outdoor, long timestamp) {
    logger.sendLog(String.format("%s  notifyIOChange: isOutdoor: %s , time:%s", TAG, outdoor, timestamp));
    for (EngineBase engineBase : observers) {
      engineBase.onIoDetectionChange(timestamp, outdoor);
    }
  }

  private void changeToOutdoor(long timestamp) {
    logger.sendLog(String.format("%s  changeToOutdoor:  , time:%s", TAG, timestamp));
    // Observers are told before the building and floor are cleared.
    notifyIOChange(true, timestamp);
    buildingId = new AtomicReference<>();
    currentFloor = new AtomicReference<>();
  }

}
