/*
 * Binds a status detail screen to a StatusBean and an Integer position. It writes the bean's
 * author, product, content, address and count fields into views that mapBindings finds once, and
 * styles the selected tab. Setters and the bean's change callbacks only set bits in two dirty-flag
 * words and request a rebind. executeBindings later snapshots and clears those bits under the
 * object lock, computes values only for the dirty groups, and writes them to their views. Bit
 * 0x200 is part of every group mask, so invalidateAll, which sets only that bit, makes the next
 * pass refresh every view. The bean must be passed through setStatusBean for its property changes
 * to reach onFieldChange.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.lansarix.lord.utils.BadgeDrawables;

/**
 * Views exposed by the parent binding arrive through the super constructor by bindings-array
 * index; the private fields below hold the remaining bound views, which have binding expressions
 * but no id.
 */
public class ActivityStatusDetailBindingImpl extends ActivityStatusDetailBinding {

    /**
     * No included layouts, so mapBindings resolves only the views of this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to slots 22 to 40 of the bindings array;
     * slots 0 to 21 hold the tagged bound views, so the 41-slot array built in the public
     * constructor covers both ranges.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 22);
        sViewsWithIds.put(R.id.app_bar_layout, 23);
        sViewsWithIds.put(R.id.ll_top, 24);
        sViewsWithIds.put(R.id.tv_look, 25);
        sViewsWithIds.put(R.id.cb_switch, 26);
        sViewsWithIds.put(R.id.nineGrid, 27);
        sViewsWithIds.put(R.id.ll_state_view, 28);
        sViewsWithIds.put(R.id.forward_view, 29);
        sViewsWithIds.put(R.id.rl_tab, 30);
        sViewsWithIds.put(R.id.tab_fudou, 31);
        sViewsWithIds.put(R.id.tab_diamond, 32);
        sViewsWithIds.put(R.id.viewpager, 33);
        sViewsWithIds.put(R.id.layout_forward, 34);
        sViewsWithIds.put(R.id.layout_comment, 35);
        sViewsWithIds.put(R.id.layout_reward_fudou, 36);
        sViewsWithIds.put(R.id.iv_animation_one, 37);
        sViewsWithIds.put(R.id.layout_reward_diamond, 38);
        sViewsWithIds.put(R.id.iv_animation_two, 39);
        sViewsWithIds.put(R.id.layout_empty, 40);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the dollar-prefixed product price, while mboundView11 above shows the product name;
     * both are set only in the whole-bean group.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the address detail and is set to GONE whenever that detail is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Tab label holding the raw fudou total; its color, size and bottom line follow position 2.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Tab label holding the raw diamond total; its color, size and bottom line follow position 3.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Plain view whose visibility follows the same bean-present value as mainContent.
     */
    @NonNull
    private final android.view.View mboundView18;
    /**
     * Container hidden together with mainContent and mboundView18 when the bean is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Fudou reward label: shows the count when it parses above zero, otherwise the fudou caption;
     * its left icon and color depend on isRewardFudou.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Diamond reward label: shows the count when it parses above zero, otherwise the
     * lingzhu_diamond caption; its left icon and color depend on isRewardDiamonds.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Shows the author nickname, or nothing when the bean is null.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the total read count, refreshed on bit 0x4 or a whole-bean change.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Container shown only when the status content text is non-empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Second word of dirty bits, needed because the branch bits in mDirtyFlags reach its top bit.
     * Here only bits 0x1 to 0x8 are used, and 0x8 is the one read later, to mark that the forward
     * text must be built. Both words start at -1L, but the constructor's invalidateAll replaces
     * them before any pass runs.
     */
    private long mDirtyFlags_1 = -1L;

