/*
 * Runs each OS50 lock command as a chain of BLE and HTTP steps on a fixed pool of worker threads.
 * Callers put main commands on a FIFO queue, and one loop takes them one at a time. For each, it
 * marks the command active, queues a Start sub command and blocks until that chain reaches End. A
 * second loop drains the sub command queue and maps each type to a BLE or HTTP model call, while
 * the BLE and HTTP callbacks store each step's result in the shared volatile fields and queue the
 * next sub command. A third loop watches for missing replies, and an End task posts the finished
 * command's ordinal and result on the EventBus.
 */
package com.velnevia.lib.common.adel.os50;

import android.os.Bundle;

import com.velnevia.lib.base.utils.StringUtils;
import com.velnevia.lib.common.adel.os50.os50Ble.Os50BleCallback;
import com.velnevia.lib.common.adel.os50.os50Ble.Os50BleModel;
import com.velnevia.lib.common.adel.os50.os50Http.Os50HttpCallback;
import com.velnevia.lib.common.adel.os50.os50Http.Os50HttpModel;
import com.velnevia.lib.common.bluetooth.BleCommonModel;
import com.velnevia.lib.common.service.event.Os50SubCmdEndEvent;
import com.velnevia.lib.common.utils.DisplayStatus;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * OS50设备的通讯流程管理类。封装了Ble通讯/以及HTTP通讯。用FiFo队列作为通讯命令的调度器
 */
public class Os50CmdImpl extends Os50CmdModel implements Os50BleCallback, Os50HttpCallback {


    /**
     * Created by initOs50Cmd with four threads: three run the long-lived loops started in
     * startOs50Cmd, and the remaining one runs the short notifyRunnable tasks queued on every
     * enqueue.
     */
    public ExecutorService executor; // THREAD POOL
    /**
     * Pending sub command tasks in FIFO order; the queue object is also the monitor that
     * subCmdRunnable waits on and notifyRunnable signals.
     */
    public BlockingQueue<SubCmdTask> subCmdTasks;
    /**
     * Main commands sent by callers, taken one at a time by mainCmdRunnable.
     */
    public BlockingQueue<Os50MainCmdType> mainCmdQueue;
    /**
     * Used here as a monitor: executeMainCmd waits on it and subCmdRunnable calls notifyAll on it
     * after an End task has run.
     */
    public BlockingQueue<Os50SubCmdType> subCmdTypeQueue;

    /**
     * Tag passed to every DisplayStatus.log call in this class.
     */
    public String logTag = "Adel";

    /**
     * Each of the three loops checks isStopped, the inverse of this flag, before every pass and
     * exits once it is false; startOs50Cmd sets it back to true.
     */
    public volatile boolean running = true;
    /**
     * 等待BLE回复期间的计数（每200毫秒加一）
     */
    public volatile int tickCount = 0;
    /**
     * Set when a BLE send succeeds and cleared on any BLE reply or failure; while it is true the
     * watchdog counts ticks toward its timeout.
     */
    public volatile boolean waitingReply = false;

