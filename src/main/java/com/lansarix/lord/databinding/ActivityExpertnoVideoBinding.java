/*
 * Declares the views and the one bindable ArticleVideoBean of a video detail screen. The screen
 * has a player, an author avatar with a badge, a title, a creation time, comment, fudou and
 * diamond counts, and a recommended product image. The implementation subclass supplies setVideo
 * and fills these fields from the bean.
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

import com.dueeeke.videoplayer.player.VideoView;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.ArticleVideoBean;

public abstract class ActivityExpertnoVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView fudouCount;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final TextView diamondCount;

    /**
     * getVideo reads this field back, and it stays null until a setter assigns it.
     */
    @Bindable
    protected ArticleVideoBean video;

    @NonNull
    public final VideoView videoPlayer;

    /**
     * Fields are set by position, so callers must pass views in exactly this order; the parameters
     * textView and textView1 become shareText and nicknameText.
     */
    protected ActivityExpertnoVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, ImageView avatar, ImageView productImage, Topbar layoutTopbar, RelativeLayout rlHead, RelativeLayout titleLayout, TextView commentCount, TextView titleText, TextView fudouCount, TextView textView, TextView textView1, TextView createTimeText, TextView diamondCount, VideoView videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.avatar = avatar;
        this.productImage = productImage;
        this.titleLayout = titleLayout;
        this.commentCount = commentCount;
        this.titleText = titleText;
        this.fudouCount = fudouCount;
        this.shareText = textView;
        this.nicknameText = textView1;
        this.createTimeText = createTimeText;
        this.diamondCount = diamondCount;
        this.videoPlayer = videoPlayer;
    }

    /**
     * The implementation in this document also registers the bean, so property changes inside it
     * trigger a rebind.
     */
    public abstract void setVideo(@Nullable ArticleVideoBean video);

    @Nullable
    public ArticleVideoBean getVideo() {
        return video;
    }
}
