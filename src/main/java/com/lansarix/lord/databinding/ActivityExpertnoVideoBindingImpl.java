/*
 * Fills the video detail views from one ArticleVideoBean and keeps them in step when the bean
 * reports property changes. setVideo registers the bean as observed field 0, stores it and sets
 * dirty bit 0x1. Notifications come in through onFieldChange and onVideoFieldChange, which map
 * field id 0 to bit 0x1 and five other ids to bits 0x2 through 0x20, while invalidateAll sets
 * 0x40. executeBindings snapshots and clears the bits, reads only the bean properties whose masks
 * overlap, and writes each group of views under that same mask, so a change to one count touches
 * only that count's view.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dueeeke.videoplayer.player.VideoView;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.utils.DateUtils;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ArticleVideoBean;
import com.lansarix.lord.bean.response.StatusProduct;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.utils.BadgeDrawables;

public class ActivityExpertnoVideoBindingImpl extends ActivityExpertnoVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 12 to 15 are views found by id, including the player, the Topbar and the view in
        // slot 15 that is kept only as shareText; slots 0 to 11 are tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 12);
        sViewsWithIds.put(R.id.layout_topbar, 13);
        sViewsWithIds.put(R.id.rl_head, 14);
        sViewsWithIds.put(R.id.tv_more_right, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView8;

    public ActivityExpertnoVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityExpertnoVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration made in
        // setVideo.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (Topbar) bindings[13]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (VideoView) bindings[12]
            );
        this.avatarImage.setTag(null);
        this.avatar.setTag(null);
        this.productImage.setTag(null);
        // mboundView6 is the product row, whose visibility follows recProduct, and mboundView8
        // shows the product name.
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.titleLayout.setTag(null);
        this.commentCount.setTag(null);
        this.titleText.setTag(null);
        this.fudouCount.setTag(null);
        this.nicknameText.setTag(null);
        this.createTimeText.setTag(null);
        this.diamondCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 appears in every property mask tested in executeBindings, so it forces
                // a full refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (179 == variableId) {
            setVideo((ArticleVideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable ArticleVideoBean video) {
        // Registering first moves the change listener from any previous bean to this one, so later
        // edits to the old bean no longer mark this binding dirty.
        updateRegistration(0, video);
        this.video = video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bean registered in setVideo; no other field is observed.
        switch (localFieldId) {
            case 0 :
                return onVideoFieldChange((ArticleVideoBean) object, fieldId);
        }
        return false;
    }
    private boolean onVideoFieldChange(ArticleVideoBean Video, int fieldId) {
        // Field id 0 means the whole bean changed, so it sets the same bit as setVideo. Each other
        // id sets the one bit whose mask re-reads a single property: 0x2 isRewardFudou, 0x4
        // totalFudouNum, 0x8 isRewardDiamonds, 0x10 totalDiamondsNum, 0x20 totalCommentNum.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // For ids not listed, returning false means no rebind is requested, since this layout
        // shows no other property.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a change that arrives during this pass
        // set new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable videoCrownWithUserIdVideoGetIs_leaderVideoIs_manager = null;
        int videoIsRewardFudou = 0;
        boolean videoCreateTimeNotEmpty = false;
        String videoCreateTimeFormatted = null;
        String videoCreateTimeText = null;
        String videoTitle = null;
        String stringFormatMeVideoNickName = null;
        String videoCreateTime = null;
        int videoIsRewardDiamonds = 0;
        int videoRecProductNullViewGONEViewVISIBLE1 = 0;
        String videoRecProductImgUrl = null;
        String videoRecProductName = null;
        ArticleVideoBean video = this.video;
        Drawable videoIsRewardFudouIntViewDataBindingGetDrawableFromResourceFuDouCountAndroidAttrDrawableFuDouIconBigViewDataBindingGetDrawableFromResourceFuDouCountAndroidAttrDrawableFuDouIconBigColor = null;
        String videoTotalFudouNum = null;
        Drawable videoIsRewardDiamondsIntViewDataBindingGetDrawableFromResourceDiamondCountAndroidAttrDrawableZuanIconBigViewDataBindingGetDrawableFromResourceDiamondCountAndroidAttrDrawableZuanIconBigColor = null;
        String videoTotalDiamondsNum = null;
        String videoTotalCommentNum = null;
        String videoSelfieImageUrl = null;

        // 0x7f covers the bean bit, every property bit and the full refresh; when none is set, all
        // locals keep their defaults and no view below is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // This group reads the author, title, time, product and avatar properties together,
            // because no field id in onVideoFieldChange covers them; they change only with a new
            // bean or a full refresh.
            if ((dirtyFlags & 0x41L) != 0) {
                StatusProduct videoRecProduct = null;
                int videoIsLeader = 0;
                int videoIs_manager = 0;
                String videoNickName = null;
                String videoUid = null;
                String videoSelfie = null;
                // With a null bean these stay null or 0, so the product row hides and the time
                // label becomes empty.
                if (video != null) {
                    // read video.recProduct
                    videoRecProduct = video.getRecProduct();
                    // read video.isLeader
                    videoIsLeader = video.getIsLeader();
                    // read video.is_manager
                    videoIs_manager = video.getIs_manager();
                    // read video.nickName
                    videoNickName = video.getNickName();
                    // read video.createTime
                    videoCreateTime = video.getCreateTime();
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.uid
                    videoUid = video.getUid();
                    // read video.selfie
                    videoSelfie = video.getSelfie();
                }
                // The product image url and name stay null when there is no recommended product.
                if (videoRecProduct != null) {
                    // read video.recProduct.product_img_url
                    videoRecProductImgUrl = videoRecProduct.getProduct_img_url();
                    // read video.recProduct.product_name
                    videoRecProductName = videoRecProduct.getProduct_name();
                }

                // read video.recProduct == null
                boolean videoRecProductNull = (videoRecProduct) == (null);
                // read "@" + video.nickName
                stringFormatMeVideoNickName = "@" + videoNickName;
                // read TextUtils.isEmpty(video.createTime)
                boolean videoIsEmpty = TextUtils.isEmpty(videoCreateTime);
                // read com.lansarix.lord.utils.BadgeDrawables.getCrownDrawableByUid(video.uid, video.isLeader, video.is_manager)
                videoCrownWithUserIdVideoGetIs_leaderVideoIs_manager = BadgeDrawables.getCrownDrawableByUid(videoUid, videoIsLeader, videoIs_manager);
                // read ImageUrlUtils.getImageUrl(video.selfie)
                videoSelfieImageUrl = ImageUrlUtils.getImageUrl(videoSelfie);
                // Bits 0x200 and 0x400 record the product branch; bits 0x2000 and 0x4000 record
                // whether createTime is present, and only 0x4000 gates the date parsing further
                // down.
                if((dirtyFlags & 0x41L) != 0) {
                    if(videoRecProductNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read video.recProduct == null ? View.GONE : View.VISIBLE
                videoRecProductNullViewGONEViewVISIBLE1 = videoRecProductNull ? View.GONE : View.VISIBLE;
                videoCreateTimeNotEmpty = !videoIsEmpty;
                if((dirtyFlags & 0x41L) != 0) {
                    if(videoCreateTimeNotEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // A new bean or bit 0x2 re-reads isRewardFudou: 0 selects fu_dou_icon_big, and any
            // other value, for example 1, selects fu_dou_icon_big_color as the icon above
            // fudouCount.
            if((dirtyFlags & 0x43L) != 0) {

                    if (video != null) {
                        // read video.isRewardFudou
                        videoIsRewardFudou = video.getIsRewardFudou();
                    }


                    // read video.isRewardFudou == 0
                    boolean videoIsRewardFudouInt0 = (videoIsRewardFudou) == (0);
                if((dirtyFlags & 0x43L) != 0) {
                    if(videoIsRewardFudouInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read video.isRewardFudou == 0 ? @drawable/fu_dou_icon_big : @drawable/fu_dou_icon_big_color
                    videoIsRewardFudouIntViewDataBindingGetDrawableFromResourceFuDouCountAndroidAttrDrawableFuDouIconBigViewDataBindingGetDrawableFromResourceFuDouCountAndroidAttrDrawableFuDouIconBigColor = videoIsRewardFudouInt0 ? ViewDataBinding.getDrawableFromResource(fudouCount, R.drawable.fu_dou_icon_big) : ViewDataBinding.getDrawableFromResource(fudouCount, R.drawable.fu_dou_icon_big_color);
            }
            // totalFudouNum goes straight to the fudouCount text, and a null bean leaves it null.
            if((dirtyFlags & 0x45L) != 0) {

                    if (video != null) {
                        // read video.totalFudouNum
                        videoTotalFudouNum = video.getTotalFudouNum();
                    }
            }
            // totalDiamondsNum goes straight to the diamondCount text under its own bit 0x10.
            if((dirtyFlags & 0x51L) != 0) {

                    if (video != null) {
                        // read video.totalDiamondsNum
                        videoTotalDiamondsNum = video.getTotalDiamondsNum();
                    }
            }
            // isRewardDiamonds 0 picks zuan_icon_big, and any other value, for example 1, picks
            // zuan_icon_big_color as the icon above diamondCount.
            if((dirtyFlags & 0x49L) != 0) {

                    if (video != null) {
                        // read video.isRewardDiamonds
                        videoIsRewardDiamonds = video.getIsRewardDiamonds();
                    }


                    // read video.isRewardDiamonds == 0
                    boolean videoIsRewardDiamondsInt0 = (videoIsRewardDiamonds) == (0);
                if((dirtyFlags & 0x49L) != 0) {
                    if(videoIsRewardDiamondsInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read video.isRewardDiamonds == 0 ? @drawable/zuan_icon_big : @drawable/zuan_icon_big_color
                    videoIsRewardDiamondsIntViewDataBindingGetDrawableFromResourceDiamondCountAndroidAttrDrawableZuanIconBigViewDataBindingGetDrawableFromResourceDiamondCountAndroidAttrDrawableZuanIconBigColor = videoIsRewardDiamondsInt0 ? ViewDataBinding.getDrawableFromResource(diamondCount, R.drawable.zuan_icon_big) : ViewDataBinding.getDrawableFromResource(diamondCount, R.drawable.zuan_icon_big_color);
            }
            // totalCommentNum has its own bit 0x20, so a comment count change re-reads nothing
            // else.
            if((dirtyFlags & 0x61L) != 0) {

                    if (video != null) {
                        // read video.totalCommentNum
                        videoTotalCommentNum = video.getTotalCommentNum();
                    }
            }
        }
        // the create time is only parsed when it is not empty
        if ((dirtyFlags & 0x4000L) != 0) {
            // read DateUtils.formatDateTime(Long.parseLong(video.createTime))
            videoCreateTimeFormatted = DateUtils.formatDateTime(Long.parseLong(videoCreateTime));
        }
        // Example: a createTime of "" leaves bit 0x4000 clear, so parseLong is skipped and the
        // label gets an empty string.
        if ((dirtyFlags & 0x41L) != 0) {
            videoCreateTimeText = videoCreateTimeNotEmpty ? videoCreateTimeFormatted : "";
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, videoCrownWithUserIdVideoGetIs_leaderVideoIs_manager);
            // The avatar loads as a bordered circle sized by the circle_avatar_border_width
            // dimension; the product image loads round with 4.0F and the default_product drawable.
            ImageBindingAdapters.loadBorderedCircleImage(this.avatar, videoSelfieImageUrl, this.avatar.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            ImageBindingAdapters.loadRoundImage(this.productImage, videoRecProductImgUrl, 4.0F, ViewDataBinding.getDrawableFromResource(this.productImage, R.drawable.default_product));
            this.mboundView6.setVisibility(videoRecProductNullViewGONEViewVISIBLE1);
            TextViewBindingAdapter.setText(this.mboundView8, videoRecProductName);
            TextViewBindingAdapter.setText(this.titleText, videoTitle);
            TextViewBindingAdapter.setText(this.nicknameText, stringFormatMeVideoNickName);
            TextViewBindingAdapter.setText(this.createTimeText, videoCreateTimeText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.commentCount, videoTotalCommentNum);
        }
        // The icon and the number on fudouCount have separate masks, so a reward-state change
        // swaps only the icon and a total change updates only the text; diamondCount works the
        // same way.
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.fudouCount, videoIsRewardFudouIntViewDataBindingGetDrawableFromResourceFuDouCountAndroidAttrDrawableFuDouIconBigViewDataBindingGetDrawableFromResourceFuDouCountAndroidAttrDrawableFuDouIconBigColor);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.fudouCount, videoTotalFudouNum);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.diamondCount, videoIsRewardDiamondsIntViewDataBindingGetDrawableFromResourceDiamondCountAndroidAttrDrawableZuanIconBigViewDataBindingGetDrawableFromResourceDiamondCountAndroidAttrDrawableZuanIconBigColor);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.diamondCount, videoTotalDiamondsNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
