/*
 * Builds a configurable title bar in code: a start area with either a back icon or a cancel text,
 * a centered single-line title, an end area holding a text and an image button, and a 1px divider
 * along the bottom. Left clicks go to a listener if one is set, or else to the hosting Activity's
 * onBackPressed; right clicks go to an optional listener. XML attributes supply the title, right
 * text and image, and choose the left mode and right type, which setLeftMode and setRightType can
 * also switch at runtime. Getters expose the child views for restyling, and setExtendStatusBar
 * adds status-bar padding and grows a fixed height to match.
 */
package com.lansarix.common.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansarix.common.R;
import com.lansarix.common.utils.DensityUtils;

/**
 * 通用标题栏：左侧返回（或"取消"文字），中间标题，右侧文字或图片按钮
 */
public class Topbar extends RelativeLayout {
    /** 左侧：0 返回图标，1 "取消"文字 */
    public static final int LEFT_MODE_ICON = 0;
    /**
     * Only LEFT_MODE_TEXT changes anything; any other value shows the icon.
     */
    public static final int LEFT_MODE_TEXT = 1;
    /** 右侧：0 不显示，1 图片，2 文字 */
    public static final int RIGHT_TYPE_NONE = 0;
    /**
     * Any value other than IMAGE or TEXT hides both right buttons.
     */
    public static final int RIGHT_TYPE_IMAGE = 1;
    public static final int RIGHT_TYPE_TEXT = 2;

    /**
     * Each child view is created once in the constructor; the getters return these same instances,
     * so changes made through them stay in place.
     */
    private ImageView iv_left;
    private TextView tv_left;
    private TextView tv_Title;
    private TextView tv_right;
    private ImageView iv_right;
    private LinearLayout ll_rightOption;
    private View topbarDivider;
    /**
     * While null, both left views fall back to onBackPressed on the hosting Activity.
     */
    private OnClickTopbarLeftListener leftListener;
    private OnClickTopbarRightListener rightListener;

    public Topbar(Context context) {
        this(context, null);
    }

    public Topbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Topbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = DensityUtils.dp2px(context, 12);
        iv_left = new ImageView(context);
        iv_left.setImageResource(R.drawable.common_topbar_back);
        iv_left.setPadding(pad, pad, pad, pad);
        // The back icon is 48dp wide and fills the bar's height.
        LayoutParams lp = new LayoutParams(DensityUtils.dp2px(context, 48), LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_START);
        addView(iv_left, lp);

