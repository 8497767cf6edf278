/*
 * Exposes the red-packet record screen's eight views as final fields for screen code that fills
 * them directly. These are a year row with its arrow, a year label, three total text views, a tab
 * indicator and a view pager. No bindable variables exist, so nothing here changes what the views
 * show; the subclass only locates the views and passes them in.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views and variables of activity_red_packet_record.xml as the screens use them.
 */
public abstract class ActivityRedPacketRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llYear;

    /**
     * A tab indicator from the MagicIndicator library; nothing here links it to viewPager, so the
     * screen code must connect them.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView tvNicknameTotal;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalCount;

    @NonNull
    public final TextView tvYear;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameter order must match the order of casts in the subclass constructor; each argument
     * is stored unchanged.
     */
    protected ActivityRedPacketRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivArrow,
            LinearLayout llYear,
            MagicIndicator magicIndicator,
            TextView tvNicknameTotal,
            TextView tvTotalAmount,
            TextView tvTotalCount,
            TextView tvYear,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.llYear = llYear;
        this.magicIndicator = magicIndicator;
        this.tvNicknameTotal = tvNicknameTotal;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalCount = tvTotalCount;
        this.tvYear = tvYear;
        this.viewPager = viewPager;
    }

}
