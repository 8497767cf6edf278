/*
 * Declares the rich text dialog's views and three bindable variables: a UserBasic, an isSelf flag
 * and a ServiceBoxBean ContentInfo. The constructor stores the view references in parameter order,
 * and the variables sit in protected fields. Each setter is abstract, so the concrete subclass
 * decides how a new value is stored and rebound, while each getter only returns its field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.lord.bean.ServiceBoxBean.ContentInfo;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.widget.ClickSpanTextView;

/**
 * Views and variables of fs_richtext_dialog_binding.xml; the implementation class writes the views.
 */
public abstract class FsRichtextDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomNicknameView tvChatGptGoCreate;

    @NonNull
    public final ImageView imgWait;

    @NonNull
    public final ImageView avatarChatGpt;

    @NonNull
    public final ImageView nicknameViewChatGpt;

    @NonNull
    public final ImageView mboundView0;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final LinearLayout llChatGPTContent;

    @NonNull
    public final LinearLayout llChatGPTWait;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final NestedScrollView nicknameView;

    @NonNull
    public final CustomNicknameView ivCai;

    @NonNull
    public final RelativeLayout rlChatGPTInfo;

    @NonNull
    public final RelativeLayout rlUserInfo;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvCai;

    @NonNull
    public final TextView tvChatGPTCai;

    @NonNull
    public final ClickSpanTextView tvGoCreate;

    @NonNull
    public final TextView tvChatGPTGoCreateServiceBox;

    @NonNull
    public final TextView tvChatGPTZan;

    @NonNull
    public final ClickSpanTextView ivZan;

    @NonNull
    public final TextView tvGoCreateServiceBox;

    @NonNull
    public final TextView tvZan;

    @Bindable
    protected UserBasic mUserBasic;

    /**
     * As a Java boolean field it defaults to false.
     */
    @Bindable
    protected boolean mIsSelf;

    /**
     * ContentInfo here is the nested type of ServiceBoxBean, as the import names it.
     */
    @Bindable
    protected ContentInfo mContentInfo;

    /**
     * Each parameter is assigned to the field of the same name. Many neighbouring parameters share
     * a type (ImageView, LinearLayout, TextView, CustomNicknameView), so a caller that swaps two
     * of them still compiles but stores each view in the other's field.
     */
    protected FsRichtextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomNicknameView tvChatGptGoCreate,
            ImageView imgWait,
            ImageView avatarChatGpt,
            ImageView nicknameViewChatGpt,
            ImageView mboundView0,
            ImageView avatar,
            LinearLayout llChatGPTContent,
            LinearLayout llChatGPTWait,
            LinearLayout llRoot,
            LinearLayout llTop,
            NestedScrollView nicknameView,
            CustomNicknameView ivCai,
            RelativeLayout rlChatGPTInfo,
            RelativeLayout rlUserInfo,
            RecyclerView rvPhoto,
            TextView tvAll,
            TextView tvCai,
            TextView tvChatGPTCai,
            ClickSpanTextView tvGoCreate,
            TextView tvChatGPTGoCreateServiceBox,
            TextView tvChatGPTZan,
            ClickSpanTextView ivZan,
            TextView tvGoCreateServiceBox,
            TextView tvZan) {
        // The base ViewDataBinding is initialized before any view field is written.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChatGptGoCreate = tvChatGptGoCreate;
        this.imgWait = imgWait;
        this.avatarChatGpt = avatarChatGpt;
        this.nicknameViewChatGpt = nicknameViewChatGpt;
        this.mboundView0 = mboundView0;
        this.avatar = avatar;
        this.llChatGPTContent = llChatGPTContent;
        this.llChatGPTWait = llChatGPTWait;
        this.llRoot = llRoot;
        this.llTop = llTop;
        this.nicknameView = nicknameView;
        this.ivCai = ivCai;
        this.rlChatGPTInfo = rlChatGPTInfo;
        this.rlUserInfo = rlUserInfo;
        this.rvPhoto = rvPhoto;
        this.tvAll = tvAll;
        this.tvCai = tvCai;
        this.tvChatGPTCai = tvChatGPTCai;
        this.tvGoCreate = tvGoCreate;
        this.tvChatGPTGoCreateServiceBox = tvChatGPTGoCreateServiceBox;
        this.tvChatGPTZan = tvChatGPTZan;
        this.ivZan = ivZan;
        this.tvGoCreateServiceBox = tvGoCreateServiceBox;
        this.tvZan = tvZan;
    }

    /**
     * Left to the subclass, which holds the logic for storing and rebinding. The annotation allows
     * null.
     */
    public abstract void setUserBasic(@Nullable UserBasic userBasic);

    /**
     * Returns whatever mUserBasic currently holds, possibly null.
     */
    @Nullable
    public UserBasic getUserBasic() {
        return mUserBasic;
    }

    /**
     * The subclass implements this; the flag has no null case.
     */
    public abstract void setIsSelf(boolean isSelf);

    /**
     * Reads mIsSelf directly. Boolean getters here use the is prefix in line with JavaBeans
     * naming.
     */
    public boolean isIsSelf() {
        return mIsSelf;
    }

    /**
     * Takes the ServiceBoxBean ContentInfo. The subclass implements the storage and rebind.
     */
    public abstract void setContentInfo(@Nullable ContentInfo contentInfo);

    /**
     * Returns mContentInfo as stored, null if no value has been set.
     */
    @Nullable
    public ContentInfo getContentInfo() {
        return mContentInfo;
    }
}
