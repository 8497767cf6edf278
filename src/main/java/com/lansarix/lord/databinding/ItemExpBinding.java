/*
 * Declares the views and bindable state for the ItemExp layout binding: its constructor stores the
 * views it is given, and ItemExpBindingImpl implements the three setters and the binding pass that
 * reads these fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

public abstract class ItemExpBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected boolean mCollapsed;
    @Bindable
    protected boolean mChecked;
    @Bindable
    protected StoryBean mStory;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final CustomNicknameView nicknameView;

    @NonNull
    public final NineGridViewGroup nineGridView;

    @NonNull
    public final TextView replyCountView;

    @NonNull
    public final TextView likeCountView;

    @NonNull
    public final TextView territoryView;

    /**
     * localFieldCount tells the base class how many objects it observes; ItemExpBindingImpl passes
     * 2, for its user and story slots.
     */
    protected ItemExpBinding(Object bindingComponent, View root, int localFieldCount, ImageView arrowView, ImageView avatarView, RelativeLayout layoutRight, CustomNicknameView nicknameView, NineGridViewGroup nineGridView, TextView replyCountView, TextView likeCountView, TextView territoryView) {
        super(bindingComponent, root, localFieldCount);
        this.arrowView = arrowView;
        this.avatarView = avatarView;
        this.nicknameView = nicknameView;
        this.nineGridView = nineGridView;
        this.replyCountView = replyCountView;
        this.likeCountView = likeCountView;
        this.territoryView = territoryView;
    }

    public abstract void setCollapsed(boolean collapsed);

    public abstract void setChecked(boolean checked);

    public abstract void setStory(@Nullable StoryBean story);
}
