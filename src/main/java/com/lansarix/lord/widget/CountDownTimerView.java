/*
 * Countdown label driven by a java.util.Timer. start schedules a task that runs once a second,
 * beginning immediately; it lowers expireTime (in seconds) under the view's lock and posts a
 * message to the handler. The handler formats the remaining time as days, hours, minutes and
 * seconds through the string resource showFormat. When the time reaches zero the label shows all
 * zeros, the timer stops and the listener's onRefresh is called. Every tick reads showFormat and
 * the listener, so both should be set before start.
 */
package com.lansarix.lord.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 倒计时时间控件
 */
@SuppressLint("HandlerLeak")
public class CountDownTimerView extends LinearLayout {

    private Context context;
    private Timer timer;
    private TextView timeView;
    /**
     * Remaining seconds. setTime multiplies this value by 1000, so the default 10 * 1000 counts as
     * that many seconds. It is volatile because the timer thread writes it and the handler thread
     * reads it.
     */
    private volatile long expireTime = 10 * 1000;
    OnTimeOutListener timeOutListener;
    int showFormat;

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        View rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_countdowntimer, this);
        timeView = rootView.findViewById(R.id.tv_count_down);
    }

    private void setTime(long time) {

        try {
            // 秒转毫秒
            long millis = time * 1000;
            // This branch runs on the tick that brings expireTime to 0, and on any tick after
            // that.
            if (millis <=0){
                String str = String.format(ResourceUtils.getString(showFormat),"00","00","00","00");
                timeView.setText(str);
                stop();
                timeOutListener.onRefresh();
                return;
            }

            // 天、小时、分、秒
            long days = millis / (1000 * 60 * 60 * 24);

            long hours = (millis - days * (1000 * 60 * 60 * 24))
                    / (1000 * 60 * 60);

            long minutes = (millis - days * (1000 * 60 * 60 * 24) - hours
                    * (1000 * 60 * 60))
                    / (1000 * 60);

            long seconds = (millis - days * (1000 * 60 * 60 * 24) - hours
                    * (1000 * 60 * 60) - minutes * (1000 * 60))
                    / 1000;



            String formatStr = ResourceUtils.getString(showFormat);
            // The format receives four strings. Values below 10 get a leading 0; larger day counts
            // keep all their digits.
            String str = String.format(formatStr, days < 10 ? "0" + days : days + "", hours < 10
                    ? "0" + hours : hours + "", minutes < 10 ? "0" + minutes
                    : minutes + "", seconds < 10 ? "0" + seconds : seconds + "");
            timeView.setText(str);

        } catch (Exception e) {
            e.printStackTrace();
            stop();
        }

    }

    /**
     * The handler binds to the looper of the thread that constructs the view, so setTime runs
     * there and not on the timer thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            setTime(expireTime);
        }
    };

    public void start() {
        // start does nothing while a timer is running. stop clears the field, so a later start
        // creates a new timer.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (CountDownTimerView.this) {
                        // The first tick runs at once, so a count that starts at 5 first shows 4.
                        if (expireTime > 0) {
                            expireTime--;
                        }
                    }
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public long getExpireTime() {
        return expireTime;
    }

    /**
     * Synchronized on the same object as the tick's decrement.
     */
    public synchronized void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setOnTimeOutListener(OnTimeOutListener listener) {
        timeOutListener = listener;
    }

    /**
     * 定时过期回调接口
     */
    public interface OnTimeOutListener {
        void onRefresh();
    }


    public void setShowFormat(int showFormat) {
        this.showFormat = showFormat;
    }

    public void setTextColor(int color){
        if (timeView!=null){
            timeView.setTextColor(color);
        }
    }

    public void setTextSize(float size) {
        if(timeView!=null){
            timeView.setTextSize(size);
        }
    }
}
