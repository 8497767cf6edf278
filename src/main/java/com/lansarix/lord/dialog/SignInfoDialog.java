/*
 * Daily sign-in popup. It sizes a card to 80% of the screen width, derives the reward-button and
 * day-tile sizes from that width, shows the consecutive-day count with the number highlighted, and
 * adds one DaySignView per reward day. adjustLayoutSizes must run before the tiles are added
 * because it sets itemWidth and itemHeight. The receive button notifies the listener but does not
 * close the dialog; only the close icon dismisses it.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.SignInfo;
import com.lansarix.lord.customview.DaySignView;
import com.lansarix.lord.databinding.DialogSignInfoBinding;

import java.util.List;

public class SignInfoDialog extends BindingDialog<DialogSignInfoBinding> {


    private final SignInfo signInfo;
    private final SignInfoListener listener;

    public SignInfoDialog(@NonNull Context context, SignInfo signInfo, SignInfoListener listener) {
        super(context);
        this.signInfo = signInfo;
        this.listener = listener;
    }

    /**
     * Tile size computed in adjustLayoutSizes and used when adding day views; it is zero until
     * then.
     */
    private int itemWidth;
    private int itemHeight;

    /**
     * 根据屏幕比例控制大小
     */
    private void adjustLayoutSizes() {

        // For example, on a 1080px-wide screen the card is 864 wide and 864 * 614 / 490 = 1082
        // tall.
        double result = DensityUtils.getScreenWidth() * 0.8;
        int layoutCardWidth = (int) result;
        //签到卡片背景 490:614
        int layoutCardHeight = layoutCardWidth * 614 / 490;
        ViewGroup.LayoutParams params_1 = mBinding.layoutCard.getLayoutParams();
        params_1.width = layoutCardWidth;
        params_1.height = layoutCardHeight;
        mBinding.layoutCard.setLayoutParams(params_1);

        //领取按钮比例 291:83
        int buttonWidth = layoutCardWidth * 290 / 490;
        // With the same 864 card, the button is 864 * 290 / 490 = 511 wide and 511 * 83 / 291 =
        // 145 tall, which gives a top margin of -72.
        int buttonHeight = buttonWidth * 83 / 291;
        LinearLayout.LayoutParams params_2 = (LinearLayout.LayoutParams) mBinding.ivReceiveReward.getLayoutParams();
        params_2.width = buttonWidth;
        params_2.height = buttonHeight;
        //底部领取按钮一半在卡片内，一半在卡片外
        params_2.topMargin = -(buttonHeight / 2);

        //每一项的宽高
        //天数view宽高比例104 ：124
        itemWidth = layoutCardWidth * 104 / 490;
        // With the same 864 card, each tile is 864 * 104 / 490 = 183 wide and 183 * 124 / 104 =
        // 218 tall.
        itemHeight = itemWidth * 124 / 104;
    }


    @Override
    protected void initViews() {

        adjustLayoutSizes();

        showContinuousDays();

        mBinding.ivClose.setOnClickListener(view -> dismiss());
        mBinding.ivReceiveReward.setOnClickListener(view -> {
            if (listener != null) {
                // The reward button only notifies; the dialog stays open until ivClose is tapped
                // or the caller dismisses it.
                listener.onConfirm();
            }
        });

        // Index of the day to highlight, compared with each tile's 0-based index, so a value
        // outside the list highlights no tile.
        int position = signInfo.getRewardDays();
        List<SignInfo.SignDaysReward> signDaysRewards = signInfo.getSignDaysReward();
        // With no reward days, the card and the continuous-day text still show, just without
        // tiles.
        if (signDaysRewards == null || signDaysRewards.size() <= 0) {
            return;
        }
        for (int i = 0; i < signDaysRewards.size(); i++) {
            DaySignView view = new DaySignView(getContext());
            view.setSignDay(signDaysRewards.get(i), i == position);
            // The first three days go into layoutDays and the rest into layoutLine1; for example,
            // seven rewards are split 3 and 4.
            if (i < 3) {
                mBinding.layoutDays.addView(view, itemWidth, itemHeight);
            } else {
                mBinding.layoutLine1.addView(view, itemWidth, itemHeight);
            }
        }
    }


    /**
     * 填充连续签到天数
     */
    private void showContinuousDays() {
        //连续签到
        String days = String.valueOf(signInfo.getContinuousSignDays());
        String text = getContext().getResources().getString(R.string.has_continue_sign_d_days, days);
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff1b1b"));
        // Colours the first occurrence of the day number in the formatted text; for example, a
        // count of 5 highlights the single character 5.
        int dayStartIndex = text.indexOf(days);
        int dayEndIndex = dayStartIndex + days.length();
        // The exclusive end stops at dayEndIndex, so the text after the number keeps its normal
        // colour.
        spannableString.setSpan(colorSpan, dayStartIndex, dayEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvContinueSignDay.setText(spannableString);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign_info;
    }


    public interface SignInfoListener {
        void onConfirm();
    }
}
