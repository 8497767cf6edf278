/*
 * Declares the reply dialog's views and bindable state. The constructor stores thirty-nine view
 * references in parameter order after initializing the base ViewDataBinding. Nine protected
 * variables hold the state: five boolean flags, two UserBasic values and two ContentInfo values.
 * Each setter is abstract and left to the concrete subclass, while the matching getter only
 * returns its field. The two ContentInfo values use different classes with the same simple name,
 * so one is imported and the other is written fully qualified.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.lord.bean.ServiceBoxBean.ContentInfo;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.customview.MaxHeightNestedScrollView;
import com.lansarix.lord.customview.MaxHeightRecyclerView;
import com.lansarix.lord.widget.ClickSpanTextView;

/**
 * Views and variables of fs_service_box_reply_dialog_binding.xml; the implementation class writes the views.
 */
public abstract class FsServiceBoxReplyDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomNicknameView topChatGptWaitLayout;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgFs;

    @NonNull
    public final ImageView imgTopWait;

    @NonNull
    public final ImageView imgWait;

    @NonNull
    public final ImageView topChatGptAvatarImage;

    @NonNull
    public final ImageView ivChatGPTChat;

    @NonNull
    public final ImageView topChatGptContentLayout;

    @NonNull
    public final ImageView serviceBoxAvatarImage;

    @NonNull
    public final ImageView ivTopChatGPTChat;

    @NonNull
    public final ImageView chatGptAvatarImage;

    @NonNull
    public final LinearLayout topChatGptNicknameView;

    @NonNull
    public final LinearLayout serviceBoxNicknameView;

    @NonNull
    public final LinearLayout llRichText;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout chatGptContentLayout;

    @NonNull
    public final LinearLayout selfFlagImage;

    /**
     * A custom MaxHeightNestedScrollView rather than the plain NestedScrollView, so code using
     * this field gets that subclass's API.
     */
    @NonNull
    public final MaxHeightNestedScrollView nestedScrollView;

    @NonNull
    public final CustomNicknameView chatGptWaitLayout;

    /**
     * A MaxHeightRecyclerView, distinct from the plain RecyclerView held in rvPhoto.
     */
    @NonNull
    public final MaxHeightRecyclerView recyclerUsers;

    @NonNull
    public final RelativeLayout rlChatGPTInfo;

    @NonNull
    public final RelativeLayout rlFsVideo;

    @NonNull
    public final RelativeLayout rlTopChatGPTInfo;

    @NonNull
    public final RelativeLayout rlUserInfo;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final CustomNicknameView chatGptNicknameView;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvCai;

    @NonNull
    public final TextView tvChatGPTCai;

    @NonNull
    public final ClickSpanTextView serviceBoxContentText;

    @NonNull
    public final TextView tvChatGPTGoCreateServiceBox;

    @NonNull
    public final TextView tvChatGPTZan;

    @NonNull
    public final ClickSpanTextView topChatGptContentText;

    @NonNull
    public final TextView tvGoCreateServiceBox;

    @NonNull
    public final ClickSpanTextView chatGptContentText;

    @NonNull
    public final TextView tvTopChatGPTCai;

    @NonNull
    public final TextView tvTopChatGPTGoCreateServiceBox;

    @NonNull
    public final TextView tvTopChatGPTZan;

    @NonNull
    public final TextView tvZan;

    @Bindable
    protected boolean mOwnerFlag;

    /**
     * Separate from mSelfUserBasic although both are UserBasic, so setting one leaves the other
     * unchanged.
     */
    @Bindable
    protected UserBasic mUserBasic;

    @Bindable
    protected boolean mReplyFlag;

    /**
     * The ServiceBoxBean ContentInfo named by the import.
     */
    @Bindable
    protected ContentInfo mServiceBoxContentInfo;

    @Bindable
    protected boolean mLeaderFlag;

    @Bindable
    protected UserBasic mSelfUserBasic;

    /**
     * Fully qualified because the simple name ContentInfo already refers to ServiceBoxBean's
     * nested type in this file. Changing that import would change which type every unqualified
     * ContentInfo here means.
     */
    @Bindable
    protected com.lansarix.lord.bean.ChatGPTResultBean.ContentInfo mChatGptContentInfo;

    @Bindable
    protected boolean mSelfFlag;

    @Bindable
    protected boolean mManagerFlag;

    /**
     * All thirty-nine views arrive positionally, with runs of same-typed parameters such as six
     * TextViews near the end. A reordered call compiles but stores views in the wrong fields, so
     * order must match the field list.
     */
    protected FsServiceBoxReplyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomNicknameView topChatGptWaitLayout,
            ImageView imgClose,
            ImageView imgFs,
            ImageView imgTopWait,
            ImageView imgWait,
            ImageView topChatGptAvatarImage,
            ImageView ivChatGPTChat,
            ImageView topChatGptContentLayout,
            ImageView serviceBoxAvatarImage,
            ImageView ivTopChatGPTChat,
            ImageView chatGptAvatarImage,
            LinearLayout topChatGptNicknameView,
            LinearLayout serviceBoxNicknameView,
            LinearLayout llRichText,
            LinearLayout llTop,
            LinearLayout chatGptContentLayout,
            LinearLayout selfFlagImage,
            MaxHeightNestedScrollView nestedScrollView,
            CustomNicknameView chatGptWaitLayout,
            MaxHeightRecyclerView recyclerUsers,
            RelativeLayout rlChatGPTInfo,
            RelativeLayout rlFsVideo,
            RelativeLayout rlTopChatGPTInfo,
            RelativeLayout rlUserInfo,
            RecyclerView rvPhoto,
            CustomNicknameView chatGptNicknameView,
            TextView tvAll,
            TextView tvCai,
            TextView tvChatGPTCai,
            ClickSpanTextView serviceBoxContentText,
            TextView tvChatGPTGoCreateServiceBox,
            TextView tvChatGPTZan,
            ClickSpanTextView topChatGptContentText,
            TextView tvGoCreateServiceBox,
            ClickSpanTextView chatGptContentText,
            TextView tvTopChatGPTCai,
            TextView tvTopChatGPTGoCreateServiceBox,
            TextView tvTopChatGPTZan,
            TextView tvZan) {
        // The base class is set up before any field is assigned, as Java requires super to run
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.topChatGptWaitLayout = topChatGptWaitLayout;
        this.imgClose = imgClose;
        this.imgFs = imgFs;
        this.imgTopWait = imgTopWait;
        this.imgWait = imgWait;
        this.topChatGptAvatarImage = topChatGptAvatarImage;
        this.ivChatGPTChat = ivChatGPTChat;
        this.topChatGptContentLayout = topChatGptContentLayout;
        this.serviceBoxAvatarImage = serviceBoxAvatarImage;
        this.ivTopChatGPTChat = ivTopChatGPTChat;
        this.chatGptAvatarImage = chatGptAvatarImage;
        this.topChatGptNicknameView = topChatGptNicknameView;
        this.serviceBoxNicknameView = serviceBoxNicknameView;
        this.llRichText = llRichText;
        this.llTop = llTop;
        this.chatGptContentLayout = chatGptContentLayout;
        this.selfFlagImage = selfFlagImage;
        this.nestedScrollView = nestedScrollView;
        this.chatGptWaitLayout = chatGptWaitLayout;
        this.recyclerUsers = recyclerUsers;
        this.rlChatGPTInfo = rlChatGPTInfo;
        this.rlFsVideo = rlFsVideo;
        this.rlTopChatGPTInfo = rlTopChatGPTInfo;
        this.rlUserInfo = rlUserInfo;
        this.rvPhoto = rvPhoto;
        this.chatGptNicknameView = chatGptNicknameView;
        this.tvAll = tvAll;
        this.tvCai = tvCai;
        this.tvChatGPTCai = tvChatGPTCai;
        this.serviceBoxContentText = serviceBoxContentText;
        this.tvChatGPTGoCreateServiceBox = tvChatGPTGoCreateServiceBox;
        this.tvChatGPTZan = tvChatGPTZan;
        this.topChatGptContentText = topChatGptContentText;
        this.tvGoCreateServiceBox = tvGoCreateServiceBox;
        this.chatGptContentText = chatGptContentText;
        this.tvTopChatGPTCai = tvTopChatGPTCai;
        this.tvTopChatGPTGoCreateServiceBox = tvTopChatGPTGoCreateServiceBox;
        this.tvTopChatGPTZan = tvTopChatGPTZan;
        this.tvZan = tvZan;
    }

    /**
     * The subclass implements this. Boolean flags have no null case.
     */
    public abstract void setOwnerFlag(boolean ownerFlag);

    public boolean isOwnerFlag() {
        return mOwnerFlag;
    }

    /**
     * Accepts null per the annotation. The subclass implements the storage.
     */
    public abstract void setUserBasic(@Nullable UserBasic userBasic);

    /**
     * May return null.
     */
    @Nullable
    public UserBasic getUserBasic() {
        return mUserBasic;
    }

    public abstract void setReplyFlag(boolean replyFlag);

    public boolean isReplyFlag() {
        return mReplyFlag;
    }

    /**
     * Accepts only the ServiceBoxBean ContentInfo, not the ChatGPTResultBean one.
     */
    public abstract void setServiceBoxContentInfo(@Nullable ContentInfo serviceBoxContentInfo);

    @Nullable
    public ContentInfo getServiceBoxContentInfo() {
        return mServiceBoxContentInfo;
    }

    /**
     * The subclass implements this, like every setter here.
     */
    public abstract void setLeaderFlag(boolean leaderFlag);

    public boolean isLeaderFlag() {
        return mLeaderFlag;
    }

    /**
     * Writes the second UserBasic variable. It is independent of setUserBasic.
     */
    public abstract void setSelfUserBasic(@Nullable UserBasic selfUserBasic);

    @Nullable
    public UserBasic getSelfUserBasic() {
        return mSelfUserBasic;
    }

    /**
     * Takes the ChatGPTResultBean ContentInfo. Passing the ServiceBoxBean type does not compile,
     * which keeps the two values apart.
     */
    public abstract void setChatGptContentInfo(@Nullable com.lansarix.lord.bean.ChatGPTResultBean.ContentInfo chatGptContentInfo);

    /**
     * Returns the stored value, null if no value has been set.
     */
    @Nullable
    public com.lansarix.lord.bean.ChatGPTResultBean.ContentInfo getChatGptContentInfo() {
        return mChatGptContentInfo;
    }

    /**
     * The subclass implements this. The getter below reads the same field.
     */
    public abstract void setSelfFlag(boolean selfFlag);

    public boolean isSelfFlag() {
        return mSelfFlag;
    }

    /**
     * The subclass implements this.
     */
    public abstract void setManagerFlag(boolean managerFlag);

    /**
     * Returns mManagerFlag as last stored, false by default.
     */
    public boolean isManagerFlag() {
        return mManagerFlag;
    }
}
