/*
 * Declares the views of a feed-item layout and three bindable values: the feed bean, an expanded
 * flag and a feed id. The setters are abstract and the getters read the protected fields directly.
 * The constructor takes fifteen views in a fixed order and stores each in its field. ivAvatar has
 * no parameter of its own and receives the same ImageView as ivAnimationOne.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.widget.ClickSpanTextView;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

/**
 * Views and variables of item_service_feed_binding.xml; the implementation class writes the views.
 */
public abstract class ItemServiceFeedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAnimationOne;

    @NonNull
    public final ImageView layoutFooter;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final RelativeLayout layoutComment;

    @NonNull
    public final RelativeLayout layoutDouNum;

    @NonNull
    public final RelativeLayout layoutForward;

    @NonNull
    public final LinearLayout ivVipBadge;

    @NonNull
    public final CustomNicknameView nicknameView;

    @NonNull
    public final NineGridViewGroup nineGrid;

    @NonNull
    public final ClickSpanTextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvSwitch;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView wsType;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * The Bindable marks let notifyPropertyChanged on these names reach listeners registered on
     * the binding.
     */
    @Bindable
    protected NewFeedBean feed;

    @Bindable
    protected boolean expanded;

    @Bindable
    protected long feedId;

    /**
     * Callers must pass the views in exactly this order. Swapping two parameters of the same type
     * still compiles and stores each view in the wrong field.
     */
    protected ItemServiceFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAnimationOne,
            ImageView layoutFooter,
            ImageView ivMore,
            RelativeLayout layoutComment,
            RelativeLayout layoutDouNum,
            RelativeLayout layoutForward,
            LinearLayout ivVipBadge,
            CustomNicknameView nicknameView,
            NineGridViewGroup nineGrid,
            ClickSpanTextView tvContent,
            TextView tvName,
            TextView tvTime,
            TextView tvSwitch,
            TextView tvComment,
            TextView wsType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnimationOne = ivAnimationOne;
        this.layoutFooter = layoutFooter;
        this.ivMore = ivMore;
        this.layoutComment = layoutComment;
        this.layoutDouNum = layoutDouNum;
        this.layoutForward = layoutForward;
        this.ivVipBadge = ivVipBadge;
        this.nicknameView = nicknameView;
        this.nineGrid = nineGrid;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvSwitch = tvSwitch;
        this.tvComment = tvComment;
        this.wsType = wsType;
        // After this line ivAvatar and ivAnimationOne refer to one object, so a change made
        // through either field shows on the same view.
        this.ivAvatar = ivAnimationOne;
    }

    /**
     * Storing the bean and any rebind are left to the implementation. getFeed returns whatever is
     * in the field, which is null until it is set.
     */
    public abstract void setFeed(@Nullable NewFeedBean feed);

    @Nullable
    public NewFeedBean getFeed() {
        return feed;
    }

    /**
     * expanded is false until setExpanded stores a value.
     */
    public abstract void setExpanded(boolean expanded);

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * feedId is 0 until setFeedId stores a value.
     */
    public abstract void setFeedId(long feedId);

    public long getFeedId() {
        return feedId;
    }
}
