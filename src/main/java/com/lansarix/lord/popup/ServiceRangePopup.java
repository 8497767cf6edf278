/*
 * Edits a service range in a popup whose locked state lives in the caller's ObservableBoolean,
 * which the layout binds as selected. Tapping toggleIcon unlocks editing, and tapping label locks
 * it again; mapView sends the trimmed text to onSearch. Closing while unlocked either saves the
 * entry through onSave or re-locks. setRange lets the caller push new text in later.
 */
package com.lansarix.lord.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.lansarix.lord.R;
import com.lansarix.lord.databinding.PopServiceRangeBinding;

public class ServiceRangePopup extends PopupWindow {

    public interface RangeCallback {
        void onSave(String range);
        void onSearch(String input);
    }

    private String range;
    private RangeCallback callback;
    private Context context;
    private PopServiceRangeBinding binding;
    /**
     * Shared with the caller, so changes made here are seen by the caller and persist after the
     * popup closes.
     */
    private ObservableBoolean locked;

    public ServiceRangePopup(Context context, ObservableBoolean locked, String range, RangeCallback callback) {
        super(context);
        this.context = context;
        this.locked = locked;
        this.range = range;
        this.callback = callback;
        initView();
    }

    /**
     * Every way of closing runs through here, including outside touches and closeView. While
     * unlocked, an empty, zero or unparseable entry such as "0" or "000" re-locks without saving,
     * and any other entry like "15" goes to onSave.
     */
    @Override
    public void dismiss() {
        if (!locked.get()) {
            String input = binding.editText.getText().toString().trim();
            // A non-empty entry is parsed with Integer.parseInt; text that is not an
            // int-range integer re-locks without saving.
            boolean zero;
            try {
                zero = TextUtils.isEmpty(input) || Integer.parseInt(input) == 0;
            } catch (NumberFormatException e) {
                zero = true;
            }
            if (zero) {
                locked.set(true);
            } else {
                // locked stays false after a save, so the next dismiss saves again unless label or
                // the caller sets it back to true.
                callback.onSave(input);
            }
        }
        // The window closes in every case, after any save or re-lock.
        super.dismiss();
    }

    @SuppressLint("WrongConstant")
    private void initView(){
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_service_range, null, false);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(binding.getRoot());
        // The layout reads locked and range through data binding, so later changes to locked
        // update the view without extra calls here.
        binding.setSelected(locked);
        binding.setText(range);
        binding.closeView.setOnClickListener(v -> dismiss());
        binding.mapView.setOnClickListener(v -> {
            if (callback != null) {
                // Search sends the current trimmed text without saving it or changing locked.
                String input = binding.editText.getText().toString().trim();
                callback.onSearch(input);
            }
        });
        binding.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locked.set(true);
            }
        });
        binding.toggleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locked.set(false);
            }
        });
    }

    /**
     * Replaces the shown text from outside. executePendingBindings applies the new text at once,
     * so the cursor is placed at the end of the new text rather than at the old text's length.
     */
    public void setRange(String range) {
        this.range = range;
        binding.setText(range);
        binding.executePendingBindings();
        binding.editText.setSelection(binding.editText.getText().length());
    }
}