    public ActivityStatusDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view hierarchy into a 41-slot array, filling both the
        // tagged slots and the id slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 passed to super reserves one observable slot, the one setStatusBean registers
     * at index 0. Each cast assumes its slot holds the view type the layout declares at that
     * index; a mismatch fails with ClassCastException.
     */
    private ActivityStatusDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (android.widget.CheckBox) bindings[26]
            , (com.lansarix.lord.customview.ForwardView) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup) bindings[27]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[31]
            , (com.lansarix.common.customview.Topbar) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (com.lansarix.lord.customview.CustomViewPager) bindings[33]
            );
        // Binding tags used during mapping are cleared from the views once each view has been
        // picked up.
        this.ivForward.setTag(null);
        this.ivGenderIcon.setTag(null);
        this.ivMore.setTag(null);
        this.layoutProduct.setTag(null);
        this.llRoot.setTag(null);
        this.mainContent.setTag(null);
        // Bound views without an id are kept in private fields, taken from the same slots their
        // binding tags pointed to.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlCollect.setTag(null);
        this.tvRewardDiamond.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // Schedules the first pass with a null bean and null position, which hides the
        // bean-dependent containers and styles tab 0 as selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them: bit 0x200 alone is enough, because every mask
        // tested in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x200L;
                mDirtyFlags_1 = 0x0L;
        }
        // The view updates are deferred to a later executeBindings pass rather than done here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A non-zero value in either word means some view group still needs refreshing.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 149 goes to setPosition and 179 to setStatusBean. Any other
        // id returns false, so the caller learns that this layout has no such variable. A value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (149 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (179 == variableId) {
            setStatusBean((com.lansarix.lord.bean.StatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is a plain Integer with no change listener, so only bit 0x2 is set;
        // executeBindings tests it through mask 0x202 to restyle the four tabs.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setStatusBean(@Nullable com.lansarix.lord.bean.StatusBean StatusBean) {
        // Registers the new bean in slot 0 before storing it, so its later property changes arrive
        // through onFieldChange and a replaced bean no longer reports to this binding.
        updateRegistration(0, StatusBean);
        this.mStatusBean = StatusBean;
        synchronized(this) {
            // Bit 0x1 is part of every bean mask, so a new bean refreshes all bean-derived views,
            // not just one group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made in setStatusBean; any other slot returns false and
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusBean((com.lansarix.lord.bean.StatusBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed field id to one dirty bit so that only the affected group is rebuilt. 148
     * sets 0x4 (read count, mask 0x205); 134 sets 0x8 (forward text, 0x209); 16 sets 0x10 (comment
     * tab, 0x211); 187 sets 0x20 (fudou count, 0x221); 191 sets 0x40 (diamond count, 0x241); 59
     * sets 0x80 (fudou icon and color, 0x281); 161 sets 0x100 (diamond icon and color, 0x301). Id
     * 0 marks the whole bean through 0x1. Returning true tells the caller a rebind is needed.
     */
    private boolean onChangeStatusBean(com.lansarix.lord.bean.StatusBean StatusBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 16) {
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
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending update in phases. It computes values for each dirty group and adds extra
     * bits recording which side of each condition was taken. It then combines those results into
     * final strings and writes the views of each group whose mask is dirty. Views outside the
     * dirty groups are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copies and clears both words in one locked step, so a setter that runs while views are
        // being written leaves fresh bits for another pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The fields are read once into locals, so the whole pass uses one position and one bean
        // even if a setter replaces them midway.
        java.lang.Integer position = mPosition;
        com.lansarix.lord.bean.StatusBean statusBean = mStatusBean;
        boolean positionInt0 = false;
        boolean positionInt1 = false;
        boolean positionInt2 = false;
        boolean positionInt3 = false;
        int colorPosition0 = 0;
        float textSizePosition0 = 0;
        Drawable drawablePosition0 = null;
        int colorPosition1 = 0;
        float textSizePosition1 = 0;
        Drawable drawablePosition1 = null;
        int colorPosition2 = 0;
        float textSizePosition2 = 0;
        Drawable drawablePosition2 = null;
        int colorPosition3 = 0;
        float textSizePosition3 = 0;
        Drawable drawablePosition3 = null;
        boolean statusBeanNotNull = false;
        int statusBeanVisibility = 0;
        java.lang.String statusBeanNickname = null;
        java.lang.String productName = null;
        java.lang.String productImgUrl = null;
        Drawable badgeDrawable = null;
        java.lang.String selfieUrl = null;
        int productVisibility = 0;
        java.lang.String productPriceText = null;
        java.lang.String statusContentText = null;
        int contentVisibility = 0;
        java.lang.String addressDetail = null;
        int addressVisibility = 0;
        java.lang.String statusBeanTotalReadNum = null;
        java.lang.String statusBeanTotalFudouNum = null;
        boolean isHasFudou = false;
        Drawable fudouIcon = null;
        int fudouColor = 0;
        java.lang.String statusBeanTotalDiamondsNum = null;
        boolean isHasDiamonds = false;
        Drawable diamondIcon = null;
        int diamondColor = 0;

        // Runs when the position changed (0x2) or everything was invalidated (0x200).
        if ((dirtyFlags & 0x202L) != 0) {
            // safeUnbox turns a null position into 0, so with no position set, tab 0 is styled as
            // selected; a value outside 0 to 3 leaves all four tabs unselected.
            int safePosition = ViewDataBinding.safeUnbox(position);
            // read position == 0
            positionInt0 = safePosition == 0;
            // read position == 3
            positionInt3 = safePosition == 3;
            // read position == 1
            positionInt1 = safePosition == 1;
            // read position == 2
            positionInt2 = safePosition == 2;
            // Each check below records, in a pair of extra dirty bits, which branch a tab
            // condition took.
            if((dirtyFlags & 0x202L) != 0) {
                if(positionInt0) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
            if((dirtyFlags & 0x202L) != 0) {
                if(positionInt3) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x202L) != 0) {
                if(positionInt1) {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            if((dirtyFlags & 0x202L) != 0) {
                if(positionInt2) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlags_1 |= 0x2L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags_1 |= 0x1L;
                }
            }
            // forward tab (position 0)
            colorPosition0 = ((positionInt0) ? (ViewDataBinding.getColorFromResource(tvRewardDiamond, R.color.color_333333)) : (ViewDataBinding.getColorFromResource(tvRewardDiamond, R.color.color_929292)));
            textSizePosition0 = ((positionInt0) ? (tvRewardDiamond.getResources().getDimension(R.dimen.sp16)) : (tvRewardDiamond.getResources().getDimension(R.dimen.sp14)));
            drawablePosition0 = ((positionInt0) ? (ViewDataBinding.getDrawableFromResource(tvRewardDiamond, R.drawable.green_line)) : (null));
            // diamond tab (position 3)
            textSizePosition3 = ((positionInt3) ? (mboundView17.getResources().getDimension(R.dimen.sp16)) : (mboundView17.getResources().getDimension(R.dimen.sp14)));
            drawablePosition3 = ((positionInt3) ? (ViewDataBinding.getDrawableFromResource(mboundView17, R.drawable.green_line)) : (null));
            colorPosition3 = ((positionInt3) ? (ViewDataBinding.getColorFromResource(mboundView17, R.color.color_333333)) : (ViewDataBinding.getColorFromResource(mboundView17, R.color.color_929292)));
            // comment tab (position 1)
            drawablePosition1 = ((positionInt1) ? (ViewDataBinding.getDrawableFromResource(rlCollect, R.drawable.green_line)) : (null));
            // Same selected and unselected styling as the other tabs, but the color resource is
            // chosen first and looked up once.
            colorPosition1 = ViewDataBinding.getColorFromResource(rlCollect, (positionInt1) ? (R.color.color_333333) : (R.color.color_929292));
            textSizePosition1 = ((positionInt1) ? (rlCollect.getResources().getDimension(R.dimen.sp16)) : (rlCollect.getResources().getDimension(R.dimen.sp14)));
            // fudou tab (position 2)
            colorPosition2 = ViewDataBinding.getColorFromResource(mboundView16, (positionInt2) ? (R.color.color_333333) : (R.color.color_929292));
            drawablePosition2 = ((positionInt2) ? (ViewDataBinding.getDrawableFromResource(mboundView16, R.drawable.green_line)) : (null));
            textSizePosition2 = ((positionInt2) ? (mboundView16.getResources().getDimension(R.dimen.sp16)) : (mboundView16.getResources().getDimension(R.dimen.sp14)));
        }

        // 0x3fd covers every bean bit (0x1 and 0x4 through 0x100) plus 0x200 but not the position
        // bit 0x2, so a position-only change skips all bean work.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // 0x279 covers the groups whose text depends on whether the bean is null: whole bean,
            // forward, comment, fudou and diamonds.
            if ((dirtyFlags & 0x279L) != 0) {
                // read statusBean != null
                statusBeanNotNull = statusBean != null;
                // On a whole-bean change, bit 0x200000000 is set only when the bean exists, and it
                // later enables building the time text.
                if((dirtyFlags & 0x201L) != 0) {
                    if(statusBeanNotNull) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // Each group records a bean-present bit that later gates its text; for example
                // 0x20000000000 allows the comment text and dirtyFlags_1 0x8 allows the forward
                // text.
                if((dirtyFlags & 0x221L) != 0) {
                    dirtyFlags |= (statusBeanNotNull) ? 0x2000000000L : 0x1000000000L;
                }
                if((dirtyFlags & 0x211L) != 0) {
                    dirtyFlags |= (statusBeanNotNull) ? 0x20000000000L : 0x10000000000L;
                }
                if((dirtyFlags & 0x241L) != 0) {
                    dirtyFlags |= (statusBeanNotNull) ? 0x200000000000000L : 0x100000000000000L;
                }
                if((dirtyFlags & 0x209L) != 0) {
                    dirtyFlags_1 |= (statusBeanNotNull) ? 0x8L : 0x4L;
                }
                // GONE only when the whole-bean group is dirty and the bean is null; otherwise
                // VISIBLE, and it is written only under 0x201 anyway.
                statusBeanVisibility = ((dirtyFlags & 0x201L) != 0 && !statusBeanNotNull) ? View.GONE : View.VISIBLE;
            }

            // Whole-bean group: every nested getter is guarded, so a null bean, product, content
            // or address leaves the related strings null.
            if ((dirtyFlags & 0x201L) != 0) {
                int statusBeanIsLeader = 0;
                int statusBeanIsManager = 0;
                java.lang.String statusBeanUid = null;
                StatusProduct statusBeanRecProduct = null;
                StatusContent statusBeanStatusFeedContent = null;
                java.lang.String statusBeanSelfie = null;
                if (statusBean != null) {
                    statusBeanIsLeader = statusBean.getIsLeader();
                    statusBeanNickname = statusBean.getNickname();
                    statusBeanRecProduct = statusBean.getRecProduct();
                    statusBeanIsManager = statusBean.getIs_manager();
                    statusBeanUid = statusBean.getUid();
                    statusBeanStatusFeedContent = statusBean.getStatusFeedContent();
                    statusBeanSelfie = statusBean.getSelfie();
                }
                java.lang.String statusBeanRecProductProductPrice = null;
                if (statusBeanRecProduct != null) {
                    statusBeanRecProductProductPrice = statusBeanRecProduct.getProduct_price();
                    productName = statusBeanRecProduct.getProduct_name();
                    productImgUrl = statusBeanRecProduct.getProduct_img_url();
                }
                // read statusBean.recProduct != null
                boolean hasRecProduct = statusBeanRecProduct != null;
                // The badge is chosen from the uid and the leader and manager values; with a null
                // bean these are null, 0 and 0.
                badgeDrawable = BadgeDrawables.getCrownDrawableByUid(statusBeanUid, statusBeanIsLeader, statusBeanIsManager);
                selfieUrl = ImageUrlUtils.getImageUrl(statusBeanSelfie);
                if((dirtyFlags & 0x201L) != 0) {
                    dirtyFlags |= (hasRecProduct) ? 0x800000000L : 0x400000000L;
                }
                AddressInfo statusFeedContentStatusFeedAddress = null;
                if (statusBeanStatusFeedContent != null) {
                    statusContentText = statusBeanStatusFeedContent.getText();
                    statusFeedContentStatusFeedAddress = statusBeanStatusFeedContent.getStatusFeedAddress();
                }
                // Example: a price of "12" yields the dollar string directly followed by "12".
                productPriceText = mboundView12.getResources().getString(R.string.dollar) + statusBeanRecProductProductPrice;
                productVisibility = (hasRecProduct) ? View.VISIBLE : View.GONE;
                // TextUtils.isEmpty treats null and "" alike, so either one hides the content
                // container mboundView7 or the address text mboundView13.
                boolean isContentEmpty = TextUtils.isEmpty(statusContentText);
                if (statusFeedContentStatusFeedAddress != null) {
                    addressDetail = statusFeedContentStatusFeedAddress.getDetail();
                }
                boolean isHasContent = !isContentEmpty;
                boolean isAddressEmpty = TextUtils.isEmpty(addressDetail);
                if((dirtyFlags & 0x201L) != 0) {
                    dirtyFlags |= (isHasContent) ? 0x8000000L : 0x4000000L;
                }
                if((dirtyFlags & 0x201L) != 0) {
                    dirtyFlags |= (isAddressEmpty) ? 0x200000000000L : 0x100000000000L;
                }
                contentVisibility = (isHasContent) ? View.VISIBLE : View.GONE;
                addressVisibility = (isAddressEmpty) ? View.GONE : View.VISIBLE;
            }

            // With a null bean the read count stays null, and the text is cleared when it is
            // written.
            if ((dirtyFlags & 0x205L) != 0 && statusBean != null) {
                statusBeanTotalReadNum = statusBean.getTotalReadNum();
            }

            // The fudou total is kept raw here; a non-empty value sets bit 0x800000000000000,
            // which later allows it to be parsed as a number.
            if ((dirtyFlags & 0x221L) != 0) {
                statusBeanTotalFudouNum = (statusBean != null) ? statusBean.getTotalFudouNum() : null;
                isHasFudou = !TextUtils.isEmpty(statusBeanTotalFudouNum);
                if((dirtyFlags & 0x221L) != 0) {
                    dirtyFlags |= (isHasFudou) ? 0x800000000000000L : 0x400000000000000L;
                }
            }

            // An isRewardFudou of 0, or a null bean, selects the plain fudou_icon with color_63;
            // any other value selects fudou_icon_color with color_fudou.
            if ((dirtyFlags & 0x281L) != 0) {
                // read statusBean.isRewardFudou == 0
                boolean isNotRewardFudou = ((statusBean != null) ? statusBean.getIsRewardFudou() : 0) == 0;
                if((dirtyFlags & 0x281L) != 0) {
                    if(isNotRewardFudou) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                fudouIcon = ViewDataBinding.getDrawableFromResource(mboundView20, (isNotRewardFudou) ? (R.drawable.fudou_icon) : (R.drawable.fudou_icon_color));
                fudouColor = ((isNotRewardFudou) ? (ViewDataBinding.getColorFromResource(mboundView20, R.color.color_63)) : (ViewDataBinding.getColorFromResource(mboundView20, R.color.color_fudou)));
            }

            if ((dirtyFlags & 0x241L) != 0) {
                statusBeanTotalDiamondsNum = (statusBean != null) ? statusBean.getTotalDiamondsNum() : null;
                isHasDiamonds = !TextUtils.isEmpty(statusBeanTotalDiamondsNum);
                if((dirtyFlags & 0x241L) != 0) {
                    dirtyFlags |= (isHasDiamonds) ? 0x8000000000000000L : 0x4000000000000000L;
                }
            }

            // Same choice for diamonds: 0 or a null bean gives zuan_icon with color_63, otherwise
            // zuan_icon_color with colorAccent.
            if ((dirtyFlags & 0x301L) != 0) {
                // read statusBean.isRewardDiamonds == 0
                boolean isNotRewardDiamonds = ((statusBean != null) ? statusBean.getIsRewardDiamonds() : 0) == 0;
                if((dirtyFlags & 0x301L) != 0) {
                    if(isNotRewardDiamonds) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                diamondColor = ViewDataBinding.getColorFromResource(mboundView21, (isNotRewardDiamonds) ? (R.color.color_63) : (R.color.colorAccent));
                diamondIcon = ((isNotRewardDiamonds) ? (ViewDataBinding.getDrawableFromResource(mboundView21, R.drawable.zuan_icon)) : (ViewDataBinding.getDrawableFromResource(mboundView21, R.drawable.zuan_icon_color)));
            }
        }

        java.lang.String commentText = null;
        // The bit is set only when the comment group was dirty and the bean exists; the text is
        // the comment string, then the half_char_empty string, then the total, for example with a
        // total of "8".
        if ((dirtyFlags & 0x20000000000L) != 0) {
            java.lang.String statusBeanTotalCommentNum = (statusBean != null) ? statusBean.getTotalCommentNum() : null;
            commentText = rlCollect.getResources().getString(R.string.comment)
                    + rlCollect.getResources().getString(R.string.half_char_empty) + statusBeanTotalCommentNum;
        }
        java.lang.String fudouTabText = null;
        if ((dirtyFlags & 0x221L) != 0) {
            // The tab shows the raw total when the bean exists and an empty string when it is
            // null.
            fudouTabText = (statusBeanNotNull) ? statusBeanTotalFudouNum : "";
        }
        // The && short-circuits, so only a non-empty total is parsed. Example: "5" gives true and
        // the label keeps "5"; "0" gives false and the label falls back to the fudou caption.
        boolean isFudouPositive = (dirtyFlags & 0x800000000000000L) != 0
                && ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(statusBeanTotalFudouNum)) > 0;
        java.lang.String createTimeFromString = null;
        // The time text is createTime directly followed by fromString, with no separator added.
        if ((dirtyFlags & 0x200000000L) != 0) {
            java.lang.String statusBeanCreateTime = null;
            java.lang.String statusBeanFromString = null;
            if (statusBean != null) {
                statusBeanCreateTime = statusBean.getCreateTime();
                statusBeanFromString = statusBean.getFromString();
            }
            createTimeFromString = statusBeanCreateTime + statusBeanFromString;
        }
        java.lang.String diamondTabText = null;
        if ((dirtyFlags & 0x241L) != 0) {
            diamondTabText = (statusBeanNotNull) ? statusBeanTotalDiamondsNum : "";
        }
        java.lang.String forwardText = null;
        // dirtyFlags_1 bit 0x8 means the forward group was dirty and the bean exists.
        if ((dirtyFlags_1 & 0x8L) != 0) {
            java.lang.String statusBeanTotalForwardNum = (statusBean != null) ? statusBean.getTotalForwardNum() : null;
            forwardText = tvRewardDiamond.getResources().getString(R.string.forward)
                    + tvRewardDiamond.getResources().getString(R.string.half_char_empty) + statusBeanTotalForwardNum;
        }
        boolean isDiamondsPositive = (dirtyFlags & 0x8000000000000000L) != 0
                && ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(statusBeanTotalDiamondsNum)) > 0;
        // Null when the whole-bean group is clean, in which case it is not written; an empty
        // string for a null bean.
        java.lang.String timeText = ((dirtyFlags & 0x201L) != 0) ? ((statusBeanNotNull) ? createTimeFromString : "") : null;
        java.lang.String commentTabText = null;
        if ((dirtyFlags & 0x211L) != 0) {
            commentTabText = (statusBeanNotNull) ? commentText : "";
        }
        // Forces the positive flag to false when the total is empty or the group is clean, so the
        // caption fallback below applies.
        if ((dirtyFlags & 0x221L) != 0) {
            if (!isHasFudou) {
                isFudouPositive = false;
            }
            if((dirtyFlags & 0x221L) != 0) {
                dirtyFlags |= (isFudouPositive) ? 0x8000L : 0x4000L;
            }
        }
        else {
            isFudouPositive = false;
        }
        if ((dirtyFlags & 0x241L) != 0) {
            if (!isHasDiamonds) {
                isDiamondsPositive = false;
            }
            if((dirtyFlags & 0x241L) != 0) {
                dirtyFlags |= (isDiamondsPositive) ? 0x800000L : 0x400000L;
            }
        }
        else {
            isDiamondsPositive = false;
        }
        // A null bean blanks the forward tab; when the forward group is clean the text becomes
        // null and is not written.
        if ((dirtyFlags & 0x209L) != 0) {
            if (!statusBeanNotNull) {
                forwardText = "";
            }
        }
        else {
            forwardText = null;
        }
        // reward labels fall back to a plain caption unless the count is positive
        if ((dirtyFlags & 0x221L) != 0) {
            if (!isFudouPositive) {
                statusBeanTotalFudouNum = mboundView20.getResources().getString(R.string.fudou);
            }
        }
        else {
            statusBeanTotalFudouNum = null;
        }
        // Example: a diamond total of "0" shows the lingzhu_diamond caption, while "3" shows "3".
        if ((dirtyFlags & 0x241L) != 0) {
            if (!isDiamondsPositive) {
                statusBeanTotalDiamondsNum = mboundView21.getResources().getString(R.string.lingzhu_diamond);
            }
        }
        else {
            statusBeanTotalDiamondsNum = null;
        }

        // Each write block uses the same mask as the code that computed its values, so no view
        // receives a value left at its default because its group was skipped.
        if ((dirtyFlags & 0x201L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivForward, badgeDrawable);
            // The selfie URL is passed through ImageUrlUtils, then loaded as a bordered circle
            // using the circle_avatar_border_width dimension.
            ImageBindingAdapters.loadBorderedCircleImage(this.ivGenderIcon, selfieUrl, this.ivGenderIcon.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            ImageBindingAdapters.loadFeedImage(this.ivMore, productImgUrl);
            this.layoutProduct.setVisibility(productVisibility);
            // The same visibility drives mainContent, mboundView18 and mboundView19, so all three
            // hide together when the bean is null.
            this.mainContent.setVisibility(statusBeanVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, productName);
            TextViewBindingAdapter.setText(this.mboundView12, productPriceText);
            TextViewBindingAdapter.setText(this.mboundView13, addressDetail);
            this.mboundView13.setVisibility(addressVisibility);
            this.mboundView18.setVisibility(statusBeanVisibility);
            this.mboundView19.setVisibility(statusBeanVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, statusBeanNickname);
            this.mboundView7.setVisibility(contentVisibility);
            // tvTime receives the status content text through setEmojiString, and tvTitle receives
            // the time text.
            LayoutBindingAdapters.setEmojiString(this.tvTime, statusContentText);
            TextViewBindingAdapter.setText(this.tvTitle, timeText);
        }
        // Only position restyles the tabs; their text comes from the bean groups below, so styling
        // and counts change independently.
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setDrawableBottom(this.mboundView16, drawablePosition2);
            this.mboundView16.setTextColor(colorPosition2);
            TextViewBindingAdapter.setTextSize(this.mboundView16, textSizePosition2);
            TextViewBindingAdapter.setDrawableBottom(this.mboundView17, drawablePosition3);
            this.mboundView17.setTextColor(colorPosition3);
            TextViewBindingAdapter.setTextSize(this.mboundView17, textSizePosition3);
            TextViewBindingAdapter.setDrawableBottom(this.rlCollect, drawablePosition1);
            this.rlCollect.setTextColor(colorPosition1);
            TextViewBindingAdapter.setTextSize(this.rlCollect, textSizePosition1);
            TextViewBindingAdapter.setDrawableBottom(this.tvRewardDiamond, drawablePosition0);
            this.tvRewardDiamond.setTextColor(colorPosition0);
            TextViewBindingAdapter.setTextSize(this.tvRewardDiamond, textSizePosition0);
        }
        // The fudou tab shows the raw total, while mboundView20 shows either the parsed-positive
        // count or the caption.
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, fudouTabText);
            TextViewBindingAdapter.setText(this.mboundView20, statusBeanTotalFudouNum);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, diamondTabText);
            TextViewBindingAdapter.setText(this.mboundView21, statusBeanTotalDiamondsNum);
        }
        // The reward icons and colors follow their own bits, 0x80 and 0x100, separately from the
        // count text.
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mboundView20, fudouIcon);
            this.mboundView20.setTextColor(fudouColor);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mboundView21, diamondIcon);
            this.mboundView21.setTextColor(diamondColor);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, statusBeanTotalReadNum);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.rlCollect, commentTabText);
        }
        // The forward text goes to tvRewardDiamond, the view that receives the position 0 tab
        // styling.
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.tvRewardDiamond, forwardText);
        }
    }
}