    /**
     * Watchdog loop: every 200 ms it adds one tick while a reply is awaited and resets the count
     * otherwise. At 500 ticks, about 100 seconds of waiting (500 × 200 ms), it clears the wait and
     * queues End with a false result, which lets the blocked main command finish.
     */
    public Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            while (!checkStopped(Os50CmdImpl.this)) {
                if (isWaitingReply(Os50CmdImpl.this)) {
                    if (getTickCount(Os50CmdImpl.this) == 500) {
                        DisplayStatus.log(getLogTag(Os50CmdImpl.this), "SubCmd execute timeout");
                        setTickCount(Os50CmdImpl.this, 0);
                        setWaitingReply(Os50CmdImpl.this, false);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("SmartLockIntentBooleanKey", false);
                        enqueueSubCmdFromTimeout(Os50CmdImpl.this, Os50SubCmdType.OS_50_SUB_CMD_TYPE_End, bundle);
                    } else {
                        incrementTickCount(Os50CmdImpl.this);
                    }
                } else {
                    setTickCount(Os50CmdImpl.this, 0);
                }
                // An interrupt during the sleep is only printed; the loop carries on with its next
                // pass.
                try {
                    Thread.sleep(200L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            DisplayStatus.log(getLogTag(Os50CmdImpl.this), "exit thread");
        }
    };

    /**
     * Sub command loop: it sleeps on the subCmdTasks monitor while the queue is empty, then drains
     * the tasks in FIFO order and runs each one through executeSubCmd.
     */
    public Runnable subCmdRunnable = new Runnable() {

        @Override
        public void run() {

            while (!checkStopped(Os50CmdImpl.this)) {
                synchronized (getSubCmdTasks(Os50CmdImpl.this)) {
                    try {
                        // The empty check is a loop, so a wake-up with nothing queued goes back to
                        // waiting; the stop flag is tested again after each wake-up.
                        while (getSubCmdTasks(Os50CmdImpl.this).isEmpty() && !checkStopped(Os50CmdImpl.this)) {
                            // 如果list是空的，则阻塞
                            getSubCmdTasks(Os50CmdImpl.this).wait();
                        }
                    } catch (InterruptedException ie) {
                        DisplayStatus.log(getLogTag(Os50CmdImpl.this), "err:" + ie.getMessage());
                    }
                }
                // Draining happens outside the lock, and tasks offered in the meantime are taken
                // by this same pass, because poll returns null only once the queue is empty.
                while (true) {
                    SubCmdTask tmpSubCmdTask = takeSubCmdTask(Os50CmdImpl.this);
                    if (tmpSubCmdTask == null) {
                        break;
                    } else {
                        Os50SubCmdType subCmdType = tmpSubCmdTask.getSubCmdType();
                        // substring(19) cuts the 19-character prefix OS_50_SUB_CMD_TYPE_, so
                        // OS_50_SUB_CMD_TYPE_Start is logged as Start.
                        DisplayStatus.log(getLogTag(Os50CmdImpl.this), "subcmd [" +
                                subCmdType.toString().substring(19) + "]");

                        Bundle bundle = tmpSubCmdTask.getBundle();
                        dispatchSubCmd(Os50CmdImpl.this, subCmdType, bundle);
                        // After End, any tasks still queued are dropped, and notifyAll releases
                        // executeMainCmd so the next main command can start. This happens even
                        // when executeSubCmd ignored the End because no command was active.
                        if (subCmdType == Os50SubCmdType.OS_50_SUB_CMD_TYPE_End) {
                            getSubCmdTasks(Os50CmdImpl.this).clear();
                            synchronized (getSubCmdTypeQueue(Os50CmdImpl.this)) {
                                getSubCmdTypeQueue(Os50CmdImpl.this).notifyAll();
                            }
                            break;
                        }
                    }
                }
            }
            DisplayStatus.log(getLogTag(Os50CmdImpl.this), "exit thread os50SubCmdRunnable");
            DisplayStatus.log(getLogTag(Os50CmdImpl.this), "exit os50SubCmdRunnable");
        }
    };


    /**
     * Main command loop: it takes one command per pass and runs it. executeMainCmd blocks until
     * its chain ends, so this loop runs one main command at a time. An empty queue yields Unknown,
     * which costs a 200 ms sleep rather than a busy spin.
     */
    public Runnable mainCmdRunnable = new Runnable() {
        @Override
        public void run() {
            while (!checkStopped(Os50CmdImpl.this)) {
                Os50MainCmdType mainCmdType = takeMainCmd(Os50CmdImpl.this);
                if (mainCmdType == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_Unknown) {
                    try {
                        Thread.sleep(200L);
                    } catch (InterruptedException ie) {
                        DisplayStatus.log(getLogTag(Os50CmdImpl.this), "err:" + ie.getMessage());
                    }
                } else {
                    runMainCmd(Os50CmdImpl.this, mainCmdType);
                }
            }
            DisplayStatus.log(getLogTag(Os50CmdImpl.this), "exit thread");
            DisplayStatus.log(getLogTag(Os50CmdImpl.this), "exit os50MainCmdRunnable");
            // Reached only after isStopped turns true; it shuts the pool down and clears the
            // queues.
            destroyThreadPoolFrom(Os50CmdImpl.this);
        }
    };

    /**
     * Submitted on every enqueue. After a 20 ms pause it wakes one waiter on the subCmdTasks
     * monitor, where the sub command loop waits while the queue is empty.
     */
    public Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {

            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            synchronized (getSubCmdTasks(Os50CmdImpl.this)) {
                getSubCmdTasks(Os50CmdImpl.this).notify();
            }
        }
    };


