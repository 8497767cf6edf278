/*
 * Bottom sheet with details of a recommended user, bound from a single RecommendUserBean and
 * placed with a vertical offset given by the caller. Tapping the user area reports the bean's uid,
 * and tapping the recommender area reports its recommendId. Both go through onUserIdSelected as
 * strings.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.RecommendUserBean;
import com.lansarix.lord.databinding.DialogRecommendDetailBinding;

public class RecommendUserDialog extends BindingDialog<DialogRecommendDetailBinding> {

    private RecommendUserBean userBean;
    private RecommendSelectListener listener;
    /**
     * Given by the caller and returned from getYOffset for the base to place the sheet.
     */
    private int yOffset;

    public RecommendUserDialog(@NonNull Context context, RecommendUserBean userBean, int yOffset) {
        super(context, R.style.dialog_transparent);
        this.userBean = userBean;
        this.yOffset = yOffset;
    }

    /**
     * Optional. Without it taps do nothing, as each handler checks for null at click time, so a
     * listener set after show() still works.
     */
    public void setListener(RecommendSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recommend_detail;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getYOffset() {
        return yOffset;
    }

    @Override
    protected float getWidthPercent() {
        return 1F;
    }

    @Override
    protected void initViews() {
        mBinding.setRecommendUserInfo(userBean);
        mBinding.layoutUser.setOnClickListener(view -> {
            if (listener != null) {
                listener.onUserIdSelected(String.valueOf(userBean.getUid()));
            }
        });
        mBinding.layoutRecommender.setOnClickListener(view -> {
            if (listener != null) {
                listener.onUserIdSelected(String.valueOf(userBean.getRecommendId()));
            }
        });
        // Lets the description text scroll inside its own bounds when it is longer than the view.
        mBinding.tvDescription.setMovementMethod(new ScrollingMovementMethod());
    }

    public interface RecommendSelectListener {
        void onUserIdSelected(String userId);
    }
}
