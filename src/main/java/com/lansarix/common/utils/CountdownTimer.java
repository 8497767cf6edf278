/*
 * Wraps one RxJava interval subscription: start replaces any running one, cancel disposes it, and
 * ticks arrive on the main thread.
 */
package com.lansarix.common.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 按固定间隔(毫秒)在主线程回调，number从0递增，直到cancel
 */
public class CountdownTimer {

    private Disposable disposable;

    public void start(long periodMillis, final OnTickListener listener) {
        cancel();
        // The first tick, numbered 0, comes after one full period, not at once: with 1000 ms the
        // listener sees 0 at one second and 1 at two seconds.
        disposable = Observable.interval(periodMillis, periodMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onTick);
    }

    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    public interface OnTickListener {
        void onTick(long number);
    }
}
