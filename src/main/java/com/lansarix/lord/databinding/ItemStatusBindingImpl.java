/*
 * Binds one StatusBean to the feed item views. setStatus, or a property change on the bean, sets
 * bits in mDirtyFlags. requestRebind then schedules executeBindings, which snapshots and clears
 * the flags, recomputes only the values whose bits are set, and writes them to the views. Each
 * bean property read here owns one bit (status 0x1, totalReadNum 0x2, totalForwardNum 0x4,
 * totalCommentNum 0x8, isRewardFudou 0x10, totalFudouNum 0x20, isRewardDiamonds 0x40,
 * totalDiamondsNum 0x80), and invalidateAll owns 0x100. A mask such as 0x105 therefore means
 * "status, forward count or full refresh". After construction, every change to mDirtyFlags happens
 * inside synchronized(this).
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

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.LayoutBindingAdapters;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.StatusProduct;
import com.lansarix.lord.customview.ForwardView;
import com.lansarix.lord.utils.BadgeDrawables;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

public class ItemStatusBindingImpl extends ItemStatusBinding {

    /**
     * The layout has no included sub-bindings, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 17 to 29 of the array built by mapBindings. These views are only
     * exposed as fields; executeBindings never writes to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_head, 17);
        sViewsWithIds.put(R.id.iv_more, 18);
        sViewsWithIds.put(R.id.tv_look, 19);
        sViewsWithIds.put(R.id.tv_switch, 20);
        sViewsWithIds.put(R.id.nineGrid, 21);
        sViewsWithIds.put(R.id.ll_state_view, 22);
        sViewsWithIds.put(R.id.forward_view, 23);
        sViewsWithIds.put(R.id.layout_forward, 24);
        sViewsWithIds.put(R.id.layout_comment, 25);
        sViewsWithIds.put(R.id.layout_dou_num, 26);
        sViewsWithIds.put(R.id.iv_animation_one, 27);
        sViewsWithIds.put(R.id.layout_zuan_num, 28);
        sViewsWithIds.put(R.id.iv_animation_two, 29);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x100. Bits
     * above 0x100 are only ever set on the local copy inside executeBindings, never on this field.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView productNameText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView productDetailText;
    @NonNull
    private final TextView forwardCountText;
    @NonNull
    private final TextView commentCountText;
    @NonNull
    private final TextView douCountText;
    @NonNull
    private final TextView zuanCountText;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView readCountText;
    @NonNull
    private final LinearLayout contentLayout;

    public ItemStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 30-slot array (slots 0 to 29), and each index below is the slot of
        // one view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ItemStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 means the StatusBean is the only observed object, registered as
        // local field 0. The casts must line up with the super constructor's parameter order: slot
        // 7 is contentText, slot 19 is lookText and slot 20 is switchText.
        super(bindingComponent, root, 1
                , (ForwardView) bindings[23]
                , (ImageView) bindings[27]
                , (ImageView) bindings[29]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[18]
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[28]
                , (LinearLayout) bindings[22]
                , (NineGridViewGroup) bindings[21]
                , (TextView) bindings[7]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
        );
        // Slots 0 to 16 are exactly the views that executeBindings writes to, and each one has its
        // tag cleared here after lookup.
        this.levelIcon.setTag(null);
        this.avatar.setTag(null);
        this.productImage.setTag(null);
        this.productLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameText = (TextView) bindings[10];
        this.productNameText.setTag(null);
        this.priceText = (TextView) bindings[11];
        this.priceText.setTag(null);
        this.productDetailText = (TextView) bindings[12];
        this.productDetailText.setTag(null);
        this.forwardCountText = (TextView) bindings[13];
        this.forwardCountText.setTag(null);
        this.commentCountText = (TextView) bindings[14];
        this.commentCountText.setTag(null);
        this.douCountText = (TextView) bindings[15];
        this.douCountText.setTag(null);
        this.zuanCountText = (TextView) bindings[16];
        this.zuanCountText.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.readCountText = (TextView) bindings[5];
        this.readCountText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.contentText.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Runs only after every field is assigned, so the first binding pass finds all views in
        // place. The 0x100 bit lies in every view mask, so each bound view gets written once even
        // while status is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites rather than ORs, because 0x100 already falls inside every
            // mask that the other bits would select.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true straight after field initialisation (-1) and after any setStatus or
            // property change, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 179: id of the status variable
        if (179 == variableId) {
            // A value passed for this id that is not a StatusBean throws ClassCastException. Any
            // other id returns false and leaves the binding unchanged.
            setStatus((StatusBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatus(@Nullable StatusBean Status) {
        // Moves the change listener for local field 0 onto the new bean, so later property changes
        // on it reach onFieldChange.
        updateRegistration(0, Status);
        this.status = Status;
        synchronized (this) {
            // Sets the status bit alone; since 0x1 is in every mask, all derived values get
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object that its status variable changed; the views
        // themselves update through requestRebind.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so changes from any other source return false.
        switch (localFieldId) {
            case 0:
                return onChangeStatus((StatusBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatus(StatusBean Status, int fieldId) {
        // fieldId 0 marks the whole bean as changed and sets the same bit as setStatus. Each other
        // known id sets only its property's bit. Returning true tells ViewDataBinding a rebind is
        // needed; unknown ids return false and set nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 148) {
            // totalReadNum
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 134) {
            // totalForwardNum
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 16) {
            // totalCommentNum
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 59) {
            // isRewardFudou
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 187) {
            // totalFudouNum
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 161) {
            // isRewardDiamonds
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 191) {
            // totalDiamondsNum
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. A change that arrives while
            // this pass runs sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StatusBean status = this.status;
        Drawable levelDrawable;
        int productVisibility;
        String addressDetail;
        boolean statusNotNull;
        boolean fudouZero;
        boolean commentZero;
        boolean forwardZero;
        boolean diamondsZero;
        Drawable zuanDrawable;
        int zuanTextColor;
        int douTextColor;
        Drawable douDrawable;
        int addressVisibility;
        String priceString;
        String totalReadNum;
        String nickname;
        String productImgUrl;
        String avatarUrl;
        String productName;
        String feedText;
        int contentVisibility;
        String totalForwardNum;
        String totalDiamondsNum;
        String totalCommentNum;
        String totalFudouNum;

        // 0x1ff covers all nine bits. When none is set, the else branch fills in defaults, and no
        // view write below can fire.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Values derived from the bean itself (identity, product, feed text, address) are
            // recomputed only on a status change or a full refresh.
            long statusFlags = dirtyFlags & 0x101L;
            boolean diamondsNotRewarded = true;
            if (statusFlags != 0L) {
                statusNotNull = status != null;
                if (statusFlags != 0L) {
                    if (statusNotNull) {
                        // 0x10000 records that status is non-null, and it later gates the read of
                        // createTime and fromString.
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                StatusProduct recProduct;
                StatusContent statusFeedContent;
                String selfie;
                int isManager;
                int isLeader;
                String uid;
                if (status != null) {
                    isLeader = status.getIsLeader();
                    nickname = status.getNickname();
                    recProduct = status.getRecProduct();
                    isManager = status.getIs_manager();
                    uid = status.getUid();
                    statusFeedContent = status.getStatusFeedContent();
                    selfie = status.getSelfie();
                } else {
                    uid = null;
                    isLeader = 0;
                    isManager = 0;
                    recProduct = null;
                    nickname = null;
                    statusFeedContent = null;
                    selfie = null;
                }
                String productPrice;
                if (recProduct != null) {
                    productPrice = recProduct.getProduct_price();
                    productName = recProduct.getProduct_name();
                    productImgUrl = recProduct.getProduct_img_url();
                } else {
                    productPrice = null;
                    productName = null;
                    productImgUrl = null;
                }
                boolean recProductNotNull = recProduct != null;
                // With a null status this gets a null uid and 0 for both isLeader and isManager.
                levelDrawable = BadgeDrawables.getCrownDrawableByUid(uid, isLeader, isManager);
                avatarUrl = ImageUrlUtils.getImageUrl(selfie);
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= recProductNotNull ? 0x40000L : 0x20000L;
                }
                AddressInfo statusFeedAddress;
                if (statusFeedContent != null) {
                    feedText = statusFeedContent.getText();
                    statusFeedAddress = statusFeedContent.getStatusFeedAddress();
                } else {
                    feedText = null;
                    statusFeedAddress = null;
                }
                // The price is built even when there is no product; in that case productLayout is
                // GONE, so the text is not seen.
                priceString = priceText.getResources().getString(R.string.dollar) + productPrice;
                // Starts as GONE and switches to VISIBLE only for a non-empty address detail. For
                // example, a null or "" detail leaves productDetailText hidden.
                addressVisibility = View.GONE;
                productVisibility = recProductNotNull ? View.VISIBLE : View.GONE;
                boolean textEmpty = TextUtils.isEmpty(feedText);
                if (statusFeedAddress != null) {
                    addressDetail = statusFeedAddress.getDetail();
                } else {
                    addressDetail = null;
                }
                boolean hasText = !textEmpty;
                boolean detailEmpty = TextUtils.isEmpty(addressDetail);
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= hasText ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x101L) != 0L) {
                    dirtyFlags |= detailEmpty ? 0x100000L : 0x80000L;
                }
                if (hasText) {
                    contentVisibility = View.VISIBLE;
                } else {
                    contentVisibility = View.GONE;
                }
                if (!detailEmpty) {
                    addressVisibility = View.VISIBLE;
                }
            } else {
                // These defaults never reach a view, because every write that uses them requires a
                // bit from 0x101, and none is set on this path.
                levelDrawable = null;
                avatarUrl = null;
                statusNotNull = false;
                feedText = null;
                addressVisibility = 0;
                productVisibility = 0;
                contentVisibility = 0;
                addressDetail = null;
                priceString = null;
                nickname = null;
                productName = null;
                productImgUrl = null;
            }

            // read status.totalReadNum
            if ((dirtyFlags & 0x103L) != 0L && status != null) {
                totalReadNum = status.getTotalReadNum();
            } else {
                totalReadNum = null;
            }

            // read status.totalFudouNum
            long fudouFlags = dirtyFlags & 0x121L;
            if (fudouFlags != 0L) {
                if (status != null) {
                    totalFudouNum = status.getTotalFudouNum();
                } else {
                    totalFudouNum = null;
                }
                // For example, "0" parses to 0 and the later label step shows R.string.fudou. "15"
                // stays as "15". A null or "abc" count makes parseCount return null, which
                // safeUnbox turns into 0, so the label shows as well.
                fudouZero = ViewDataBinding.safeUnbox(parseCount(totalFudouNum)) == 0;
                if (fudouFlags != 0L) {
                    dirtyFlags |= fudouZero ? 0x4000000L : 0x2000000L;
                }
            } else {
                totalFudouNum = null;
                fudouZero = false;
            }

            // read status.totalCommentNum
            long commentFlags = dirtyFlags & 0x109L;
            if (commentFlags != 0L) {
                if (status != null) {
                    totalCommentNum = status.getTotalCommentNum();
                } else {
                    totalCommentNum = null;
                }
                commentZero = ViewDataBinding.safeUnbox(parseCount(totalCommentNum)) == 0;
                if (commentFlags != 0L) {
                    dirtyFlags |= commentZero ? 0x40000000L : 0x20000000L;
                }
            } else {
                totalCommentNum = null;
                commentZero = false;
            }

            // read status.isRewardFudou
            long rewardFudouFlags = dirtyFlags & 0x111L;
            if (rewardFudouFlags != 0L) {
                // A null status counts as not rewarded. isRewardFudou 0 gives color_63 and
                // fudou_icon; any other value gives color_fudou and fudou_icon_color.
                boolean fudouNotRewarded = (status != null ? status.getIsRewardFudou() : 0) == 0;
                if (rewardFudouFlags != 0L) {
                    if (fudouNotRewarded) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                if (fudouNotRewarded) {
                    douTextColor = getColorFromResource(douCountText, R.color.color_63);
                } else {
                    douTextColor = getColorFromResource(douCountText, R.color.color_fudou);
                }
                douDrawable = getDrawableFromResource(douCountText,
                        fudouNotRewarded ? R.drawable.fudou_icon : R.drawable.fudou_icon_color);
            } else {
                douTextColor = 0;
                douDrawable = null;
            }

            // read status.totalForwardNum
            long forwardFlags = dirtyFlags & 0x105L;
            if (forwardFlags != 0L) {
                if (status != null) {
                    totalForwardNum = status.getTotalForwardNum();
                } else {
                    totalForwardNum = null;
                }
                forwardZero = ViewDataBinding.safeUnbox(parseCount(totalForwardNum)) == 0;
                if (forwardFlags != 0L) {
                    dirtyFlags |= forwardZero ? 0x400L : 0x200L;
                }
            } else {
                totalForwardNum = null;
                forwardZero = false;
            }

            // read status.totalDiamondsNum
            long diamondsFlags = dirtyFlags & 0x181L;
            if (diamondsFlags != 0L) {
                if (status != null) {
                    totalDiamondsNum = status.getTotalDiamondsNum();
                } else {
                    totalDiamondsNum = null;
                }
                diamondsZero = ViewDataBinding.safeUnbox(parseCount(totalDiamondsNum)) == 0;
                if (diamondsFlags != 0L) {
                    dirtyFlags |= diamondsZero ? 0x1000000L : 0x800000L;
                }
            } else {
                totalDiamondsNum = null;
                diamondsZero = false;
            }

            // read status.isRewardDiamonds
            long rewardDiamondsFlags = dirtyFlags & 0x141L;
            if (rewardDiamondsFlags != 0L) {
                // diamondsNotRewarded starts as true and becomes false only for a non-zero
                // isRewardDiamonds; a null status keeps it true. Not rewarded uses zuan_icon and
                // color_63, rewarded uses zuan_icon_color and colorAccent.
                if ((status != null ? status.getIsRewardDiamonds() : 0) != 0) {
                    diamondsNotRewarded = false;
                }
                if (rewardDiamondsFlags != 0L) {
                    if (diamondsNotRewarded) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if (diamondsNotRewarded) {
                    zuanDrawable = getDrawableFromResource(zuanCountText, R.drawable.zuan_icon);
                } else {
                    zuanDrawable = getDrawableFromResource(zuanCountText, R.drawable.zuan_icon_color);
                }
                zuanTextColor = getColorFromResource(zuanCountText,
                        diamondsNotRewarded ? R.color.color_63 : R.color.colorAccent);
            } else {
                zuanDrawable = null;
                zuanTextColor = 0;
            }
        } else {
            // No relevant bit is set, so these values are only placeholders and no view gets
            // written.
            productImgUrl = null;
            nickname = null;
            levelDrawable = null;
            productName = null;
            statusNotNull = false;
            feedText = null;
            priceString = null;
            productVisibility = 0;
            contentVisibility = 0;
            addressDetail = null;
            addressVisibility = 0;
            avatarUrl = null;
            totalForwardNum = null;
            totalCommentNum = null;
            commentZero = false;
            totalFudouNum = null;
            fudouZero = false;
            forwardZero = false;
            totalDiamondsNum = null;
            diamondsZero = false;
            douDrawable = null;
            douTextColor = 0;
            zuanDrawable = null;
            zuanTextColor = 0;
            totalReadNum = null;
        }

        // a zero count shows the label text instead of the number
        long forwardTextFlags = dirtyFlags & 0x105L;
        if (forwardTextFlags != 0L) {
            if (forwardZero) {
                totalForwardNum = forwardCountText.getResources().getString(R.string.forward);
            }
        } else {
            totalForwardNum = null;
        }

        // read status.createTime + status.fromString
        String timeAndSource;
        // This bit is set only when the status/refresh branch ran with a non-null status.
        if ((dirtyFlags & 0x10000L) != 0L) {
            String createTime;
            String fromString;
            if (status != null) {
                createTime = status.getCreateTime();
                fromString = status.getFromString();
            } else {
                fromString = null;
                createTime = null;
            }
            // The two strings are joined directly, with no separator between them.
            timeAndSource = createTime + fromString;
        } else {
            timeAndSource = null;
        }

        long diamondsTextFlags = dirtyFlags & 0x181L;
        if (diamondsTextFlags != 0L) {
            if (diamondsZero) {
                totalDiamondsNum = zuanCountText.getResources().getString(R.string.lingzhu_diamond);
            }
        } else {
            totalDiamondsNum = null;
        }

        long fudouTextFlags = dirtyFlags & 0x121L;
        if (fudouTextFlags != 0L) {
            if (fudouZero) {
                totalFudouNum = douCountText.getResources().getString(R.string.fudou);
            }
        } else {
            totalFudouNum = null;
        }

        long commentTextFlags = dirtyFlags & 0x109L;
        if (commentTextFlags != 0L) {
            if (commentZero) {
                totalCommentNum = commentCountText.getResources().getString(R.string.comment);
            }
        } else {
            totalCommentNum = null;
        }

        long statusBindFlags = dirtyFlags & 0x101L;
        // A non-null status shows the joined time and source, and a null status writes "" so that
        // stale text is cleared. When the mask is not set, the null value is never used.
        String timeString = statusBindFlags != 0L ? (statusNotNull ? timeAndSource : "") : null;

        if (statusBindFlags != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.levelIcon, levelDrawable);
            // The border width comes from the circle_avatar_border_width dimension; the last two
            // arguments are passed as 0 and null.
            ImageBindingAdapters.loadBorderedCircleImage(this.avatar, avatarUrl,
                    this.avatar.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            ImageBindingAdapters.loadFeedImage(this.productImage, productImgUrl);
            productLayout.setVisibility(productVisibility);
            TextViewBindingAdapter.setText(this.productNameText, productName);
            TextViewBindingAdapter.setText(this.priceText, priceString);
            // productDetailText shows the feed's address detail, not product data, and is hidden
            // when that detail is empty.
            TextViewBindingAdapter.setText(this.productDetailText, addressDetail);
            productDetailText.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            TextViewBindingAdapter.setText(this.timeText, timeString);
            contentLayout.setVisibility(contentVisibility);
            // The feed text goes through LayoutBindingAdapters.setContentText rather than plain
            // setText, and contentLayout is GONE when the text is empty.
            LayoutBindingAdapters.setContentText(this.contentText, feedText);
        }
        if (forwardTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.forwardCountText, totalForwardNum);
        }
        if (commentTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.commentCountText, totalCommentNum);
        }
        if ((dirtyFlags & 0x111L) != 0L) {
            // The drawable and colour follow the isRewardFudou bit, while the text follows the
            // totalFudouNum bit. A change to the reward flag therefore does not rewrite the count
            // text, and the same split applies to the diamond view below.
            TextViewBindingAdapter.setDrawableLeft(this.douCountText, douDrawable);
            this.douCountText.setTextColor(douTextColor);
        }
        if (fudouTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.douCountText, totalFudouNum);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            TextViewBindingAdapter.setDrawableLeft(this.zuanCountText, zuanDrawable);
            this.zuanCountText.setTextColor(zuanTextColor);
        }
        if (diamondsTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.zuanCountText, totalDiamondsNum);
        }
        if ((dirtyFlags & 0x103L) != 0L) {
            TextViewBindingAdapter.setText(this.readCountText, totalReadNum);
        }
    }

    @Nullable
    private static Integer parseCount(@Nullable String value) {
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