    /**
     * 添加指纹时HTTP步骤3成功后置位，之后收到的BLE数据直接转发
     */
    public volatile boolean fingerprintDone = false;

    /**
     * 当前应用层活动的指令类型
     */
    public volatile Os50MainCmdType activeMainCmd = Os50MainCmdType.OS_50_MAIN_CMD_TYPE_Unknown;

    /**
     * 第一步BLE发送的参数
     */
    public volatile String initialParam = "";

    // 各步骤收到的BLE数据和HTTP结果
    public volatile String bleStep1Data = "";
    /**
     * Most recent BLE reply data, written at BLE step 2 and by enqueueBleData. It is read as the
     * payload for the Ble2Http3 step and as the fallback for Ble2Http4.
     */
    public volatile String bleLatestData = "";

    /**
     * HTTP step results stored by onBle2HttpOk for ids 1 to 3 and handed to the matching Http2Ble
     * model calls.
     */
    public volatile String httpStep1Result = "";
    public volatile String httpStep2Result = "";
    public volatile String httpStep3Result = "";


    /**
     * The static helpers below take the instance as an explicit argument so the anonymous
     * runnables can reach its state; each one only reads, writes or forwards to a single member.
     */
    public static boolean checkStopped(Os50CmdImpl cmdInstance) {
        return cmdInstance.isStopped();
    }

    public static String getLogTag(Os50CmdImpl cmdInstance) {
        return cmdInstance.logTag;
    }

    public static void runMainCmd(Os50CmdImpl cmdInstance, Os50MainCmdType mainCmdType) {
        cmdInstance.executeMainCmd(mainCmdType);
    }

    public static void destroyThreadPoolFrom(Os50CmdImpl cmdInstance) {
        cmdInstance.destroyThreadPool();
    }

    public static boolean isWaitingReply(Os50CmdImpl cmdInstance) {
        return cmdInstance.waitingReply;
    }

    /**
     * Returns the value just stored, as setTickCount does too.
     */
    public static boolean setWaitingReply(Os50CmdImpl cmdInstance, boolean value) {
        cmdInstance.waitingReply = value;
        return value;
    }

    public static int getTickCount(Os50CmdImpl cmdInstance) {
        return cmdInstance.tickCount;
    }

    public static int setTickCount(Os50CmdImpl cmdInstance, int value) {
        cmdInstance.tickCount = value;
        return value;
    }

    /**
     * Returns the count from before the increment: a count of 7 becomes 8, and 7 is returned.
     */
    public static int incrementTickCount(Os50CmdImpl cmdInstance) {
        int current = cmdInstance.tickCount;
        cmdInstance.tickCount = current + 1;
        return current;
    }

    public static void enqueueSubCmdFromTimeout(Os50CmdImpl cmdInstance, Os50SubCmdType subCmdType, Bundle bundle) {
        cmdInstance.enqueueSubCmdWithBundle(subCmdType, bundle);
    }

    public static BlockingQueue getSubCmdTasks(Os50CmdImpl cmdInstance) {
        return cmdInstance.subCmdTasks;
    }

    public static SubCmdTask takeSubCmdTask(Os50CmdImpl cmdInstance) {
        return cmdInstance.pollSubCmdTask();
    }

    public static void dispatchSubCmd(Os50CmdImpl cmdInstance, Os50SubCmdType subCmdType, Bundle bundle) {
        cmdInstance.executeSubCmd(subCmdType, bundle);
    }

    public static BlockingQueue getSubCmdTypeQueue(Os50CmdImpl cmdInstance) {
        return cmdInstance.subCmdTypeQueue;
    }

    public static Os50MainCmdType takeMainCmd(Os50CmdImpl cmdInstance) {
        return cmdInstance.pollMainCmd();
    }


    /***
     * 初始化回调、命令队列和线程池。
     *
     */
    @Override
    public void initOs50Cmd() {

        // Registers this object as the callback of both model singletons, so BLE and HTTP results
        // arrive in the methods below. This method must run before startOs50Cmd or
        // sendOs50MainCmd, because they use the queues and executor created here.
        Os50BleModel.getInstance().setCallback(this);
        Os50HttpModel.getInstance().setOs50HttpCallback(this);
        // FIFO队列
        this.mainCmdQueue = new LinkedBlockingQueue<Os50MainCmdType>();
        this.subCmdTypeQueue = new LinkedBlockingQueue<Os50SubCmdType>();
        this.subCmdTasks = new LinkedBlockingQueue<SubCmdTask>();

        // 固定4个线程的线程池
        this.executor = Executors.newFixedThreadPool(4);
    }

