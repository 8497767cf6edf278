/*
 * Non-cancelable popup for a new user's gift. It sizes its image container from the screen width,
 * loads a fixed background drawable with Glide and binds the GiftBean to the layout. The close and
 * receive buttons call onDismiss or onConfirm when a listener is set, then dismiss; with
 * setCancelable(false) these two buttons are the user's only ways out.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.GiftBean;
import com.lansarix.lord.databinding.DialogNewUserRewardBinding;

public class NewUserRewardDialog extends BindingDialog<DialogNewUserRewardBinding> {

    private NewUserRewardListener listener;
    private final GiftBean reward;//新用户礼包

    public NewUserRewardDialog(@NonNull Context context, GiftBean reward, NewUserRewardListener listener) {
        super(context);
        this.listener = listener;
        this.reward = reward;
    }


    /**
     * 根据屏幕比例控制大小
     */
    private void adjustBackgroundSize() {
        ViewGroup.LayoutParams params = mBinding.layoutImage.getLayoutParams();
        // The width is the screen width times getWidthPercent from the base dialog, truncated to
        // an int.
        int layoutBgWidth = (int) (ScreenUtils2.getScreenWidth() * getWidthPercent());
        // Height keeps the 429:471 artwork ratio with integer division; for example, a width of
        // 860 gives 860 * 471 / 429 = 944.
        int layoutBgHeight = layoutBgWidth * 471 / 429;
        params.width = layoutBgWidth;
        params.height = layoutBgHeight;
        mBinding.layoutImage.setLayoutParams(params);
    }

    @Override
    protected void initViews() {
        // Back presses and touches outside the dialog do not close it.
        setCancelable(false);

        adjustBackgroundSize();
        // Integer.valueOf makes Glide use its resource-id overload of load.
        Glide.with(getContext()).load(Integer.valueOf(R.drawable.exclusive_for_new_people_bg)).into(mBinding.ivBg);


        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDismiss();
                }
                dismiss();
            }
        });

        mBinding.ivReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });

        // Hands the gift bean to the layout binding, which renders its contents.
        mBinding.setGift(reward);


    }

    @Override
    protected void addListener() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_user_reward;
    }


    public interface NewUserRewardListener {
        void onConfirm();
        void onDismiss();
    }
}
