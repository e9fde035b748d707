/*
 * Runs work on a fixed pool of background threads and posts results back through a Handler bound
 * to the main looper. executeAsync and executeTask both run the background step first and then
 * post the callback, so onResult and onPostExecute run on the main thread after their background
 * step returns. postToMain and postToMainDelayed skip the pool and only queue work on the main
 * thread.
 */
package com.solvovex.lonely.data;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程管理器（单例模式）
 * 提供异步任务执行和主线程调度功能
 */
public class ThreadManager {

    // 单例实例
    private static final ThreadManager INSTANCE = new ThreadManager();
    // 线程池执行器
    private final ThreadPoolExecutor executor;
    // 主线程Handler
    private final Handler handler;

    private ThreadManager() {
        // 核心线程数公式：CPU核心数*2+1
        int corePoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
        // With 4 processors, corePoolSize is 9. Core and maximum sizes are equal, so the pool
        // never grows and the 30-second keep-alive has no extra threads to retire. The queue is
        // unbounded, so AbortPolicy rejects tasks only after shutdown, not under load.
        executor = new ThreadPoolExecutor(
                corePoolSize,           // 核心线程数
                corePoolSize,           // 最大线程数
                30L,                    // 线程空闲超时时间
                TimeUnit.SECONDS,       // 时间单位
                new LinkedBlockingQueue<Runnable>(), // 任务队列
                Executors.defaultThreadFactory(),    // 线程工厂
                new ThreadPoolExecutor.AbortPolicy()  // 拒绝策略
        );
        // Bound to the main looper, so every posted callback runs on the UI thread whichever
        // thread posted it.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 获取单例实例
     *
     * @return ThreadManager实例
     */
    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    /**
     * 异步执行后台任务
     *
     * @param task 后台任务
     * @param <T>  结果类型
     */
    public <T> void executeAsync(final BackgroundTask<T> task) {
        executor.execute(() -> {
            final T result = task.doInBackground();
            // The result is handed to the main thread through the captured final local; if
            // doInBackground throws, no onResult is posted.
            handler.post(() -> task.onResult(result));
        });
    }

    /**
     * 在后台执行任务，完成后在主线程回调
     *
     * @param mainTask 任务
     */
    public void executeTask(final MainTask mainTask) {
        executor.execute(() -> {
            mainTask.runInBackground();
            handler.post(mainTask::onPostExecute);
        });
    }

    /**
     * 在主线程执行任务
     *
     * @param runnable 任务
     */
    public void postToMain(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * 在主线程延迟执行任务
     *
     * @param runnable 任务
     * @param delay    延迟时间（毫秒）
     */
    public void postToMainDelayed(Runnable runnable, long delay) {
        // The delay is in milliseconds, counted from this call.
        handler.postDelayed(runnable, delay);
    }

    /**
     * 后台任务抽象类
     *
     * @param <T> 结果类型
     */
    public static abstract class BackgroundTask<T> {
        /**
         * 在后台线程执行
         *
         * @return 任务结果
         */
        public abstract T doInBackground();

        /**
         * 任务完成回调（主线程）
         *
         * @param result 任务结果
         */
        public void onResult(T result) {
        }
    }

    /**
     * 后台执行、主线程回调的任务抽象类
     */
    public static abstract class MainTask {
        /**
         * 在后台线程执行
         */
        public abstract void runInBackground();

        /**
         * 任务完成回调（主线程）
         */
        public void onPostExecute() {
        }
    }
}