    /**
     * Hands the three loops to the pool, so the executor from initOs50Cmd must already exist.
     */
    @Override
    public void startOs50Cmd() {
        this.running = true;
        executor.execute(mainCmdRunnable);
        executor.execute(subCmdRunnable);
        executor.execute(timeoutRunnable);
    }

    @Override
    public void stopOs50Cmd() {
    }

    // 如果停止，则直接退出线程
    public final boolean isStopped() {
        return !running;
    }

    /**
     * 把新的命令插入等待队列，以便线程执行
     *
     * @param subCmdType 子命令
     */
    public final void enqueueSubCmd(Os50SubCmdType subCmdType) {
        // Queues the type with no bundle, so executeSubCmd receives a null bundle for this task.
        enqueueSubCmdWithBundle(subCmdType, null);
    }

    /**
     * SubCmd和Bundel组成命令队列
     *
     * @param subCmdType 命令。分起始和结束，还有BLE到HTTP 和HTTP到BLE
     * @param bundle     存储BLE指令数据参数和数据结果参数
     */
    public final void enqueueSubCmdWithBundle(Os50SubCmdType subCmdType, Bundle bundle) {
        SubCmdTask tmpSubCmdTask = new SubCmdTask();
        // A null bundle is not stored, which leaves the task's bundle field null.
        if (bundle != null) {
            tmpSubCmdTask.setBundle(bundle);
        }
        tmpSubCmdTask.setSubCmdType(subCmdType);
        subCmdTasks.offer(tmpSubCmdTask);
        // The queue was created without a capacity, so offer adds the task. The notify task then
        // wakes the sub command loop if it is waiting. This needs a live executor, because
        // destroyThreadPool sets the field to null.
        executor.execute(notifyRunnable);
    }


    /**
     * 根据subCmdType执行通讯流程
     *
     * @param subCmdType 子命令
     * @param bundle     附带的参数（结果标志或BLE数据）
     */
    public final void executeSubCmd(Os50SubCmdType subCmdType, Bundle bundle) {
        // Each case only starts one step and returns; the next step is queued by the callbacks
        // below, except for Start, which queues Ble2Http1 directly.
        switch (subCmdType) {
            case OS_50_SUB_CMD_TYPE_Start:
                enqueueSubCmd(Os50SubCmdType.OS_50_SUB_CMD_TYPE_Ble2Http1);
                break;
            case OS_50_SUB_CMD_TYPE_Ble2Http1:
                Os50BleModel.getInstance().os50Ble2Http1(activeMainCmd, initialParam);
                break;
            case OS_50_SUB_CMD_TYPE_Ble2Http2:
                // Passes the data saved from BLE reply step 1.
                Os50BleModel.getInstance().os50Ble2Http2(activeMainCmd, bleStep1Data);
                break;
            case OS_50_SUB_CMD_TYPE_Ble2Http3:
                Os50BleModel.getInstance().os50Ble2Http3(activeMainCmd, bleLatestData);
                break;
            case OS_50_SUB_CMD_TYPE_Ble2Http4:
                // Prefers a non-empty string from the bundle; with no bundle or an empty string,
                // it falls back to bleLatestData.
                String bleParam = bleLatestData;
                if (bundle != null) {
                    String paramData = bundle.getString("SmartLockIntentStringKey");
                    if (StringUtils.isNoEmpty(paramData)) {
                        bleParam = paramData;
                    }
                }
                Os50BleModel.getInstance().os50Ble2Http4(activeMainCmd, bleParam);
                break;
            case OS_50_SUB_CMD_TYPE_Http2Ble1:
                Os50HttpModel.getInstance().os50Http2Ble1(httpStep1Result);
                break;
            case OS_50_SUB_CMD_TYPE_Http2Ble2:
                Os50HttpModel.getInstance().os50Http2Ble2(httpStep2Result);
                break;
            case OS_50_SUB_CMD_TYPE_Http2Ble3:
                Os50HttpModel.getInstance().os50Http2Ble3(httpStep3Result);
                break;
            // An End with no active command is only logged; subCmdRunnable still clears the queue
            // and wakes the main loop afterwards.
            case OS_50_SUB_CMD_TYPE_End:
                if (activeMainCmd == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_Unknown) {
                    DisplayStatus.log(logTag, "ignore End, no active cmd");
                    return;
                }
                // A missing bundle, or a bundle without the key, gives false, so Ends queued by
                // enqueueSubCmd report failure.
                boolean bleResult = false;
                if (bundle != null) {
                    bleResult = bundle.getBoolean("SmartLockIntentBooleanKey");
                }
                fingerprintDone = false;
                // activeMainCmd is reset to Unknown before the event is posted, so later failure
                // callbacks and duplicate Ends for this command are ignored. finishedCmd keeps the
                // value for the event.
                Os50MainCmdType finishedCmd = activeMainCmd;
                activeMainCmd = Os50MainCmdType.OS_50_MAIN_CMD_TYPE_Unknown;
                BleCommonModel.getInstance().clearRevStep();
                // The event carries the ordinal, not the enum. AddFingerPrint posts 6, for
                // example, so reordering Os50MainCmdType changes what subscribers receive.
                Os50SubCmdEndEvent subCmdEndEvent = new Os50SubCmdEndEvent(finishedCmd.ordinal(), bleResult);
                EventBus.getDefault().post(subCmdEndEvent);
                break;
            default:
                DisplayStatus.log(logTag, "invalid subCmdType = " + subCmdType);
                break;
        }
    }

