/*
 * Builds a title bar entirely in code from three children: a back icon on the start edge that
 * calls onBackPressed on the hosting Activity, a single-line centered title, and a more icon on
 * the end edge whose click goes to an optional listener. No XML attributes are read, so the title
 * can be set only through setTopbarTitleText.
 */
package com.lansarix.common.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansarix.common.R;
import com.lansarix.common.utils.DensityUtils;

/**
 * 简单标题栏：左侧返回(关闭所在Activity)，中间标题，右侧"更多"按钮
 */
public class NewTopbar extends RelativeLayout {

    private final TextView titleText;
    private OnTopbarRightClickListener rightListener;

    public NewTopbar(Context context) {
        this(context, null);
    }

    public NewTopbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewTopbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // size is both the width of each side icon and the title's side margin, and pad is the
        // inset around each icon image.
        int size = DensityUtils.dp2px(context, 48);
        int pad = DensityUtils.dp2px(context, 12);

        ImageView left = new ImageView(context);
        left.setImageResource(R.drawable.common_topbar_back);
        left.setPadding(pad, pad, pad, pad);
        left.setOnClickListener(v -> {
            // Back does nothing when the context is not an Activity, for example a wrapped
            // context.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        LayoutParams lp = new LayoutParams(size, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_START);
        addView(left, lp);

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setTextColor(Color.parseColor("#141414"));
        titleText.setGravity(Gravity.CENTER);
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_IN_PARENT);
        // Margins equal to the icon width keep the centered title clear of both icons, and a long
        // title ends in an ellipsis instead of running under them.
        lp.leftMargin = size;
        lp.rightMargin = size;
        addView(titleText, lp);

        ImageView right = new ImageView(context);
        right.setImageResource(R.drawable.icon_more_black);
        right.setPadding(pad, pad, pad, pad);
        right.setOnClickListener(v -> {
            // Clicks are dropped while no listener is set.
            if (rightListener != null) rightListener.onClickTopbarRight();
        });
        lp = new LayoutParams(size, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_END);
        addView(right, lp);
    }

    public void setTopbarTitleText(String title) {
        titleText.setText(title);
    }

    public void setOnClickTopbarRightListener(OnTopbarRightClickListener listener) {
        this.rightListener = listener;
    }

    public interface OnTopbarRightClickListener {
        void onClickTopbarRight();
    }
}
