/*
 * Runs queued requests on one shared pool of 4 to 10 threads. submit puts each task on a queue of
 * 10. A loop running on one pool thread takes tasks one at a time and hands them to the pool.
 * Tasks the pool rejects are pushed into its own work queue, which also holds 10.
 */
package com.synotor.sdk.b.a;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RequestExecutor {

    public static final RequestExecutor instance = new RequestExecutor();

    public ThreadPoolExecutor executor;
    /**
     * Holds up to 10 waiting tasks. Once it and all 10 threads are full, the pool calls
     * rejectionHandler.
     */
    public ArrayBlockingQueue workQueue = new ArrayBlockingQueue(10);
    /**
     * Holds up to 10 submitted tasks, and submit waits while it is full.
     */
    public LinkedBlockingQueue<Future<?>> taskQueue = new LinkedBlockingQueue(10);
    public int corePoolSize = 4;
    public int maximumPoolSize = 10;
    public long keepAliveSeconds = 10L;

    public RequestExecutor() {
        // rejectionHandler and workerLoop are field initializers, which run before this
        // constructor body, so both are already set here.
        this.executor = new ThreadPoolExecutor(this.corePoolSize, this.maximumPoolSize, this.keepAliveSeconds, TimeUnit.SECONDS, this.workQueue, this.rejectionHandler);
        // The loop never returns, so it keeps one pool thread busy for the pool's whole life.
        this.executor.execute(this.workerLoop);
    }

    // Moves queued tasks into the pool, one at a time
    public Runnable workerLoop = new Runnable() {
        @Override
        public void run() {
            while (true) {
                FutureTask future = null;

                try {
                    future = (FutureTask) RequestExecutor.this.taskQueue.take();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                RequestExecutor.this.executor.execute(future);
            }
        }
    };
    // Tasks the pool rejects wait for a slot in the pool's work queue
    public RejectedExecutionHandler rejectionHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            try {
                // Hands the rejected task to the pool's work queue. put blocks this thread until
                // a pool thread frees a slot.
                executor.getQueue().put(r);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    };

    public static RequestExecutor getInstance() {
        return instance;
    }

    /**
     * A null task is ignored. If the thread is interrupted while waiting for queue space, the task
     * is not queued and only the trace is printed.
     */
    public void submit(FutureTask futureTask) {
        if (futureTask != null) {
            try {
                this.taskQueue.put(futureTask);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }
}
