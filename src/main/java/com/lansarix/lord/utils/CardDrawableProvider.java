/*
 * Lazily created singleton that turns a card type number into its card drawable from the app
 * context.
 */
package com.lansarix.lord.utils;

import android.graphics.drawable.Drawable;

import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;

public class CardDrawableProvider {
    private static volatile CardDrawableProvider instance;

    private CardDrawableProvider() {

    }

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads, and the lock is taken only while the field is still null.
     */
    public static CardDrawableProvider getInstance() {
        if (instance == null) {
            synchronized (CardDrawableProvider.class) {
                if (instance == null) {
                    instance = new CardDrawableProvider();
                }
            }
        }
        return instance;
    }
    /**
     * Types 1 to 7 map to card1a through card7a in order, so 3 gives card3a. Any other value,
     * including 0, returns null.
     */
    public Drawable getCardDrawable(int type){
        switch (type){
            case 1:
                return ResourceUtils.getContext().getDrawable(R.drawable.card1a);
            case 2:
                return ResourceUtils.getContext().getDrawable(R.drawable.card2a);
            case 3:
                return ResourceUtils.getContext().getDrawable(R.drawable.card3a);
            case 4:
                return ResourceUtils.getContext().getDrawable(R.drawable.card4a);
            case 5:
                return ResourceUtils.getContext().getDrawable(R.drawable.card5a);
            case 6:
                return ResourceUtils.getContext().getDrawable(R.drawable.card6a);
            case 7:
                return ResourceUtils.getContext().getDrawable(R.drawable.card7a);

        }
        return null;
    }
}