        // tv_left shares the start edge with iv_left and starts hidden, so the icon shows by
        // default; setLeftMode shows exactly one of them.
        tv_left = newText(context, 15);
        tv_left.setText(R.string.common_topbar_cancel);
        tv_left.setVisibility(GONE);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_START);
        addView(tv_left, lp);

        tv_Title = newText(context, 17);
        tv_Title.setSingleLine();
        tv_Title.setEllipsize(TextUtils.TruncateAt.END);
        // The title is capped at the screen width minus 140dp, leaving room for the side buttons,
        // so a long title ends in an ellipsis; the width is read once, at construction.
        tv_Title.setMaxWidth(DensityUtils.getScreenWidth() - DensityUtils.dp2px(context, 140));
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(tv_Title, lp);

        // tv_right and iv_right sit side by side in this horizontal container, so when both are
        // visible the text comes before the image.
        ll_rightOption = new LinearLayout(context);
        ll_rightOption.setGravity(Gravity.CENTER_VERTICAL);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_END);
        addView(ll_rightOption, lp);

        tv_right = newText(context, 15);
        // Both right buttons start hidden; without XML attributes the end area stays empty until
        // setRightText, setRightImage or setRightType is called.
        tv_right.setVisibility(GONE);
        ll_rightOption.addView(tv_right, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        iv_right = new ImageView(context);
        iv_right.setPadding(pad, pad, pad, pad);
        iv_right.setVisibility(GONE);
        ll_rightOption.addView(iv_right, new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 48), LayoutParams.MATCH_PARENT));

        topbarDivider = new View(context);
        topbarDivider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // A height of 1 here is in pixels, not dp.
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(topbarDivider, lp);

        // One handler serves both left views, so the icon and the cancel text behave the same.
        OnClickListener left = v -> {
            if (leftListener != null) {
                leftListener.onTopbarLeftClick();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        };
        iv_left.setOnClickListener(left);
        tv_left.setOnClickListener(left);
        // One handler serves both right views, and clicks are dropped while no listener is set.
        OnClickListener right = v -> {
            if (rightListener != null) rightListener.onClickTopbarRight();
        };
        tv_right.setOnClickListener(right);
        iv_right.setOnClickListener(right);

        // Attributes are read only when the bar is inflated from XML; the code-only constructor
        // keeps the defaults: back icon, hidden right buttons and no title.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Topbar);
            // A missing topbarTitle yields null, which the TextView shows as empty.
            setTopbarTitleText(a.getString(R.styleable.Topbar_topbarTitle));
            String rightText = a.getString(R.styleable.Topbar_topbarRightText);
            if (rightText != null) tv_right.setText(rightText);
            // 0 is the fallback when no image is given, and the icon is then left unset.
            int rightImage = a.getResourceId(R.styleable.Topbar_topbarRightImage, 0);
            if (rightImage != 0) iv_right.setImageResource(rightImage);
            // These run last, so the visibility chosen in XML replaces the defaults set above.
            setLeftMode(a.getInt(R.styleable.Topbar_topbarLeftMode, LEFT_MODE_ICON));
            setRightType(a.getInt(R.styleable.Topbar_topbarRightType, RIGHT_TYPE_NONE));
            a.recycle();
        }
    }

    /**
     * Creates a centered #141414 label at the given sp size with 15dp horizontal padding, shared
     * by the cancel text, the title and the right text.
     */
    private TextView newText(Context context, int sp) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.parseColor("#141414"));
        tv.setGravity(Gravity.CENTER);
        int pad = DensityUtils.dp2px(context, 15);
        tv.setPadding(pad, 0, pad, 0);
        return tv;
    }

    public void setTopbarTitleText(String title) {
        tv_Title.setText(title);
    }

    public void setLeftMode(int mode) {
        // Any mode other than LEFT_MODE_TEXT, including unknown values, shows the icon and hides
        // the text.
        iv_left.setVisibility(mode == LEFT_MODE_TEXT ? GONE : VISIBLE);
        tv_left.setVisibility(mode == LEFT_MODE_TEXT ? VISIBLE : GONE);
    }

    public void setRightType(int type) {
        // Each type shows at most one right button; RIGHT_TYPE_NONE or any unknown value hides
        // both.
        iv_right.setVisibility(type == RIGHT_TYPE_IMAGE ? VISIBLE : GONE);
        tv_right.setVisibility(type == RIGHT_TYPE_TEXT ? VISIBLE : GONE);
    }

    /** 设置右侧文字即显示它 */
    public void setRightText(String text) {
        tv_right.setText(text);
        // Shows the text without hiding iv_right, so both can be visible at once.
        tv_right.setVisibility(VISIBLE);
    }

    /** 设置右侧图片即显示它；之后按规则显隐的调用方仍可再设 */
    public void setRightImage(int resId) {
        iv_right.setImageResource(resId);
        // Also leaves tv_right as it was.
        iv_right.setVisibility(VISIBLE);
    }

    public void setLeftImage(int resId) {
        iv_left.setImageResource(resId);
    }

    public void setTopbarTitleTextColor(int color) {
        tv_Title.setTextColor(color);
    }

    /** 延伸到状态栏下：顶部留出状态栏高度 */
    public void setExtendStatusBar(boolean extend) {
        int top = extend ? com.lansarix.common.utils.ScreenUtils.getStatusBarHeight(getContext()) : 0;
        // added is the change in top padding: switching from 0 to a 24px status bar gives +24,
        // switching back gives -24, and repeating a call with the same flag adds 0.
        int added = top - getPaddingTop();
        setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
        android.view.ViewGroup.LayoutParams params = getLayoutParams();
        // Only a fixed positive height grows: MATCH_PARENT and WRAP_CONTENT are negative constants
        // and are left alone, since wrap content already counts the padding, and a height of 0 is
        // skipped too.
        if (params != null && params.height > 0) {
            params.height += added;
            setLayoutParams(params);
        }
    }

    public void setOnClickTopbarLeftListener(OnClickTopbarLeftListener listener) {
        this.leftListener = listener;
    }

    public void setOnClickTopbarRightListener(OnClickTopbarRightListener listener) {
        this.rightListener = listener;
    }

    /**
     * Callers may restyle the returned views directly, for example to change the back icon or the
     * title color.
     */
    public ImageView getIv_left() {
        return iv_left;
    }

    public ImageView getIv_right() {
        return iv_right;
    }

    public TextView getTv_Title() {
        return tv_Title;
    }

    public TextView getTv_right() {
        return tv_right;
    }

    public LinearLayout getLl_rightOption() {
        return ll_rightOption;
    }

    public View getTopbarDivider() {
        return topbarDivider;
    }

    public interface OnClickTopbarLeftListener {
        void onTopbarLeftClick();
    }

    public interface OnClickTopbarRightListener {
        void onClickTopbarRight();
    }
}
