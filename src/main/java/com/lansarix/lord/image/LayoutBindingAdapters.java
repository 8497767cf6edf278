/*
 * Binding adapters that set a view's top margin, pass nickname attributes on to
 * CustomNicknameView, and render emoji codes in text through MoonUtil using the NimUIKit context.
 */
package com.lansarix.lord.image;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.BindingAdapter;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.lansarix.lord.customview.CustomNicknameView;

public class LayoutBindingAdapters {
    @BindingAdapter({"custom_layout_marginTop"})
    public static void setCustomMarginTop(View view, int marginTop) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only LinearLayout, FrameLayout and RelativeLayout params get the margin; any other or
        // null params are left unchanged. The value is applied in pixels, as given.
        if (layoutParams instanceof LinearLayout.LayoutParams)
            ((LinearLayout.LayoutParams) view.getLayoutParams()).topMargin = marginTop;
        else if (layoutParams instanceof FrameLayout.LayoutParams)
            ((FrameLayout.LayoutParams) view.getLayoutParams()).topMargin = marginTop;
        else if (layoutParams instanceof RelativeLayout.LayoutParams)
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).topMargin = marginTop;
    }

    /**
     * All five attributes are required, so a layout that binds only some of them does not match
     * this adapter.
     */
    @BindingAdapter({"uid", "nickname", "isLeader", "hatLevel", "isManager"})
    public static void setNicknameInfo(CustomNicknameView customNicknameView, String str, String str2, int i, int i2, int i3) {
        customNicknameView.bindData(str, str2, i, i2, i3);
    }

    /**
     * Unlike setContentText, a null text is passed straight to MoonUtil here.
     */
    @BindingAdapter({"eomjiString"})
    public static void setEmojiString(View view, String text) {
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), view, text, 0);
    }

    /**
     * Shows the text with its emoji codes drawn as emoji; null shows nothing.
     */
    public static void setContentText(TextView textView, String text) {
        if (text == null) {
            textView.setText("");
            return;
        }
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), textView, text, 0);
    }
}
