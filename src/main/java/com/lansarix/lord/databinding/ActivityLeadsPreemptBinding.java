/*
 * Holds the views of a leads screen and the values bound to it, for a subclass that implements the
 * abstract setters. The constructor takes fourteen views from its caller and then fills five more
 * fields. Three of those reuse views already passed in, and two are looked up by id in the root
 * view. Three pairs of bindable values carry the same data under two names: setUserGuideType feeds
 * setMode, setKeyboardShowing feeds setHot, and setRecommendBean feeds setRecommendList. Each of
 * these convenience setters stores its own field first and then forwards.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.HallRecommendListBean;
import java.lang.Integer;

/**
 * Views and variables of activity_leads_preempt_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityLeadsPreemptBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final Topbar layoutTopBar;

    @NonNull
    public final RelativeLayout rlExamine;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final RecyclerView rlLeadsHot;

    @NonNull
    public final RecyclerView rlLeadsRelevance;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView rvLeads;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Same object as ivHeader, because the constructor assigns it from that parameter; changes
     * made through either field reach one view.
     */
    @NonNull
    public final ImageView ivBanner;

    /**
     * Alias of rlLeadsRelevance, assigned from the same constructor argument.
     */
    @NonNull
    public final RecyclerView rvCorrelation;

    /**
     * Alias of rlLeadsHot, assigned from the same constructor argument.
     */
    @NonNull
    public final RecyclerView rvHot;

    /**
     * Not a constructor argument: it is found by R.id.rv_words_like in the root view when the
     * binding is built.
     */
    @NonNull
    public final RecyclerView rvWordsLike;

    /**
     * Alias of layoutTopBar, assigned from the same constructor argument.
     */
    @NonNull
    public final Topbar topBar;

    /**
     * Not a constructor argument: it is found by R.id.tv_refresh in the root view when the binding
     * is built.
     */
    @NonNull
    public final TextView tvRefresh;

    @Bindable
    protected ObservableBoolean hot;

    @Bindable
    protected HallRecommendListBean recommendList;

    /**
     * Boxed Integer, while mUserGuideType below is a plain int that setUserGuideType forwards
     * here.
     */
    @Bindable
    protected Integer mode;

    @Bindable
    protected int mUserGuideType;

    /**
     * Holds the instance given to setKeyboardShowing; that same instance is also handed to setHot.
     */
    @Bindable
    protected ObservableBoolean mKeyboardShowing;

    @Bindable
    protected HallRecommendListBean mRecommendBean;

    /**
     * The parameter order must match the order in which the implementing subclass passes its
     * views.
     */
    protected ActivityLeadsPreemptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch,
            ImageView ivHeader,
            ImageView ivClear,
            Topbar layoutTopBar,
            RelativeLayout rlExamine,
            RelativeLayout rlLayout,
            RecyclerView rlLeadsHot,
            RecyclerView rlLeadsRelevance,
            TextView tvTip,
            TextView text1,
            TextView tvDescription,
            TextView rvLeads,
            TextView tvText,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivHeader = ivHeader;
        this.ivClear = ivClear;
        this.layoutTopBar = layoutTopBar;
        this.rlExamine = rlExamine;
        this.rlLayout = rlLayout;
        this.rlLeadsHot = rlLeadsHot;
        this.rlLeadsRelevance = rlLeadsRelevance;
        this.tvTip = tvTip;
        this.text1 = text1;
        this.tvDescription = tvDescription;
        this.rvLeads = rvLeads;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
        // The five assignments from here on take no parameters of their own; three reuse arguments
        // already stored above.
        this.ivBanner = ivHeader;
        this.rvCorrelation = rlLeadsRelevance;
        this.rvHot = rlLeadsHot;
        // findViewById searches _root and its descendants, so these two views come straight from
        // the inflated tree rather than from the caller.
        this.rvWordsLike = _root.findViewById(R.id.rv_words_like);
        this.topBar = layoutTopBar;
        this.tvRefresh = _root.findViewById(R.id.tv_refresh);
    }

    public abstract void setHot(@Nullable ObservableBoolean hot);

    @Nullable
    public ObservableBoolean getHot() {
        return hot;
    }

    public abstract void setRecommendList(@Nullable HallRecommendListBean recommendList);

    @Nullable
    public HallRecommendListBean getRecommendList() {
        return recommendList;
    }

    public abstract void setMode(@Nullable Integer mode);

    @Nullable
    public Integer getMode() {
        return mode;
    }

    public void setUserGuideType(int userGuideType) {
        this.mUserGuideType = userGuideType;
        // The int is autoboxed, so on this path setMode always receives a non-null Integer; for
        // example, 2 becomes Integer 2.
        setMode(userGuideType);
    }

    public int getUserGuideType() {
        return mUserGuideType;
    }

    public void setKeyboardShowing(@Nullable ObservableBoolean keyboardShowing) {
        this.mKeyboardShowing = keyboardShowing;
        // Passes the same ObservableBoolean instance to setHot, and a null argument is forwarded
        // as is.
        setHot(keyboardShowing);
    }

    @Nullable
    public ObservableBoolean getKeyboardShowing() {
        return mKeyboardShowing;
    }

    public void setRecommendBean(@Nullable HallRecommendListBean recommendBean) {
        this.mRecommendBean = recommendBean;
        // Passes the same bean object to setRecommendList, and a null argument is forwarded as is.
        setRecommendList(recommendBean);
    }

    @Nullable
    public HallRecommendListBean getRecommendBean() {
        return mRecommendBean;
    }
}
