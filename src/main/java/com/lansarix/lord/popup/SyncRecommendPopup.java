/*
 * Shows sync and recommend switches bound to ObservableBoolean and ObservableInt objects owned by
 * the caller, so every change made here is written straight into the caller's state. confirmFlag,
 * bound as synced, decides what a title tap does: a tap while it is set clears it, and a tap while
 * it is clear calls onSettingsClick. The icon closes the popup.
 */
package com.lansarix.lord.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.lansarix.lord.R;
import com.lansarix.lord.databinding.PopSyncRecommendBinding;

public class SyncRecommendPopup extends PopupWindow {

    public interface Listener {
        void onSettingsClick();
    }

    private Context context;
    private PopSyncRecommendBinding binding;
    private ObservableBoolean syncSwitch;
    private ObservableBoolean recommendSwitch;
    private ObservableBoolean confirmFlag;
    /**
     * Bound as recommendCount; the popup only displays it and never changes it.
     */
    private ObservableInt count;
    private Listener callback;

    public SyncRecommendPopup(Context context, ObservableBoolean syncSwitch, ObservableBoolean recommendSwitch,
                              ObservableBoolean confirmFlag, ObservableInt count, Listener callback) {
        super(context);
        this.context = context;
        this.syncSwitch = syncSwitch;
        this.recommendSwitch = recommendSwitch;
        this.confirmFlag = confirmFlag;
        this.count = count;
        this.callback = callback;
        initView();
    }

    private void initView(){
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_sync_recommend, null, false);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());

        binding.icon.setOnClickListener(v -> dismiss());
        binding.setChecked(syncSwitch);
        binding.setRecommended(recommendSwitch);
        binding.setSynced(confirmFlag);
        binding.setRecommendCount(count);
        // recommendCheck writes syncSwitch, the object bound as checked.
        binding.recommendCheck.setOnCheckedChangeListener((buttonView, isChecked) -> syncSwitch.set(isChecked));
        // syncCheck writes recommendSwitch, which is bound as recommended. Checking it also clears
        // confirmFlag, so the next title tap goes to onSettingsClick.
        binding.syncCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            recommendSwitch.set(isChecked);
            if (isChecked) confirmFlag.set(false);
        });

        binding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with confirmFlag true, the first tap sets it to false and a second
                // tap calls onSettingsClick.
                if (confirmFlag.get()) {
                    confirmFlag.set(false);
                } else {
                    callback.onSettingsClick();
                }
            }
        });
    }
}
