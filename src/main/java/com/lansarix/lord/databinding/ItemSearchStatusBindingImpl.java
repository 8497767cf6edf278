/*
 * Binds one StatusBean to a search-result card. The card shows an avatar and crown badge,
 * nickname, post time, text, address, a recommended product, and counters for reads, forwards,
 * comments, fudou and diamonds. setStatus and property changes reported through onFieldChange only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, recomputes
 * only the values their masks select, and writes them to the views. Bits 0x1 (the whole bean) and
 * 0x100 (invalidateAll) are inside every mask, so either refreshes everything, while each of bits
 * 0x2 to 0x80 refreshes one counter or its reward styling.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.StatusContent;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.StatusProduct;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.image.LayoutBindingAdapters;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemSearchStatusBindingImpl extends ItemSearchStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array. Slots 0 to 16 are the views with expressions, found by their binding tags, so
        // together they fill the 30 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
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
     * Pending-change bits. Starting at -1 marks everything dirty until the first pass. Bit 0x1 is
     * the bean, 0x2 to 0x80 are single properties reported by onChangeStatus, and 0x100 is
     * invalidateAll. executeBindings also ORs higher bits into its local copy to record which
     * branch each condition took.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ItemSearchStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 30-slot array, so every index cast below must stay within 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemSearchStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is where setStatus registers the bean.
        super(bindingComponent, root, 1
            , (com.lansarix.lord.customview.ForwardView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then ties this binding to the root view.
        this.ivBadge.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivProduct.setTag(null);
        this.layoutProduct.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views are filled even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 lies inside every mask in
                // executeBindings, so the next pass recomputes and writes all views whatever else
                // was pending.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or field change stays pending until executeBindings clears
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 179 is the only variable id this layout accepts; any other id changes nothing and
        // returns false.
        if (179 == variableId) {
            setStatus((com.lansarix.lord.bean.StatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.lansarix.lord.bean.StatusBean Status) {
        // Moves the property listener in slot 0 to this bean, so its later notifications reach
        // onFieldChange.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new bean, including null, rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((com.lansarix.lord.bean.StatusBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(com.lansarix.lord.bean.StatusBean Status, int fieldId) {
        // Each reported field id maps to one dirty bit, and field id 0 sets 0x1 like setStatus.
        // Unlisted ids return false and schedule nothing, so header, product and content values
        // refresh only when the whole bean is set again or reported as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving while views are written
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every value in this pass comes from the same bean reference.
        StatusBean status = mStatus;
        Drawable badgeDrawable = null;
        String avatarUrl = null;
        int detailVisibility = 0;
        int productVisibility = 0;
        String addressDetail = null;
        boolean statusNotNull = false;
        boolean totalFudouNumEmpty = false;
        String totalCommentNum = null;
        boolean totalCommentNumEmpty = false;
        boolean totalForwardNumEmpty = false;
        String totalDiamondsNum = null;
        boolean totalDiamondsNumEmpty = false;
        int diamondsColor = 0;
        Drawable fudouDrawable = null;
        int fudouColor = 0;
        String totalReadNum = null;
        String productImgUrl = null;
        Drawable diamondsDrawable = null;
        int contentVisibility = 0;
        String productName = null;
        String contentText = null;
        String priceText = null;
        String nickname = null;
        String totalForwardNum = null;
        String totalFudouNum = null;

        // 0x1ff covers every input bit. If none is set nothing is recomputed, and every write
        // below is skipped too, since each write mask lies inside it.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // the whole status object changed
            if ((dirtyFlags & 0x101L) != 0) {
                // statusNotNull picks bit 0x40000, which later gates building the time text, or
                // 0x20000, after which the time text is forced to an empty string.
                statusNotNull = status != null;
                if ((dirtyFlags & 0x101L) != 0) {
                    if (statusNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                int isLeader = 0;
                int isManager = 0;
                String uid = null;
                StatusProduct recProduct = null;
                StatusContent statusFeedContent = null;
                String selfie = null;
                // With a null bean all of these stay null or zero, so every header value is
                // computed from nulls and zeros.
                if (status != null) {
                    isLeader = status.getIsLeader();
                    nickname = status.getNickname();
                    recProduct = status.getRecProduct();
                    isManager = status.getIs_manager();
                    uid = status.getUid();
                    statusFeedContent = status.getStatusFeedContent();
                    selfie = status.getSelfie();
                }
                String productPrice = null;
                if (recProduct != null) {
                    // read status.recProduct
                    productPrice = recProduct.getProduct_price();
                    productName = recProduct.getProduct_name();
                    productImgUrl = recProduct.getProduct_img_url();
                }
                // hasProduct alone decides whether layoutProduct is visible; name, price and image
                // are still written while it is hidden.
                boolean hasProduct = recProduct != null;
                // The crown badge is chosen from the uid together with the leader and manager
                // flags.
                badgeDrawable = BadgeDrawables.getCrownDrawableByUid(uid, isLeader, isManager);
                avatarUrl = ImageUrlUtils.getImageUrl(selfie);
                if ((dirtyFlags & 0x101L) != 0) {
                    dirtyFlags |= hasProduct ? 0x100000L : 0x80000L;
                }
                AddressInfo statusFeedAddress = null;
                if (statusFeedContent != null) {
                    // read status.statusFeedContent
                    contentText = statusFeedContent.getText();
                    statusFeedAddress = statusFeedContent.getStatusFeedAddress();
                }
                // The price is the dollar string followed by productPrice. With no product the
                // text null is appended, but layoutProduct is GONE in that case.
                priceText = mboundView11.getResources().getString(R.string.dollar) + productPrice;
                productVisibility = hasProduct ? View.VISIBLE : View.GONE;
                boolean contentTextEmpty = TextUtils.isEmpty(contentText);
                if (statusFeedAddress != null) {
                    // read status.statusFeedContent.statusFeedAddress.detail
                    addressDetail = statusFeedAddress.getDetail();
                }
                // Empty or null text hides mboundView6, and an empty or null address hides
                // mboundView12. For example, a post with only an address shows the address row and
                // no text row.
                boolean hasContentText = !contentTextEmpty;
                boolean addressDetailEmpty = TextUtils.isEmpty(addressDetail);
                if ((dirtyFlags & 0x101L) != 0) {
                    dirtyFlags |= hasContentText ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    dirtyFlags |= addressDetailEmpty ? 0x400000L : 0x200000L;
                }
                contentVisibility = hasContentText ? View.VISIBLE : View.GONE;
                detailVisibility = addressDetailEmpty ? View.GONE : View.VISIBLE;
            }
            // The read count is copied as received, with none of the empty or zero handling the
            // other counters get.
            if ((dirtyFlags & 0x103L) != 0 && status != null) {
                // read status::totalReadNum
                totalReadNum = status.getTotalReadNum();
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (status != null) {
                    // read status::totalFudouNum
                    totalFudouNum = status.getTotalFudouNum();
                }
                // An empty fudou count records 0x1000000000, a non-empty one 0x800000000; only the
                // latter lets the count be parsed further down.
                totalFudouNumEmpty = TextUtils.isEmpty(totalFudouNum);
                if ((dirtyFlags & 0x121L) != 0) {
                    dirtyFlags |= totalFudouNumEmpty ? 0x1000000000L : 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (status != null) {
                    // read status::totalCommentNum
                    totalCommentNum = status.getTotalCommentNum();
                }
                totalCommentNumEmpty = TextUtils.isEmpty(totalCommentNum);
                if ((dirtyFlags & 0x109L) != 0) {
                    if (totalCommentNumEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                // read status.isRewardFudou == 0
                boolean notRewardedFudou = (status != null ? status.getIsRewardFudou() : 0) == 0;
                if ((dirtyFlags & 0x111L) != 0) {
                    if (notRewardedFudou) {
                            dirtyFlags |= 0x1000L | 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L | 0x20000000L;
                    }
                }
                fudouColor = ViewDataBinding.getColorFromResource(mboundView15,
                        notRewardedFudou ? R.color.color_63 : R.color.color_fudou);
                if (notRewardedFudou) {
                    fudouDrawable = ViewDataBinding.getDrawableFromResource(mboundView15, R.drawable.fudou_icon);
                }
                else {
                    fudouDrawable = ViewDataBinding.getDrawableFromResource(mboundView15, R.drawable.fudou_icon_color);
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (status != null) {
                    // read status::totalForwardNum
                    totalForwardNum = status.getTotalForwardNum();
                }
                // Only the non-empty bit 0x800000 allows the forward count to be parsed later.
                totalForwardNumEmpty = TextUtils.isEmpty(totalForwardNum);
                if ((dirtyFlags & 0x105L) != 0) {
                    if (totalForwardNumEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (status != null) {
                    // read status::totalDiamondsNum
                    totalDiamondsNum = status.getTotalDiamondsNum();
                }
                // Only the non-empty bit 0x8000 allows the diamond count to be parsed later.
                totalDiamondsNumEmpty = TextUtils.isEmpty(totalDiamondsNum);
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= totalDiamondsNumEmpty ? 0x10000L : 0x8000L;
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                // read status.isRewardDiamonds == 0
                boolean notRewardedDiamonds = (status != null ? status.getIsRewardDiamonds() : 0) == 0;
                if ((dirtyFlags & 0x141L) != 0) {
                    if (notRewardedDiamonds) {
                            dirtyFlags |= 0x100000000L | 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L | 0x200000000L;
                    }
                }
                diamondsDrawable = ViewDataBinding.getDrawableFromResource(mboundView16,
                        notRewardedDiamonds ? R.drawable.zuan_icon : R.drawable.zuan_icon_color);
                if (notRewardedDiamonds) {
                    diamondsColor = ViewDataBinding.getColorFromResource(mboundView16, R.color.color_63);
                }
                else {
                    diamondsColor = ViewDataBinding.getColorFromResource(mboundView16, R.color.colorAccent);
                }
            }
        }
        // a non-empty count of "0" is shown as its label instead
        boolean forwardNumZero = (dirtyFlags & 0x800000L) != 0 && ViewDataBinding.safeUnbox(Integer.valueOf(totalForwardNum)) == 0;
        boolean fudouNumZero = (dirtyFlags & 0x800000000L) != 0 && ViewDataBinding.safeUnbox(Integer.valueOf(totalFudouNum)) == 0;
        String createTimeText = null;
        // Built only when a bean exists: createTime directly followed by fromString, with no
        // separator.
        if ((dirtyFlags & 0x40000L) != 0) {
            String createTime = null;
            String fromString = null;
            if (status != null) {
                createTime = status.getCreateTime();
                fromString = status.getFromString();
            }
            // read status.createTime + status.fromString
            createTimeText = createTime + fromString;
        }
        boolean commentNumZero = (dirtyFlags & 0x2000000L) != 0 && ViewDataBinding.safeUnbox(Integer.valueOf(totalCommentNum)) == 0;
        boolean diamondsNumZero = (dirtyFlags & 0x8000L) != 0 && ViewDataBinding.safeUnbox(Integer.valueOf(totalDiamondsNum)) == 0;
        // An empty diamond count also takes the label, so null, "" and "0" all end as
        // R.string.lingzhu_diamond. Outside mask 0x181 the flag resets, but then no diamond text
        // is written.
        if ((dirtyFlags & 0x181L) != 0) {
            if (totalDiamondsNumEmpty) {
                diamondsNumZero = true;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                dirtyFlags |= diamondsNumZero ? 0x4000000000L : 0x2000000000L;
            }
        }
        else {
            diamondsNumZero = false;
        }
        // Without a bean the time text becomes an empty string. It is written only under mask
        // 0x101, so the null from the other branch never reaches a view.
        if ((dirtyFlags & 0x101L) != 0) {
            if (!statusNotNull) {
                createTimeText = "";
            }
        }
        else {
            createTimeText = null;
        }
        // As with diamonds, an empty forward count is treated like zero and shows the forward
        // label.
        if ((dirtyFlags & 0x105L) != 0) {
            if (totalForwardNumEmpty) {
                forwardNumZero = true;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                dirtyFlags |= forwardNumZero ? 0x400L : 0x200L;
            }
        }
        else {
            forwardNumZero = false;
        }
        // An empty comment count is likewise treated like zero and shows the comment label.
        if ((dirtyFlags & 0x109L) != 0) {
            if (totalCommentNumEmpty) {
                commentNumZero = true;
            }
            if ((dirtyFlags & 0x109L) != 0) {
                dirtyFlags |= commentNumZero ? 0x10000000000L : 0x8000000000L;
            }
        }
        else {
            commentNumZero = false;
        }
        if ((dirtyFlags & 0x121L) != 0) {
            if (totalFudouNumEmpty) {
                fudouNumZero = true;
            }
            if ((dirtyFlags & 0x121L) != 0) {
                dirtyFlags |= fudouNumZero ? 0x10000000L : 0x8000000L;
            }
        }
        else {
            fudouNumZero = false;
        }
        String forwardText = null;
        if ((dirtyFlags & 0x105L) != 0) {
            forwardText = forwardNumZero ? mboundView13.getResources().getString(R.string.forward) : totalForwardNum;
        }
        // totalFudouNum is reused as the display text: replaced by the fudou label when empty or
        // zero, otherwise kept as the raw count.
        if ((dirtyFlags & 0x121L) != 0) {
            if (fudouNumZero) {
                totalFudouNum = mboundView15.getResources().getString(R.string.fudou);
            }
        }
        else {
            totalFudouNum = null;
        }
        String diamondsText = null;
        if ((dirtyFlags & 0x181L) != 0) {
            diamondsText = diamondsNumZero ? mboundView16.getResources().getString(R.string.lingzhu_diamond) : totalDiamondsNum;
        }
        String commentText = null;
        if ((dirtyFlags & 0x109L) != 0) {
            commentText = commentNumZero ? mboundView14.getResources().getString(R.string.comment) : totalCommentNum;
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {
            // Header, product and content views depend only on mask 0x101, so a single property
            // notification never rewrites them.
            ImageViewBindingAdapter.setImageDrawable(this.ivBadge, badgeDrawable);
            ImageView avatarView = this.ivAvatar;
            // The border width is the circle_avatar_border_width dimension in pixels.
            ImageBindingAdapters.loadBorderedCircleImage(avatarView, avatarUrl, avatarView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            ImageBindingAdapters.loadImage(this.ivProduct, productImgUrl);
            this.layoutProduct.setVisibility(productVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, productName);
            TextViewBindingAdapter.setText(this.mboundView11, priceText);
            TextViewBindingAdapter.setText(this.mboundView12, addressDetail);
            this.mboundView12.setVisibility(detailVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, nickname);
            TextViewBindingAdapter.setText(this.mboundView4, createTimeText);
            this.mboundView6.setVisibility(contentVisibility);
            // tvContent receives the raw text through LayoutBindingAdapters even when mboundView6
            // is hidden.
            LayoutBindingAdapters.setContentText(this.tvContent, contentText);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, forwardText);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, commentText);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // Style and text of mboundView15 sit under separate masks, so a reward change restyles
            // it without rewriting its count, and the reverse.
            TextViewBindingAdapter.setDrawableLeft(this.mboundView15, fudouDrawable);
            this.mboundView15.setTextColor(fudouColor);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, totalFudouNum);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // The same split applies to mboundView16: mask 0x141 sets icon and color, and mask
            // 0x181 sets text.
            TextViewBindingAdapter.setDrawableLeft(this.mboundView16, diamondsDrawable);
            this.mboundView16.setTextColor(diamondsColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, diamondsText);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // With a null bean this writes null.
            TextViewBindingAdapter.setText(this.mboundView5, totalReadNum);
        }
    }
}
