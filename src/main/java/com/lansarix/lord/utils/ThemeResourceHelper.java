package com.lansarix.lord.utils;

import androidx.appcompat.app.AppCompatDelegate;

import com.lansarix.lord.R;

/**
 * Picks resources that differ between the day and night theme.
 */
public class ThemeResourceHelper {
    public static int getCheckBoxBackground() {
        return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                ? R.drawable.checkbox_agreement_night : R.drawable.checkbox_agreement_day;
    }
}
