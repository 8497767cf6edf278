/*
 * Exposes the rescue-info dialog's views as public fields and holds two bindable values, a help
 * flag and a RescueDetailBean, which the subclass's setters store and apply. Ten views come in
 * through the constructor, two more are found by id under the root, and two fields are extra names
 * for views already passed in. The getters only return the stored values, so changes meant for the
 * views must go through the abstract setters.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import com.lansarix.lord.bean.response.RescueDetailBean;
import com.youth.banner.Banner;

/**
 * Views and variables of dialog_rescue_info_binding.xml; the implementation class writes the views.
 */
public abstract class DialogRescueInfoBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final ScrollView content;

    @NonNull
    public final ImageView ivChat;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView secondaryButton;

    @NonNull
    public final TextView primaryButton;

    @NonNull
    public final ImageView tertiaryButton;

    @NonNull
    public final ImageView closeButton;

    /**
     * Read by isProvideHelp; it stays false until a setter stores a value.
     */
    @Bindable
    protected boolean mProvideHelp;

    @Bindable
    protected RescueDetailBean mRescueDetail;

    protected DialogRescueInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner,
            ScrollView content,
            ImageView ivChat,
            ImageView ivClose,
            ImageView ivAvatar,
            ImageView ivShare,
            TextView tvContent,
            TextView tvTitle,
            TextView tvAddress,
            TextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.content = content;
        this.ivChat = ivChat;
        this.ivClose = ivClose;
        this.ivAvatar = ivAvatar;
        this.ivShare = ivShare;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvAddress = tvAddress;
        this.tvUsername = tvUsername;
        // These two are found by id under the root rather than passed in; findViewById returns
        // null when no view below the root carries that id.
        this.secondaryButton = _root.findViewById(R.id.secondary_button);
        this.primaryButton = _root.findViewById(R.id.primary_button);
        // tertiaryButton is the ivShare view and closeButton is the ivClose view, so a listener
        // set through either name lands on the same ImageView.
        this.tertiaryButton = ivShare;
        this.closeButton = ivClose;
    }

    public abstract void setProvideHelp(boolean provideHelp);

    public boolean isProvideHelp() {
        return mProvideHelp;
    }

    public abstract void setRescueDetail(@Nullable RescueDetailBean rescueDetail);

    @Nullable
    public RescueDetailBean getRescueDetail() {
        return mRescueDetail;
    }
}
