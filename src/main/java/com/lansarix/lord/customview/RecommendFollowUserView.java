/*
 * Displays one recommended user through data binding and lets a tap anywhere on the view toggle
 * that user's selection flag on the bound bean. setRecommendFollowBean stores the bean and binds
 * it, and the click handler and getter then work on that same object, so the bean has to be set
 * before the view is tapped.
 */
package com.lansarix.lord.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.RecommendFollowBean;
import com.lansarix.lord.databinding.LayoutRecommendFollowUserBinding;

public class RecommendFollowUserView extends LinearLayout implements View.OnClickListener
{
    private LayoutRecommendFollowUserBinding binding;
    private RecommendFollowBean recommendFollowBean;

    public RecommendFollowUserView(Context context) {
        super(context);

        initView();
    }

    private void initView()
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_recommend_follow_user, this, true);
        setOnClickListener(this);
    }

    public RecommendFollowBean getRecommendFollowBean() {
        return recommendFollowBean;
    }

    @Override
    public void onClick(View view) {
        this.recommendFollowBean.setSelectFlag(!recommendFollowBean.isSelectFlag());
    }

    public void setRecommendFollowBean(RecommendFollowBean recommendFollowBean)
    {
        // The assignment inside the call both stores the bean and binds that same instance.
        binding.setRecommendFollow(this.recommendFollowBean = recommendFollowBean);
    }
}
