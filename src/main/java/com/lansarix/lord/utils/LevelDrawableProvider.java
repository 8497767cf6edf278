/*
 * Maps a territory level to its badge drawable through a fixed table, shared as one instance.
 */
package com.lansarix.lord.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;

/**
 * Badge drawable of a territory level (1..7); null for other levels.
 */
public class LevelDrawableProvider {
    private static final LevelDrawableProvider INSTANCE = new LevelDrawableProvider();
    /**
     * Index i holds the badge of level i + 1, so this order must match the levels.
     */
    private static final int[] LEVELS = {R.drawable.territory_level_1, R.drawable.territory_level_2,
            R.drawable.territory_level_3, R.drawable.territory_level_4, R.drawable.territory_level_5,
            R.drawable.territory_level_6, R.drawable.territory_level_7};

    public static LevelDrawableProvider getInstance() {
        return INSTANCE;
    }

    public Drawable getLevelDrawable(int level) {
        // Levels below 1 or above 7 return null; level 3 loads LEVELS[2], the territory_level_3
        // badge.
        if (level < 1 || level > LEVELS.length) return null;
        return ContextCompat.getDrawable(ResourceUtils.getContext(), LEVELS[level - 1]);
    }
}