    /**
     * Runs on the main command loop thread. It resets the fingerprint flag, records the command as
     * active for the callbacks and queues Start. It then blocks on the subCmdTypeQueue monitor
     * until the sub command loop finishes an End task.
     */
    public final void executeMainCmd(Os50MainCmdType mainCmdType) {

        // substring(20) removes the 20-character OS_50_MAIN_CMD_TYPE_ prefix, so
        // OS_50_MAIN_CMD_TYPE_OpenDoor is logged as OpenDoor.
        DisplayStatus.log(logTag, "cmd [" +
                mainCmdType.toString().substring(20) + "]");
        fingerprintDone = false;

        activeMainCmd = mainCmdType;
        // Every value except Unknown takes the same path; Unknown falls through to the default
        // branch and is only logged.
        switch (mainCmdType) {
            case OS_50_MAIN_CMD_TYPE_GetStaticKey:
            case OS_50_MAIN_CMD_TYPE_SetPassword:
            case OS_50_MAIN_CMD_TYPE_OpenDoor:
            case OS_50_MAIN_CMD_TYPE_SetWorkMode:
            case OS_50_MAIN_CMD_TYPE_ResetFactory:
            case OS_50_MAIN_CMD_TYPE_Reset:
            case OS_50_MAIN_CMD_TYPE_AddFingerPrint:
            case OS_50_MAIN_CMD_TYPE_AddAuthCode:
            case OS_50_MAIN_CMD_TYPE_OpenDoorByAuthCode:
            case OS_50_MAIN_CMD_TYPE_DeleteFingerprint:
            case OS_50_MAIN_CMD_TYPE_UpdateStaticKey:
                    /* 触发流程 */
                enqueueSubCmd(Os50SubCmdType.OS_50_SUB_CMD_TYPE_Start);
                //=========wait for sync cmd===========
                synchronized (subCmdTypeQueue) {
                    try {
                        System.currentTimeMillis();
                        // The wait has no timeout. It is released only by notifyAll after an End
                        // task, and End comes from a success or failure callback or from the
                        // watchdog timeout.
                        subCmdTypeQueue.wait();
                    } catch (InterruptedException e) {
                        DisplayStatus.log(logTag, "waitSyncCmd eMsg = " + e.getMessage());
                        e.printStackTrace();
                    }
                }
                break;
            default:
                DisplayStatus.log(logTag, "invalid Cmd = " + mainCmdType);
                break;
        }
    }

    @Override
    public void sendOs50MainCmd(Os50MainCmdType mainCmdType) {
        // Only queues the command, so it returns at once; when idle, the main loop picks it up on
        // its next pass, at most about 200 ms later.
        mainCmdQueue.offer(mainCmdType);
    }

    /**
     * 清空命令队列
     */
    public final synchronized void clearQueues() {

        if (mainCmdQueue.size() > 0) {
            mainCmdQueue.clear();
        }
        if (subCmdTasks.size() > 0) {
            subCmdTasks.clear();
        }
    }

