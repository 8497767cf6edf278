/*
 * Base binding for a discussion post row. It holds the row's views, passed in by a subclass, and
 * five bindable inputs: a StoryBean, an Integer, a Boolean, a checked flag and an untyped self
 * value. Besides the twelve constructor views, it finds chatView by id in the root and exposes
 * fudouIcon, diamondIcon and mediaGrid. These three point at the same objects as ivAnimationOne,
 * ivAnimationTwo and nineGrid. setSelf is the one concrete setter; it stores the value and
 * forwards a Boolean to the abstract setChecked.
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
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;
import java.lang.Boolean;
import java.lang.Integer;

/**
 * Views and variables of item_discussion_binding.xml; the implementation class writes the views.
 */
public abstract class ItemDiscussionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAnimationOne;

    @NonNull
    public final ImageView ivAnimationTwo;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final RelativeLayout layoutDouNum;

    @NonNull
    public final LinearLayout layoutReward;

    @NonNull
    public final RelativeLayout layoutZuanNum;

    @NonNull
    public final CustomNicknameView nicknameView;

    @NonNull
    public final NineGridViewGroup nineGrid;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView fudouView;

    @NonNull
    public final TextView diamondView;

    /**
     * Not a constructor argument; it is looked up in the root view by id once, during
     * construction.
     */
    @NonNull
    public final View chatView;

    /**
     * The same ImageView object as ivAnimationOne, so a change made through either name affects
     * one view.
     */
    @NonNull
    public final ImageView fudouIcon;

    @NonNull
    public final ImageView diamondIcon;

    /**
     * The same NineGridViewGroup object as nineGrid.
     */
    @NonNull
    public final com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup mediaGrid;

    @Bindable
    protected Integer mIntVariable;

    @Bindable
    protected Boolean mBoolVariable;

    /**
     * Being primitive, this reads false before any set, unlike the boxed Integer and Boolean,
     * which read null.
     */
    @Bindable
    protected boolean mChecked;

    @Bindable
    protected StoryBean mStory;

    /**
     * Holds any object; only a Boolean value also feeds the checked flag.
     */
    @Bindable
    protected Object mSelf;

    protected ItemDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAnimationOne,
            ImageView ivAnimationTwo,
            ImageView arrowView,
            ImageView avatarView,
            RelativeLayout layoutDouNum,
            LinearLayout layoutReward,
            RelativeLayout layoutZuanNum,
            CustomNicknameView nicknameView,
            NineGridViewGroup nineGrid,
            TextView contentView,
            TextView fudouView,
            TextView diamondView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnimationOne = ivAnimationOne;
        this.ivAnimationTwo = ivAnimationTwo;
        this.arrowView = arrowView;
        this.avatarView = avatarView;
        this.layoutDouNum = layoutDouNum;
        this.layoutReward = layoutReward;
        this.layoutZuanNum = layoutZuanNum;
        this.nicknameView = nicknameView;
        this.nineGrid = nineGrid;
        this.contentView = contentView;
        this.fudouView = fudouView;
        this.diamondView = diamondView;
        // findViewById searches the whole root hierarchy, so the chat view may sit at any depth in
        // this row.
        this.chatView = _root.findViewById(R.id.chat_view);
        // These aliases are taken from the parameters, so each pair refers to one view regardless
        // of field order.
        this.fudouIcon = ivAnimationOne;
        this.diamondIcon = ivAnimationTwo;
        this.mediaGrid = nineGrid;
    }

    public abstract void setIntVariable(@Nullable Integer intVariable);

    @Nullable
    public Integer getIntVariable() {
        return mIntVariable;
    }

    public abstract void setBoolVariable(@Nullable Boolean boolVariable);

    @Nullable
    public Boolean getBoolVariable() {
        return mBoolVariable;
    }

    public abstract void setChecked(boolean checked);

    public boolean isChecked() {
        return mChecked;
    }

    public abstract void setStory(@Nullable StoryBean story);

    @Nullable
    public StoryBean getStory() {
        return mStory;
    }

    public void setSelf(@Nullable Object self) {
        this.mSelf = self;
        // A null or non-Boolean value only updates mSelf and leaves mChecked as it was. For
        // example, setSelf(Boolean.TRUE) stores the object and then calls setChecked(true), while
        // setSelf("x") stores the string only.
        if (self instanceof Boolean) {
            // The instanceof check excludes null, so the unboxing here cannot throw.
            setChecked((Boolean) self);
        }
    }

    @Nullable
    public Object getSelf() {
        return mSelf;
    }
}
