/*
 * Runs submitted Runnables on a shared thread pool fed from an unbounded queue. execute puts tasks
 * on taskQueue, and a dispatcher loop, itself started as a pool task by the constructor, takes
 * each task and hands it to the ThreadPoolExecutor. Tasks the pool cannot accept are put back on
 * taskQueue by the rejection handler. Whenever the dispatcher finds taskQueue empty before
 * waiting, it sets idle and posts a TaskFinishEvent on the default EventBus.
 */
package com.lansarix.lord.utils;

import com.lansarix.common.eventbus.TaskFinishEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Gives between 2 and 4 core threads: 8 CPUs give min(7, 4) = 4, and 2 CPUs give min(1, 4) =
     * 1, which is raised to 2. The maximum is 2 * CPUs + 1, for example 17 for 8 CPUs.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    private static TaskExecutor instance;

    private long      keepAliveTime = 10L;
    private int       queueCapacity = 10;
    private ThreadPoolExecutor   executor;
    private LinkedBlockingQueue  taskQueue = new LinkedBlockingQueue();

    /**
     * Written only by the dispatcher: true when it found taskQueue empty, false when it found
     * tasks waiting.
     */
    public boolean idle;

    private Runnable workerRunnable= new Runnable() {
        @Override
        public void run() {
            while (true){
                Runnable r = null;
                try {
                    // This check runs before each take, so an event is also posted once at
                    // start-up when nothing has been queued yet.
                    if (taskQueue.size() == 0){
                        idle = true;
                        EventBus.getDefault().post(new TaskFinishEvent());
                    }else {
                        idle = false;
                    }
                    // Blocks until a task is queued.
                    r = (Runnable) taskQueue.take();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (workerRunnable != null) {
                    executor.execute(r);
                }
            }
        }
    };

    /**
     * When the core threads, the 10-slot pool queue and the extra threads are all busy, the task
     * goes back onto taskQueue instead of being dropped, and the dispatcher offers it to the pool
     * again later.
     */
    private RejectedExecutionHandler rejectedHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            try {
                taskQueue.put(r);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    public TaskExecutor(){
        if (executor == null) {
            executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, keepAliveTime, TimeUnit.SECONDS,
                    new ArrayBlockingQueue(queueCapacity, true),
                    rejectedHandler);
        }
        // The dispatcher loop never returns, so it holds one pool thread for the whole life of the
        // executor.
        executor.execute(workerRunnable);
    }

    /**
     * Creates the shared instance on the first call while holding the class lock; every later
     * caller gets that same instance.
     */
    public static TaskExecutor getInstance(){
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                synchronized (TaskExecutor.class) {
                    if (instance == instance) {
                        instance = new TaskExecutor();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Only queues the task; the dispatcher loop decides when it reaches the pool.
     */
    public void execute(Runnable r){
        try {
            taskQueue.put(r);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