    public final synchronized void destroyThreadPool() {

        DisplayStatus.log(logTag, "destroyThreadPool");
        // The field is set to null after shutdown, so starting or enqueueing again needs a fresh
        // initOs50Cmd first.
        shutdownExecutor(executor);
        executor = null;
        clearQueues();
    }

    /**
     * Shuts down in two phases. It first accepts no new tasks and allows up to 5 s for running
     * ones to end. It then interrupts them and allows up to 5 s more before logging that the pool
     * is still alive. An interrupt during either wait forces shutdownNow and restores the caller's
     * interrupt flag.
     */
    public final void shutdownExecutor(ExecutorService executorService) {
        if (executorService != null) {
            executorService.shutdown();
            try {
                if (!executorService.awaitTermination(5, TimeUnit.SECONDS)) {
                    executorService.shutdownNow();
                    if (!executorService.awaitTermination(5, TimeUnit.SECONDS))
                        DisplayStatus.log(logTag, "Pool did not terminate");
                }

            } catch (InterruptedException ie) {
                executorService.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
    }

    public final Os50MainCmdType pollMainCmd() {
        // Returns Unknown rather than null when nothing is queued. The size check skips the timed
        // poll on an empty queue, and the poll waits at most 1000 microseconds, that is 1 ms.
        Os50MainCmdType mainCmdType = Os50MainCmdType.OS_50_MAIN_CMD_TYPE_Unknown;
        try {
            if (mainCmdQueue.size() > 0) {
                mainCmdType = mainCmdQueue.poll(1000L, TimeUnit.MICROSECONDS);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return mainCmdType;
    }

    public final SubCmdTask pollSubCmdTask() {
        // Does not block; null means the queue is empty and ends the drain loop.
        return subCmdTasks.poll();
    }

    /**
     * Routes a BLE reply by step. Step 1 saves its data and queues Ble2Http2, step 2 saves into
     * bleLatestData and queues Ble2Http3, and step 3 is forwarded through enqueueBleData. Once
     * fingerprintDone is set, every reply is forwarded that way whatever its step.
     */
    @Override
    public void onBleReceiveOK(int stepId, String jsonData) {
        DisplayStatus.log(logTag, "onBleReceiveOK step = " + stepId);
        // Any reply stops and resets the watchdog count.
        waitingReply = false;
        tickCount = 0;
        if (fingerprintDone) {
            enqueueBleData(jsonData);
        } else {
            if (stepId == 1) {
                //BLE:1
                this.bleStep1Data = jsonData;
                enqueueSubCmd(Os50SubCmdType.OS_50_SUB_CMD_TYPE_Ble2Http2);
            } else if (stepId == 2) {
                //BLE:2
                this.bleLatestData = jsonData;
                enqueueSubCmd(Os50SubCmdType.OS_50_SUB_CMD_TYPE_Ble2Http3);
            } else if (stepId == 3) {
                //BLE:3
                enqueueBleData(jsonData);
            } else {
                DisplayStatus.log(logTag, "invalid step = " + stepId);
            }
        }
    }

    /**
     * Stores the reply as the latest data and also carries it in the bundle, where the Ble2Http4
     * case in executeSubCmd reads it first.
     */
    public final void enqueueBleData(String jsonData) {
        this.bleLatestData = jsonData;
        Bundle bundle = new Bundle();
        bundle.putString("SmartLockIntentStringKey", jsonData);
        enqueueSubCmdWithBundle(Os50SubCmdType.OS_50_SUB_CMD_TYPE_Ble2Http4, bundle);
    }

    /**
     * Arms the watchdog: ticks count from here until a reply or a failure clears the flag.
     */
    @Override
    public void onBleSendSuccess() {
        waitingReply = true;
    }

    /**
     * Ends the active command with a false result. With no active command the failure is only
     * logged, so a late failure cannot post a second End event.
     */
    @Override
    public void onBleSendFailed() {
        DisplayStatus.log(logTag, "onBleSendFailed");
        waitingReply = false;
        if (activeMainCmd == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_Unknown) {
            DisplayStatus.log(logTag, "ignore onBleSendFailed, no active cmd");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("SmartLockIntentBooleanKey", false);
        enqueueSubCmdWithBundle(Os50SubCmdType.OS_50_SUB_CMD_TYPE_End, bundle);
    }

    /**
     * Handled like a send failure: the wait is cleared, then the active command ends with a false
     * result.
     */
    @Override
    public void onBleReceiveFailed() {
        DisplayStatus.log(logTag, "onBleReceiveFailed");
        waitingReply = false;
        if (activeMainCmd == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_Unknown) {
            DisplayStatus.log(logTag, "ignore onBleReceiveFailed, no active cmd");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("SmartLockIntentBooleanKey", false);
        enqueueSubCmdWithBundle(Os50SubCmdType.OS_50_SUB_CMD_TYPE_End, bundle);
    }

    /**
     * Steps 1 and 2 store the result and queue the matching Http2Ble step. At step 3 a message
     * equal to Exception ends the command as failed. Otherwise GetStaticKey ends with success, and
     * other commands queue Http2Ble3; AddFingerPrint also switches BLE replies to direct
     * forwarding. Step 4 ends the command with success.
     */
    @Override
    public void onBle2HttpOk(int id, String pushMsg) {
        DisplayStatus.log(logTag, "API Call Success");
        if (id == 1) {
            //HTTP:1
            this.httpStep1Result = pushMsg;
            enqueueSubCmd(Os50SubCmdType.OS_50_SUB_CMD_TYPE_Http2Ble1);
        } else if (id == 2) {
            //HTTP:2
            this.httpStep2Result = pushMsg;
            enqueueSubCmd(Os50SubCmdType.OS_50_SUB_CMD_TYPE_Http2Ble2);
        } else if (id == 3) {
            //HTTP:3
            if (StringUtils.isNoEmpty(pushMsg) && pushMsg.equals("Exception")) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("SmartLockIntentBooleanKey", false);
                enqueueSubCmdWithBundle(Os50SubCmdType.OS_50_SUB_CMD_TYPE_End, bundle);
            } else {
                this.httpStep3Result = pushMsg;
                if (activeMainCmd == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_GetStaticKey) {
                    DisplayStatus.log(logTag, "Execute GetStaticKey ok.");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("SmartLockIntentBooleanKey", true);
                    enqueueSubCmdWithBundle(Os50SubCmdType.OS_50_SUB_CMD_TYPE_End, bundle);
                } else {
                    if (activeMainCmd == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_AddFingerPrint) {
                        fingerprintDone = true;
                    }
                    enqueueSubCmd(Os50SubCmdType.OS_50_SUB_CMD_TYPE_Http2Ble3);
                }
            }
        } else if (id == 4) {
            DisplayStatus.log(logTag, "Execute other cmd ok.");
            Bundle bundle = new Bundle();
            bundle.putBoolean("SmartLockIntentBooleanKey", true);
            enqueueSubCmdWithBundle(Os50SubCmdType.OS_50_SUB_CMD_TYPE_End, bundle);
        } else {
            DisplayStatus.log(logTag, "invalid step = " + id);
        }
    }

    /**
     * An error at step 4 during AddFingerPrint is treated as a progress notice. The wait is
     * re-armed, so the watchdog ends the command if nothing more comes. Any other error ends the
     * command with false and puts the failing step under the int key.
     */
    @Override
    public void onBle2HttpError(int step) {
        DisplayStatus.log(logTag, "API Call Error");
        if ((step == 4) && (activeMainCmd == Os50MainCmdType.OS_50_MAIN_CMD_TYPE_AddFingerPrint)) {
            DisplayStatus.log(logTag, "AddFingerPrint progress notify, wait for completion");
            waitingReply = true;
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("SmartLockIntentBooleanKey", false);
            bundle.putInt("SmartLockIntentIntKey", step);
            enqueueSubCmdWithBundle(Os50SubCmdType.OS_50_SUB_CMD_TYPE_End, bundle);
        }
    }

    /**
     * 命令对象
     */
    public class SubCmdTask {

        /**
         * One queued sub command with its optional bundle; the bundle stays null unless
         * enqueueSubCmdWithBundle was given one.
         */
        public Os50SubCmdType subCmdType;
        public Bundle bundle;

        public Bundle getBundle() {
            return bundle;
        }

        public Os50SubCmdType getSubCmdType() {
            return subCmdType;
        }

        public void setBundle(Bundle data) {
            this.bundle = data;
        }

        public void setSubCmdType(Os50SubCmdType type) {
            this.subCmdType = type;
        }
    }

}
