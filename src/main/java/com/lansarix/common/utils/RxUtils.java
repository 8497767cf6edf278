/*
 * Runs a callback's emitting code on the RxJava io scheduler and delivers its items, errors and
 * completion to the same callback on the Android main thread. Callback acts as both the source
 * (its subscribe method emits) and the receiver (onNext, onError, onComplete).
 */
package com.lansarix.common.utils;

import android.util.Log;

/**
 * Rxjava工具类
 */
public class RxUtils {
    /**
     * 执行异步任务
     *
     * @param callback 异步处理数据回调
     */
    public static <E> io.reactivex.Observable<E> execute(final Callback<E> callback) {
        io.reactivex.Observable<E> observable = io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<E>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<E> emitter) throws Exception {
                // If this throws, Observable.create routes the exception to onError. Otherwise
                // onComplete is sent once the callback returns, and is ignored if the callback
                // already ended the stream.
                callback.subscribe(emitter);
                emitter.onComplete();
            }
        });

        // Subscribing here starts the work at once. The returned observable has no schedulers, and
        // each extra subscription to it runs the callback's subscribe again on the subscriber's
        // thread.
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<E>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(E value) {
                        callback.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("RxJavaUtils", "onError : value : " + e.getMessage() + "\n");
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
        return observable;
    }

    /**
     * Subclasses must implement subscribe, which emits on the io thread, and onNext and onError,
     * which receive on the main thread; onComplete is optional.
     */
    public static abstract class Callback<E> implements io.reactivex.Emitter<E>, io.reactivex.ObservableOnSubscribe<E> {
        public void onComplete() {
        }

        public abstract void onNext(E t);

        public abstract void onError(Throwable e);
    }

    /**
     * Needs only subscribe and onNext; errors and completion are ignored.
     */
    public static abstract class SimpleCallback<E> extends Callback<E> {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }
}
