/*
 * Binds the expert detail layout to four inputs. The expert bean feeds the avatar, title,
 * nickname, key tags and totals; the selected tab restyles both tabs, picks the action icon and
 * chooses between the article and video count; the followed flag and concern state decide which
 * follow views and which tag are visible. Each setter sets its own bit in mDirtyFlags under the
 * object lock and requests a rebind, and executeBindings takes and clears the bits, derives each
 * value whose inputs changed and writes only those views. During that pass, branch bits are added
 * to a local copy of the flags so that a later step can tell which branch an earlier step took.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.user.UserInfo2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.image.ImageBindingAdapters;

public class ActivityExpertnoDetailBindingImpl extends ActivityExpertnoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by tag take slots 17 to 21 of the bindings array.
        sViewsWithIds.put(R.id.main_content, 17);
        sViewsWithIds.put(R.id.app_bar_layout, 18);
        sViewsWithIds.put(R.id.layout_tab, 19);
        sViewsWithIds.put(R.id.layout_bottom, 20);
        sViewsWithIds.put(R.id.viewpager, 21);
    }
    /**
     * Bits: 0x1 expert, 0x2 selected tab, 0x4 concern state, 0x8 followed, 0x10 full refresh.
     * Starting at -1 sets all of them until the constructor's invalidateAll narrows the value to
     * 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * The views below are referenced only inside this class, so they are private fields here
     * rather than members of the base class.
     */
    @NonNull
    private final TextView tvConcernTag;
    @NonNull
    private final LinearLayout layoutFollowed;
    @NonNull
    private final TextView tvTotalFudou;
    @NonNull
    private final TextView tvTotalDiamonds;
    @NonNull
    private final TextView tvTotalCount;
    @NonNull
    private final ImageView ivAction;
    @NonNull
    private final ImageView ivIcon;
    @NonNull
    private final TextView tvNicknameExtra;
    @NonNull
    private final TextView tvFirstKey;
    @NonNull
    private final TextView tvSecondKey;
    @NonNull
    private final TextView tvThirdKey;

    public ActivityExpertnoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots: 0 to 16 are tagged views and 17 to 21 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityExpertnoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is declared; slot 0 belongs to the expert bean registered in
        // setExpert.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.lansarix.common.customview.Topbar) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.lansarix.lord.customview.CustomViewPager) bindings[21]
            );
        // Each view is cast from its slot and its tag cleared, because the tag served only the
        // lookup in mapBindings.
        this.avatar.setTag(null);
        this.expertLayout.setTag(null);
        this.topbar.setTag(null);
        this.tvConcernTag = (TextView) bindings[11];
        this.tvConcernTag.setTag(null);
        this.layoutFollowed = (LinearLayout) bindings[12];
        this.layoutFollowed.setTag(null);
        this.tvTotalFudou = (TextView) bindings[13];
        this.tvTotalFudou.setTag(null);
        this.tvTotalDiamonds = (TextView) bindings[14];
        this.tvTotalDiamonds.setTag(null);
        this.tvTotalCount = (TextView) bindings[15];
        this.tvTotalCount.setTag(null);
        this.ivAction = (ImageView) bindings[16];
        this.ivAction.setTag(null);
        this.ivIcon = (ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.tvNicknameExtra = (TextView) bindings[5];
        this.tvNicknameExtra.setTag(null);
        this.tvFirstKey = (TextView) bindings[6];
        this.tvFirstKey.setTag(null);
        this.tvSecondKey = (TextView) bindings[7];
        this.tvSecondKey.setTag(null);
        this.tvThirdKey = (TextView) bindings[8];
        this.tvThirdKey.setTag(null);
        this.tabLeft.setTag(null);
        this.tabRight.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so initial values reach the views without any setter
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask tested by executeBindings (0x11, 0x12, 0x13, 0x18 and
                // 0x1c), so the next pass rewrites every bound view.
                mDirtyFlags = 0x10L;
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
        // Unknown ids leave state unchanged and return false.
        boolean variableSet = true;
        if (149 == variableId) {
            setSelectedTab((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setConcernState((UserInfo2) variable);
        }
        else if (141 == variableId) {
            setFollowed((java.lang.Boolean) variable);
        }
        else if (179 == variableId) {
            setExpert((com.lansarix.lord.bean.response.ExpertnoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedTab(@Nullable java.lang.Integer SelectedTab) {
        this.selectedTab = SelectedTab;
        // The bit is set under the lock that executeBindings uses to read and clear the flags, so
        // a change made during a pass is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setConcernState(@Nullable UserInfo2 ConcernState) {
        this.concernState = ConcernState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFollowed(@Nullable java.lang.Boolean Followed) {
        this.followed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setExpert(@Nullable com.lansarix.lord.bean.response.ExpertnoBean Expert) {
        // Registering first means changes announced by the new bean reach onFieldChange under
        // local id 0.
        updateRegistration(0, Expert);
        this.expert = Expert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpert((com.lansarix.lord.bean.response.ExpertnoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpert(com.lansarix.lord.bean.response.ExpertnoBean Expert, int fieldId) {
        // Only field id 0 sets the expert bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets new
            // bits for a later pass rather than losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedTab = this.selectedTab;
        UserInfo2 concernState = this.concernState;
        java.lang.Boolean followed = this.followed;
        ExpertnoBean expert = this.expert;

        // tab state
        boolean selectedTabInt0Boolean1 = false;
        int tabRightTextColor = 0;
        Drawable tabRightDrawableBottom = null;
        int tabLeftTextColor = 0;
        Drawable tabLeftDrawableBottom = null;
        Drawable actionIconDrawable = null;
        // The wider 0x13 mask also enters this block on an expert-only change, because the count
        // text below needs selectedTabInt0Boolean1 even when the tab did not change.
        if ((dirtyFlags & 0x13L) != 0) {
                // A null tab unboxes to 0, which selects the left tab.
                int selectedTabValue = ViewDataBinding.safeUnbox(selectedTab);
            if ((dirtyFlags & 0x12L) != 0) {
                    boolean selectedTabInt1Boolean0 = selectedTabValue == 1;
                // A tab of 1 gives the right tab the dark colour and the underline; a value such
                // as 2 matches neither tab, leaving both grey and without the underline.
                if (selectedTabInt1Boolean0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
                    tabRightTextColor = selectedTabInt1Boolean0 ? getColorFromResource(tabRight, R.color.color_333333) : getColorFromResource(tabRight, R.color.color_929292);
                    tabRightDrawableBottom = selectedTabInt1Boolean0 ? getDrawableFromResource(tabRight, R.drawable.green_line) : null;
            }
                selectedTabInt0Boolean1 = selectedTabValue == 0;
            if ((dirtyFlags & 0x12L) != 0) {
                if (selectedTabInt0Boolean1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                // 0x1000 means the article count is needed and 0x800 the video count; the count
                // step further down reads only these two bits.
                if (selectedTabInt0Boolean1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                    tabLeftTextColor = selectedTabInt0Boolean1 ? getColorFromResource(tabLeft, R.color.color_333333) : getColorFromResource(tabLeft, R.color.color_929292);
                    // Tab 0 shows the write icon; any other value, including 1, shows the plus
                    // icon.
                    actionIconDrawable = getDrawableFromResource(ivAction, selectedTabInt0Boolean1 ? R.drawable.icon_expertno_write : R.drawable.icon_expertno_plus);
                    tabLeftDrawableBottom = selectedTabInt0Boolean1 ? getDrawableFromResource(tabLeft, R.drawable.green_line) : null;
            }
        }

        // follow state
        boolean notFollowed = false;
        int layoutFollowedVisibility = 0;
        int actionIconVisibility = 0;
        if ((dirtyFlags & 0x1cL) != 0) {
                // A null followed flag unboxes to false and is treated as not followed.
                boolean followedValue = ViewDataBinding.safeUnbox(followed);
            if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= followedValue ? 0x40000000L : 0x20000000L;
            }
                notFollowed = !followedValue;
            // 0x4000 records the not-followed case and is read by the concernAvailable check
            // below, so this block must run before that check.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (notFollowed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= notFollowed ? 0x100000000L : 0x80000000L;
                    // When followed, the followed layout and the action icon are both visible;
                    // when not followed, both are gone.
                    layoutFollowedVisibility = notFollowed ? View.GONE : View.VISIBLE;
                    actionIconVisibility = followedValue ? View.VISIBLE : View.GONE;
            }
        }

        // expert data
        java.lang.String expertNicknameExtraTxt = null;
        java.lang.String expertFirstKey = null;
        java.lang.String expertExpertName = null;
        java.lang.String expertIcon = null;
        java.lang.String expertSecondKey = null;
        java.lang.String expertNickname = null;
        java.lang.String expertThirdKey = null;
        java.lang.String expertSelfie = null;
        java.lang.String totalFudouText = null;
        java.lang.String totalDiamondsText = null;
        int firstKeyVisibility = 0;
        int secondKeyVisibility = 0;
        int thirdKeyVisibility = 0;
        if ((dirtyFlags & 0x11L) != 0) {
                int expertTotalFudouNum = 0;
                int expertTotalDiamondsNum = 0;
                // With a null expert every string stays null and both totals stay 0, so each total
                // shows "0" and all three key views are hidden.
                if(expert!=null) {
                    expertNicknameExtraTxt = expert.getNicknameExtraTxt();
                    expertFirstKey = expert.getFirstKey();
                    expertExpertName = expert.getExpertName();
                    expertIcon = expert.getIcon();
                    expertSecondKey = expert.getSecondKey();
                    expertTotalFudouNum = expert.getTotalFudouNum();
                    expertNickname = expert.getNickname();
                    expertThirdKey = expert.getThirdKey();
                    expertTotalDiamondsNum = expert.getTotalDiamondsNum();
                    expertSelfie = expert.getSelfie();
                }
                // TextUtils.isEmpty is true for both null and an empty string, and either one
                // hides that key's view.
                boolean TextUtilsIsEmptyFirstKey = TextUtils.isEmpty(expertFirstKey);
                boolean TextUtilsIsEmptySecondKey = TextUtils.isEmpty(expertSecondKey);
                // For example, a total of 1500 is shown as "1500", with no grouping or formatting.
                totalFudouText = String.valueOf(expertTotalFudouNum);
                boolean TextUtilsIsEmptyThirdKey = TextUtils.isEmpty(expertThirdKey);
                totalDiamondsText = String.valueOf(expertTotalDiamondsNum);
            if ((dirtyFlags & 0x11L) != 0) {
                if (TextUtilsIsEmptyFirstKey) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (TextUtilsIsEmptySecondKey) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (TextUtilsIsEmptyThirdKey) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                secondKeyVisibility = TextUtilsIsEmptySecondKey ? View.GONE : View.VISIBLE;
                thirdKeyVisibility = TextUtilsIsEmptyThirdKey ? View.GONE : View.VISIBLE;
                firstKeyVisibility = TextUtilsIsEmptyFirstKey ? View.GONE : View.VISIBLE;
        }

        // Depends on the 0x4000 bit set in the follow block; when that bit is clear or the concern
        // state is null, the result is false.
        boolean concernAvailable = (dirtyFlags & 0x4000L) != 0 && concernState != null;

        // article count on the first tab, video count on the second
        java.lang.String articleCountText = null;
        java.lang.String videoCountText = null;
        // Only the count that the current tab needs is formatted. For example, tab 0 with an
        // article count of 12 passes 12 to total_d_article, and any other tab passes the video
        // count to total_d_video.
        if ((dirtyFlags & 0x1800L) != 0) {
            if ((dirtyFlags & 0x1000L) != 0) {
                // A null expert counts as 0 articles, and below as 0 videos.
                int expertArticleNum = expert != null ? expert.getArticleNum() : 0;
                articleCountText = tvTotalCount.getResources().getString(R.string.total_d_article, Integer.valueOf(expertArticleNum));
            }
            if ((dirtyFlags & 0x800L) != 0) {
                int expertVideoNum = expert != null ? expert.getVideoNum() : 0;
                videoCountText = tvTotalCount.getResources().getString(R.string.total_d_video, Integer.valueOf(expertVideoNum));
            }
        }
        java.lang.String totalCountText = null;
        if ((dirtyFlags & 0x13L) != 0) {
            totalCountText = selectedTabInt0Boolean1 ? articleCountText : videoCountText;
        }

        // A followed expert cancels availability, and 0x10000000 then tells the next step whether
        // the concern state has to be read. When neither the concern state nor the followed flag
        // changed, the else branch forces false.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (!notFollowed) {
                concernAvailable = false;
            }
            dirtyFlags |= concernAvailable ? 0x10000000L : 0x8000000L;
        }
        else {
            concernAvailable = false;
        }

        // the concern tag is shown only when not followed and the concern state is 1
        boolean concernGetState1 = false;
        if ((dirtyFlags & 0x10000000L) != 0) {
            // Reached only when the concern state is non-null and the expert is not followed.
            concernGetState1 = (concernState != null ? concernState.getState() : 0) == 1;
        }
        int concernTagVisibility = 0;
        if ((dirtyFlags & 0x1cL) != 0) {
            if (!concernAvailable) {
                concernGetState1 = false;
            }
            dirtyFlags |= concernGetState1 ? 0x40000L : 0x20000L;
            concernTagVisibility = concernGetState1 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // The selfie and icon strings go to ImageBindingAdapters; the icon call also receives
            // the default_white drawable as its third argument.
            ImageBindingAdapters.loadRoundImage(this.avatar, expertSelfie, 0f, null);
            this.topbar.setTopbarTitleText(expertExpertName);
            TextViewBindingAdapter.setText(this.tvTotalFudou, totalFudouText);
            TextViewBindingAdapter.setText(this.tvTotalDiamonds, totalDiamondsText);
            ImageBindingAdapters.loadStateImage(this.ivIcon, expertIcon, getDrawableFromResource(this.ivIcon, R.drawable.default_white));
            TextViewBindingAdapter.setText(this.tvNicknameExtra, expertNicknameExtraTxt);
            TextViewBindingAdapter.setText(this.tvFirstKey, expertFirstKey);
            this.tvFirstKey.setVisibility(firstKeyVisibility);
            TextViewBindingAdapter.setText(this.tvSecondKey, expertSecondKey);
            this.tvSecondKey.setVisibility(secondKeyVisibility);
            TextViewBindingAdapter.setText(this.tvThirdKey, expertThirdKey);
            this.tvThirdKey.setVisibility(thirdKeyVisibility);
            TextViewBindingAdapter.setText(this.tvNickname, expertNickname);
        }
        // The concern tag is rewritten when either the concern state or the followed flag changes;
        // the followed layout and action icon change only with the followed flag.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.tvConcernTag.setVisibility(concernTagVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutFollowed.setVisibility(layoutFollowedVisibility);
            this.ivAction.setVisibility(actionIconVisibility);
        }
        // The count text depends on both the expert and the tab, which is why it uses the wider
        // 0x13 mask.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalCount, totalCountText);
        }
        // These writes depend only on the selected tab or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivAction, actionIconDrawable);
            TextViewBindingAdapter.setDrawableBottom(this.tabLeft, tabLeftDrawableBottom);
            this.tabLeft.setTextColor(tabLeftTextColor);
            TextViewBindingAdapter.setDrawableBottom(this.tabRight, tabRightDrawableBottom);
            this.tabRight.setTextColor(tabRightTextColor);
        }
    }
}
