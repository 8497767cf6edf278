/*
 * Holds typed references to the views of a feed item and two bindable values, a NewFeedBean and an
 * expanded flag, for a concrete subclass to fill in. Most view fields arrive through the
 * constructor, while three are looked up by id under the root after the superclass is set up. The
 * getters read the protected fields directly and the setters are abstract, so the subclass decides
 * how a new value reaches the views.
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

/**
 * Views and variables of item_qa_feed_binding.xml; the implementation class writes the views.
 */
public abstract class ItemQaFeedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAnimationOne;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView multiSelectType;

    @NonNull
    public final ImageView avatarViewRight;

    @NonNull
    public final RelativeLayout layoutComment;

    @NonNull
    public final RelativeLayout layoutDouNum;

    @NonNull
    public final RelativeLayout layoutForward;

    @NonNull
    public final LinearLayout layoutScreenShot;

    @NonNull
    public final LinearLayout llTopChatGPTContent;

    @NonNull
    public final CustomNicknameView nicknameView;

    @NonNull
    public final RelativeLayout rlTopChatGPTInfo;

    @NonNull
    public final CustomNicknameView aiNicknameView;

    @NonNull
    public final ClickSpanTextView tvChatGPTContent;

    @NonNull
    public final ClickSpanTextView tvContent;

    @NonNull
    public final TextView tagView;

    @NonNull
    public final TextView tvSwitch;

    @NonNull
    public final TextView tvSwitchGpt;

    @NonNull
    public final TextView workStationNameView;

    @NonNull
    public final TextView wsType;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivPraiseAnim;

    /**
     * The value getQa returns. Nothing in this class assigns it, so it stays null until a subclass
     * does.
     */
    @Bindable
    protected NewFeedBean commentFragment;

    /**
     * The value isExpanded returns. It is false by default, since this class never writes it.
     */
    @Bindable
    protected boolean forwardFragment;

    /**
     * The first three arguments go to the superclass and the views follow in the order the
     * subclass supplies them. The body stores each view under its own field in a different order,
     * which has no effect because every assignment is independent.
     */
    protected ItemQaFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAnimationOne,
            ImageView avatarView,
            ImageView multiSelectType,
            ImageView avatarViewRight,
            RelativeLayout layoutComment,
            RelativeLayout layoutDouNum,
            RelativeLayout layoutForward,
            LinearLayout layoutScreenShot,
            LinearLayout llTopChatGPTContent,
            CustomNicknameView nicknameView,
            RelativeLayout rlTopChatGPTInfo,
            CustomNicknameView aiNicknameView,
            ClickSpanTextView tvChatGPTContent,
            ClickSpanTextView tvContent,
            TextView tagView,
            TextView tvSwitch,
            TextView tvSwitchGpt,
            TextView workStationNameView,
            TextView wsType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnimationOne = ivAnimationOne;
        this.avatarView = avatarView;
        this.multiSelectType = multiSelectType;
        this.aiNicknameView = aiNicknameView;
        this.layoutComment = layoutComment;
        this.layoutDouNum = layoutDouNum;
        this.layoutForward = layoutForward;
        this.layoutScreenShot = layoutScreenShot;
        this.llTopChatGPTContent = llTopChatGPTContent;
        this.avatarViewRight = avatarViewRight;
        this.rlTopChatGPTInfo = rlTopChatGPTInfo;
        this.tagView = tagView;
        this.tvChatGPTContent = tvChatGPTContent;
        this.tvContent = tvContent;
        this.nicknameView = nicknameView;
        this.tvSwitch = tvSwitch;
        this.tvSwitchGpt = tvSwitchGpt;
        this.workStationNameView = workStationNameView;
        this.wsType = wsType;
        // These three views are not constructor arguments but are searched for by id under _root.
        // findViewById yields null when no view in the hierarchy has that id.
        this.avatarImage = _root.findViewById(R.id.avatar_image);
        this.ivAvatar = _root.findViewById(R.id.iv_avatar);
        this.ivPraiseAnim = _root.findViewById(R.id.iv_praise_anim);
    }

    /**
     * Abstract, so storing the bean and refreshing the views is left to the subclass.
     */
    public abstract void setQa(@Nullable NewFeedBean qa);

    @Nullable
    public NewFeedBean getQa() {
        return commentFragment;
    }

    /**
     * Abstract like setQa, so the subclass decides how the flag is stored.
     */
    public abstract void setExpanded(boolean expanded);

    public boolean isExpanded() {
        return forwardFragment;
    }
}
