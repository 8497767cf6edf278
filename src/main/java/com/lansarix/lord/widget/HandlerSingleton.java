/*
 * Holds one lazily created Handler target for the whole process. setHandler must be called before
 * sendUpdate, which posts an empty message with what = 100.
 */
package com.lansarix.lord.widget;

import android.os.Handler;

public class HandlerSingleton {

    private static HandlerSingleton instance;
    public Handler handler;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized HandlerSingleton getInstance(){
        if (instance == null){
            instance = new HandlerSingleton();
        }
        return instance;
    }

    public void setHandler(Handler mHandler){
        this.handler = mHandler;
    }

    public void sendUpdate(){
        handler.sendEmptyMessage(100);
    }

}
