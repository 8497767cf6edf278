/*
 * A TextSwitcher that cycles through a list of strings, sliding each new one up into place at a
 * fixed interval. setTextStyle must run before setAnimTime, because setFactory there builds the
 * switcher's child views from the current style fields. setTextStillTime must run before
 * startTextLoop, because it creates the handler the loop posts to. Each tick advances currentIndex
 * and shows the item at that index modulo the list size. Clicks report that same position, and
 * detaching clears any pending ticks.
 */
package com.lansarix.lord.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * 垂直循环滚动的TextView
 *
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private Context context;
    private ArrayList<String> textList;
    private float textSize = 16.0f;
    private int padding = 5;
    private int textColor = android.R.color.black;
    /**
     * -1 means nothing has been shown yet. The value then grows by one each tick with no upper
     * limit.
     */
    private int currentIndex = -1;
    private OnItemClickListener onItemClickListener;
    private Handler handler;


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public VerticalTextview(Context context) {
        this(context, null);
        this.context = context;
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.textList = new ArrayList<>();
    }

    /**
     * 若是在TextView的初始化方法中使用（无论是构造方法还是onMeasure方法），getLineCount()的返回值是0,所以需要在TextView的布局或者大小发生变化时调用setLines(1)和setLines(2)。
     */
    @Override
    public View makeView() {
        final TextView textView = new TextView(context);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setMaxLines(2);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(padding, padding, padding, padding);
        // textColor is a color resource id, as callers pass to setTextStyle.
        textView.setTextColor(getContext().getResources().getColor(textColor));
        textView.setTextSize(textSize);
        //初始化的时候是没效果的
        textView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Runs before every draw, so the view holds one line for short text and
                        // two for longer text. This works because getLineCount is 0 during
                        // creation. Returning true lets the draw go ahead.
                        if (textView.getLineCount() <= 1) {
                            textView.setLines(1);
                        } else {
                            textView.setLines(2);
                        }
                        return true;
                    }
                });

        textView.setClickable(true);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && textList.size() > 0 && currentIndex != -1) {
                    // The modulo maps the unbounded counter to a list position. For example, 3
                    // items with currentIndex 7 report position 1.
                    onItemClickListener.onItemClick(currentIndex % textList.size());
                }
            }
        });

        return textView;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // Removes every pending tick, so the loop stops once the view leaves the window.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 开启动画
     *
     * @param animTime 动画时间ms
     */
    public void setAnimTime(long animTime) {
        setFactory(this);

        // animTime is used both as the duration in ms and as the slide distance in pixels. For
        // example, 300 slides the new text in from 300px below and the old text out to 300px
        // above, each over 300ms.
        TranslateAnimation translateAnimationIn = new TranslateAnimation(0.0f, 0.0f, animTime, 0.0f);
        translateAnimationIn.setDuration(animTime);
        translateAnimationIn.setInterpolator(new AccelerateInterpolator());

        TranslateAnimation translateAnimationOut = new TranslateAnimation(0.0f, 0.0f, 0.0f, -animTime);
        translateAnimationOut.setDuration(animTime);
        translateAnimationOut.setInterpolator(new AccelerateInterpolator());

        setInAnimation(translateAnimationIn);
        setOutAnimation(translateAnimationOut);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置滚动的内容
     */
    public void setTextList(ArrayList<String> textList) {
        this.textList.clear();
        this.textList.addAll(textList);
        // Resetting to -1 makes the next tick show item 0 of the new list.
        this.currentIndex = -1;
    }

    /**
     * 设置停留的时间
     *
     * @param time 每次滚动的间隔时间
     */
    public void setTextStillTime(final long time) {

        // The Handler is bound to the looper of the thread that calls this method.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        if (textList.size() > 0) {
                            currentIndex++;
                            setText(textList.get(currentIndex % textList.size()));
                        }
                        // Rescheduling happens even when the list is empty, so the loop keeps
                        // polling until message 1 or detach removes it.
                        handler.sendEmptyMessageDelayed(0, time);
                        break;

                    case 1:
                        handler.removeMessages(0);
                        break;

                }
            }
        };
    }

    /**
     * 设置文本的显示样式
     */
    public void setTextStyle(float textSize, int padding ,int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
    }

    public void startTextLoop() {
        // Each call starts another chain of tick messages. Calling it twice without a stop makes
        // items advance twice per interval.
        handler.sendEmptyMessage(0);
    }
}
