/*
 * Wraps an RxJava interval so that a listener receives tick counts on the Android main thread
 * until stopInterval is called. The Disposable captured in onSubscribe is the only link between
 * starting and stopping.
 */
package com.lansarix.common.utils;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

/**
 * 用于简便实现定时器的类
 */
public class IntervalTimer {
    /**
     * Holds only the latest subscription; calling startInterval again replaces it, so stopInterval
     * cancels only the most recent timer.
     */
    private io.reactivex.disposables.Disposable disposable;

    public interface TickListener {
        void onTick(long count);
    }

    /**
     * 启动定时器
     *
     * @param period   循环时间 TimeUnit.MILLISECONDS
     * @param listener 进度回调
     */
    public void startInterval(long period, final TickListener listener) {
        // The first tick arrives after one full period, and counts run 0, 1, 2, …; for example, a
        // period of 1000 gives count 2 at about 3 s. Errors and completion are ignored.
        io.reactivex.Observable.interval(period, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (listener != null) {
                            listener.onTick(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void stopInterval() {
        // Safe to call before start or more than once: a missing or already disposed handle is
        // skipped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
