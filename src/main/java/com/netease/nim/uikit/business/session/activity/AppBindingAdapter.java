/*
 * Data-binding adapters that set a view's top margin from layout attributes, in two forms: a plain
 * int, or, for LinearLayout views only, an int plus a float offset. Each reads the view's current
 * layout params and writes topMargin only when they are LinearLayout, FrameLayout or
 * RelativeLayout params. With any other params, or none, the call changes nothing.
 */
package com.netease.nim.uikit.business.session.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.BindingAdapter;

public class AppBindingAdapter {

    /**
     * Both attributes must be bound for this overload to apply. The int cast truncates the sum
     * toward zero, so 10 and 2.7 give a margin of 12, and -3 and 0.5 give -2.
     */
    @BindingAdapter({"custom_layout_marginTop", "custom_layout_marginTop_plus"})
    public static void setCustom_layout_marginTop(LinearLayout custom_view, int custom_layout_marginTop, float custom_layout_marginTop_plus) {
        ViewGroup.LayoutParams layoutParams = custom_view.getLayoutParams();
        if(layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams)custom_view.getLayoutParams()).topMargin = (int) (custom_layout_marginTop + custom_layout_marginTop_plus);
        }
        else if(layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams)custom_view.getLayoutParams()).topMargin = (int) (custom_layout_marginTop + custom_layout_marginTop_plus);
        }
        else if(layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams)custom_view.getLayoutParams()).topMargin = (int) (custom_layout_marginTop + custom_layout_marginTop_plus);
        }
    }

    /**
     * topMargin is measured in pixels, so the bound int must already be a pixel value, not dp.
     */
    @BindingAdapter("custom_layout_marginTop")
    public static void setCustom_layout_marginTop(View custom_view, int custom_layout_marginTop) {
        ViewGroup.LayoutParams layoutParams = custom_view.getLayoutParams();
        if(layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams)custom_view.getLayoutParams()).topMargin = custom_layout_marginTop;
        }
        else if(layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams)custom_view.getLayoutParams()).topMargin = custom_layout_marginTop;
        }
        else if(layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams)custom_view.getLayoutParams()).topMargin = custom_layout_marginTop;
        }
    }
}
