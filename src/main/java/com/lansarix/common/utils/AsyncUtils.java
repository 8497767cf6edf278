/*
 * Runs a task's run method on an RxJava io thread and delivers what it emits to onNext, and any
 * failure to onError, on the Android main thread.
 */
package com.lansarix.common.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 在io线程执行任务，结果回到主线程
 */
public class AsyncUtils {

    public static <T> Disposable execute(final AsyncTask<T> task) {
        // An exception thrown from run also reaches onError. Dispose the returned Disposable when
        // the screen goes away to stop further delivery.
        return Observable.create(task::run)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(task::onNext, task::onError);
    }

    public abstract static class AsyncTask<T> {
        /**
         * io线程执行，通过emitter发出结果
         */
        public abstract void run(ObservableEmitter<T> emitter) throws Exception;

        /**
         * 主线程收到结果
         */
        public abstract void onNext(T t);

        public void onError(Throwable e) {
            e.printStackTrace();
        }
    }
}
