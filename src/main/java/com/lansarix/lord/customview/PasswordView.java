/*
 * Turns a finger drag across the child cells of an inflated container into a digit string and
 * reports a match to a listener. ACTION_DOWN resets the string. Each ACTION_MOVE appends the
 * 1-based index of the child under the finger. ACTION_UP or ACTION_CANCEL compares the result with
 * a fixed digit string and calls OnSuccessListener.onSuccess on a match.
 */
package com.lansarix.lord.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lansarix.lord.R;
import com.lansarix.lord.databinding.LayoutPasswordBinding;

public class PasswordView extends LinearLayout {

    /**
     * Digits collected during the current gesture; it is assigned only on ACTION_DOWN.
     */
    private String password;
    private LayoutPasswordBinding binding;

    public PasswordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Move events arrive many times while the finger stays on one cell, so a digit equal to the
     * last one is dropped. Moving over cells 1,1,2,2,1 gives "121", which also means a value can
     * never hold the same digit twice in a row.
     */
    private void appendDigit(int digit) {
        if (!password.endsWith(String.valueOf(digit))) {
            password += String.valueOf(digit);
        }
    }

    /**
     * Compares the event's raw screen coordinates with the view's on-screen bounds, edges
     * included, so it works for children at any nesting depth.
     */
    private boolean isTouchInside(View v, MotionEvent event) {
        boolean flag = false;
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + v.getWidth();
        int bottom = top + v.getHeight();
        if (event.getRawX() < left || event.getRawX() > right ||
                event.getRawY() < top || event.getRawY() > bottom) {
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_password, this, true);
    }

    private void checkPassword() {
        // TextUtils.equals accepts null, so a gesture that never set the string just fails the
        // match.
        if (TextUtils.equals(password,"12121232")){
            if (listener != null) {
                listener.onSuccess();
            }
        }

    }

    private OnSuccessListener listener;

    /**
     * The first child containing the touch wins, and child index i becomes digit i+1, so child 0
     * is "1".
     */
    private void handleTouchMove(MotionEvent event) {
        for (int i = 0; i < binding.container.getChildCount(); i++) {
            View child = binding.container.getChildAt(i);
            if (isTouchInside(child, event)) {
                appendDigit(i + 1);
                break;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                checkPassword();
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouchMove(event);
                break;
            case MotionEvent.ACTION_DOWN:
                password = "";
                break;
        }
        // Consuming every event, including ACTION_DOWN, is what makes the later MOVE and UP events
        // come to this view.
        return true;
    }

    public void setListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    public interface OnSuccessListener{
        void onSuccess();
    }
}
