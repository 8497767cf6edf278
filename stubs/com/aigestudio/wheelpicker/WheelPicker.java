// Stand-in for WheelPicker (cn.aigestudio.wheelpicker, not served): a NumberPicker showing each data item's text.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class WheelPicker extends NumberPicker {
    private OnWheelChangeListener listener;

    public WheelPicker(Context context) { this(context, null); }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            // onWheelScrolled gets the change in item index here, where the real WheelPicker
            // reports a scroll offset in pixels.
            if (listener != null) { listener.onWheelScrolled(newVal - oldVal); listener.onWheelSelected(newVal); }
        });
        setOnScrollListener((view, state) -> { if (listener != null) listener.onWheelScrollStateChanged(state); });
    }

    public void setData(List data) {
        String[] items = new String[data == null || data.isEmpty() ? 1 : data.size()];
        for (int i = 0; i < items.length; i++) items[i] = data == null || data.isEmpty() ? "" : String.valueOf(data.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.length - 1);
        setDisplayedValues(items);
        setValue(0);
    }

    public int getCurrentItemPosition() { return getValue(); }

    public void setSelectedItemPosition(int position) { setValue(position); }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) { this.listener = listener; }

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }
}
