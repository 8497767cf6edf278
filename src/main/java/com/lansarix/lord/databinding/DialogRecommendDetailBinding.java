/*
 * Exposes the recommender and user layouts and the description text of the recommend-detail
 * dialog, plus the recommendUserInfo variable. The concrete subclass passes in the three views and
 * implements setRecommendUserInfo. That setter stores the bean and schedules the avatar, name
 * texts and description to be refreshed from it. The getter returns the stored bean.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.lansarix.lord.bean.response.RecommendUserBean;

/**
 * Views and variables of dialog_recommend_detail.xml as the screens use them.
 */
public abstract class DialogRecommendDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRecommender;

    @NonNull
    public final LinearLayout layoutUser;

    @NonNull
    public final TextView tvDescription;

    /**
     * Null until set. With a null bean, every text the subclass writes is null and the avatar URL
     * is computed from a null selfie.
     */
    @Bindable
    protected RecommendUserBean mRecommendUserInfo;

    protected DialogRecommendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutRecommender,
            LinearLayout layoutUser,
            TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRecommender = layoutRecommender;
        this.layoutUser = layoutUser;
        this.tvDescription = tvDescription;
    }

    public abstract void setRecommendUserInfo(@Nullable RecommendUserBean recommendUserInfo);

    @Nullable
    public RecommendUserBean getRecommendUserInfo() {
        return mRecommendUserInfo;
    }
}
