/*
 * Lets the user choose the app's dark theme level, stored in preferences under KEY_NIGHT_MODE,
 * with 3 used when nothing is stored. Each change writes the new level and sets
 * KEY_NIGHT_MODE_CHANGED to true. It then applies the matching AppCompatDelegate night mode,
 * updates the bound modeState and recreates the activity so the theme takes effect. The switch
 * listener and the two mode handlers share modeState through data binding.
 */
package com.lansarix.lord.activity;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.constants.CacheKeys;
import com.lansarix.common.presenter.NoModel;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityModeNightSetBinding;
import com.lansarix.lord.global.AppState;
import com.lansarix.lord.utils.MapUtils;

/**
 * 深色模式页面
 */
@Route(path = "/app/mode_night_set_activity", name = "深色模式页面")
public class ModeNightSetActivity extends BaseDataBindingActivity<NoModel, ActivityModeNightSetBinding> {

    // stored mode: 1 = switch on, 2 = normal, 3 = deep
    private ObservableInt modeState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mode_night_set;
    }

    @Override
    protected NoModel createPresenter() {
        return new NoModel(this);
    }

    @Override
    public void initViews() {
        // Falls back to 3 when no value is stored, so a first launch starts at that level with the
        // switch off.
        final int nightLevel = PrefsHelper.getInstance().getValue(CacheKeys.KEY_NIGHT_MODE, 3);
        binding.setNightMode(modeState = new ObservableInt(nightLevel));

        // Set before the listener is attached, so restoring the saved state does not fire
        // applyNightSwitch and trigger another recreate.
        binding.switchNightMode.setChecked(nightLevel == 1);
        binding.switchNightMode.setOnCheckedChangeListener((buttonView, isChecked) -> applyNightSwitch(buttonView, isChecked));
    }

    /**
     * Switching on stores 1 and picks light or dark from MapUtils.shouldUseLightMode(); switching
     * off stores 3 and forces dark. Both paths then recreate the activity, and initViews re-reads
     * the stored level to restore the switch.
     */
    private void applyNightSwitch(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            modeState.set(1);
            PrefsHelper.getInstance().putValue(CacheKeys.KEY_NIGHT_MODE, 1);
            PrefsHelper.getInstance().putValue(CacheKeys.KEY_NIGHT_MODE_CHANGED, true);
            if (MapUtils.shouldUseLightMode()) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
        } else {
            modeState.set(3);
            PrefsHelper.getInstance().putValue(CacheKeys.KEY_NIGHT_MODE, 3);
            PrefsHelper.getInstance().putValue(CacheKeys.KEY_NIGHT_MODE_CHANGED, true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        recreate();
    }

    /**
     * Returns early when the stored level is already 3, which avoids a needless recreate.
     * Otherwise it also resets AppState.themeState to 0 before forcing dark mode.
     */
    public void onDeepMode(View view) {
        if (PrefsHelper.getInstance().getValue(CacheKeys.KEY_NIGHT_MODE, 3) == 3) {
            return;
        }

        AppState.themeState = 0;
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        PrefsHelper.getInstance().putValue(CacheKeys.KEY_NIGHT_MODE, 3);
        PrefsHelper.getInstance().putValue(CacheKeys.KEY_NIGHT_MODE_CHANGED, true);
        modeState.set(3);
        recreate();
    }

    /**
     * Same pattern for level 2 with light mode; the early return checks the stored preference, not
     * modeState.
     */
    public void onNormalMode(View view) {
        if (PrefsHelper.getInstance().getValue(CacheKeys.KEY_NIGHT_MODE, 3) == 2) {
            return;
        }

        AppState.themeState = 0;
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        PrefsHelper.getInstance().putValue(CacheKeys.KEY_NIGHT_MODE, 2);
        PrefsHelper.getInstance().putValue(CacheKeys.KEY_NIGHT_MODE_CHANGED, true);
        modeState.set(2);
        recreate();
    }


}
