/*
 * Binds one story list item: a StoryBean and its nested UserBean are pushed into the item's
 * avatar, nickname, reward counters, timestamp and content views. setStory and the observable
 * callbacks routed through onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks they
 * hit. The story is registered as observable local field 1 and its user as local field 0, so
 * changes reported by either object reach onFieldChange. Bit 0x40 from invalidateAll and bit 0x2
 * from a new story are in every mask, so either one refreshes all views.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class ItemStoryBindingImpl extends ItemStoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8–14 of the array filled by mapBindings; slots 0–7 hold the
        // layout's bound views that the constructor also reads by index, which is why the array
        // length passed below is 15, and sIncludes is null because no layouts are included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_dou_num, 8);
        sViewsWithIds.put(R.id.iv_animation_one, 9);
        sViewsWithIds.put(R.id.layout_zuan_num, 10);
        sViewsWithIds.put(R.id.iv_animation_two, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.tv_switch, 13);
        sViewsWithIds.put(R.id.nineGrid, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.view.View viewFirstItem;
    @NonNull
    private final android.widget.TextView tvCreateTime;
    @NonNull
    private final android.widget.LinearLayout layoutContent;

    public ItemStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 15-slot array that the
        // private constructor unpacks by index, so slot numbers here, in sViewsWithIds and in the
        // layout must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: 0 for the story's user and 1 for the
        // story itself, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.lansarix.lord.customview.CustomNicknameView) bindings[3]
            , (com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is reset to null once mapBindings has used it to locate the view.
        this.ivVip.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.viewFirstItem = (android.view.View) bindings[1];
        this.viewFirstItem.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[6];
        this.tvCreateTime.setTag(null);
        this.layoutContent = (android.widget.LinearLayout) bindings[7];
        this.layoutContent.setTag(null);
        this.nicknameView.setTag(null);
        this.textFudou.setTag(null);
        this.textDiamonds.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views reach their default state
        // even if setStory is never called: with a null story the content layout is GONE and
        // viewFirstItem is VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough because it is part of every mask
                // in executeBindings, and it replaces the all-ones value from the field
                // initializer.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 left by the constructor, counts as unbound work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 179 is the variable id used for the story, the same id setStory notifies; any other id
        // is reported as not handled by returning false.
        boolean variableSet = true;
        if (179 == variableId) {
            setStory((com.lansarix.lord.bean.response.StoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStory(@Nullable com.lansarix.lord.bean.response.StoryBean Story) {
        // Registering before assigning moves the local-field-1 listener from any previous story to
        // this one, so only the current bean's changes trigger onChangeStory.
        updateRegistration(1, Story);
        this.story = Story;
        synchronized(this) {
            // 0x2 belongs to every mask, so setting a new story, including null, refreshes every
            // bound view.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself that its story property changed; the dirty bit
        // above is what drives the view update.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the user bean and 1 the
        // story. Returning true requests a rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStoryUserInfo((com.lansarix.common.beans.common.UserBean) object, fieldId);
            case 1 :
                return onChangeStory((com.lansarix.lord.bean.response.StoryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoryUserInfo(com.lansarix.common.beans.common.UserBean StoryUserInfo, int fieldId) {
        // Only field id 0, meaning the whole user object changed, is handled; it sets 0x1, which
        // feeds only the 0x43 block for avatar and nickname, while any other user field id returns
        // false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStory(com.lansarix.lord.bean.response.StoryBean Story, int fieldId) {
        // Each story field id maps to one bit and each bit to one block in executeBindings: 59
        // sets 0x4 (fudou icon and color, mask 0x46), 187 sets 0x8 (fudou text, 0x4a), 113 sets
        // 0x10 (diamond icon and color, 0x52), 191 sets 0x20 (diamond text, 0x62); id 0 sets 0x2
        // and refreshes everything, and unlisted ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.StoryBean story = this.story;
        // Every value starts at a default, so a null story yields zero reward flags, null strings
        // and a false isFirstItem in the blocks below.
        com.lansarix.common.beans.common.UserBean storyUserInfo = null;
        int storyIsRewardDiamond = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStoryGetIsRewardFudou1Int0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStoryIsRewardDiamond = false;
        android.graphics.drawable.Drawable storyIsRewardFudou1Int0TextfudouTextViewGetContextGetResourcesGetDrawableR0Drawable = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxStoryIsRewardDiamond1Int0TextdiamondsTextViewGetContextGetResourcesGetDrawableR0Drawable = null;
        int androidxDatabindingViewDataBindingSafeUnboxStoryIsRewardDiamond1Int0TextdiamondsTextViewGetContextGetColorColorColor63Color = 0;
        int storyIsFirstItemInt4Int0 = 0;
        boolean storyGetTotalFudouNumEqualStringValueOf0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxStoryIsRewardFudou1Int0TextfudouTextViewGetContextGetColorColorColor63Color0Color = 0;
        java.lang.String storyCreateTime = null;
        java.lang.String storyTotalDiamondsNum = null;
        boolean storyGetTotalDiamondsNumEqualStringValueOf0 = false;
        java.lang.String storyTotalFudouNum = null;
        int userInfoHatLevel = 0;
        int storyIsRewardFudou = 0;
        java.lang.String storyText = null;
        java.lang.String userInfoUid = null;
        java.lang.String userInfoNickname = null;
        java.lang.String userInfoSelfie = null;
        java.lang.String userInfoSelfieUrl = null;
        int userInfoIsManager = 0;
        int userInfoIsLeader = 0;
        boolean storyIsFirstItem = false;
        boolean TextUtilsIsEmptyStoryTextAndroidTextTextUtilsIsEmptyStoryText = false;
        int TextUtilsIsEmptyStoryTextViewGONEViewVISIBLE = 0;

        // 0x7f covers the seven change bits 0x1 to 0x40; when none is set no bean is read. Bits
        // 0x80 and above that get ORed in below record which branch each condition took, on the
        // local copy only.
        if ((dirtyFlags & 0x7fL) != 0) {

                // Runs for a new story, invalidateAll or field 113. Example: isRewardDiamond 0, or
                // a null story, picks zuan_icon with color_63; any other value, say 1, picks
                // zuan_icon_color with colorAccent.
                if ((dirtyFlags & 0x52L) != 0) {
                        if (story != null) {
                            // read story.isRewardDiamond
                            storyIsRewardDiamond = story.getIsRewardDiamond();
                        }


                        // read story.isRewardDiamond == 0
                        androidxDatabindingViewDataBindingSafeUnboxStoryIsRewardDiamond = storyIsRewardDiamond == 0;
                    // Re-tests the same mask as the enclosing block, so it is always true here.
                    if((dirtyFlags & 0x52L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxStoryIsRewardDiamond) {
                                dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x200000L;
                        }
                    }


                        // read story.isRewardDiamond == 0 ? @drawable/zuan_icon : @drawable/zuan_icon_color
                        androidxDatabindingViewDataBindingSafeUnboxStoryIsRewardDiamond1Int0TextdiamondsTextViewGetContextGetResourcesGetDrawableR0Drawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(textDiamonds, androidxDatabindingViewDataBindingSafeUnboxStoryIsRewardDiamond ? R.drawable.zuan_icon : R.drawable.zuan_icon_color);
                        // read story.isRewardDiamond == 0 ? @color/color_63 : @color/colorAccent
                        androidxDatabindingViewDataBindingSafeUnboxStoryIsRewardDiamond1Int0TextdiamondsTextViewGetContextGetColorColorColor63Color = androidxDatabindingViewDataBindingSafeUnboxStoryIsRewardDiamond ? androidx.databinding.ViewDataBinding.getColorFromResource(textDiamonds, R.color.color_63) : androidx.databinding.ViewDataBinding.getColorFromResource(textDiamonds, R.color.colorAccent);
                }

                // Runs for 0x1, 0x2 or 0x40; it must also run when only the story changes, because
                // the new story may hold a different user.
                if ((dirtyFlags & 0x43L) != 0) {

                        if (story != null) {
                            // read story.userInfo
                            storyUserInfo = story.getUser_info();
                        }
                        // Moves the local-field-0 listener to the current user, or drops it when
                        // there is none, so later whole-object changes on that user reach
                        // onChangeStoryUserInfo.
                        updateRegistration(0, storyUserInfo);


                        if (storyUserInfo != null) {
                            // read user_info.uid
                            userInfoUid = storyUserInfo.getUid();
                            // read user_info.selfie
                            userInfoSelfie = storyUserInfo.getSelfie();
                            // read user_info.hatLevel
                            userInfoHatLevel = storyUserInfo.getHat_level();
                            // read user_info.nickname
                            userInfoNickname = storyUserInfo.getNickname();
                            // read user_info.isLeader
                            userInfoIsLeader = storyUserInfo.getIs_leader();
                            // read user_info.isManager
                            userInfoIsManager = storyUserInfo.getIs_manager();
                        }
                        userInfoSelfieUrl = com.lansarix.common.utils.ImageUrlUtils.getImageUrl(userInfoSelfie);
                }

                // Runs for 0x2, 0x4 (field 59) or 0x40. isRewardFudou 0 chooses fudou_icon and
                // color_63; any other value chooses fudou_icon_color and color_fudou.
                if ((dirtyFlags & 0x46L) != 0) {
                        if (story != null) {
                            // read story.isRewardFudou
                            storyIsRewardFudou = story.getIsRewardFudou();
                        }


                        // read story.isRewardFudou == 0
                        androidxDatabindingViewDataBindingSafeUnboxStoryGetIsRewardFudou1Int0 = storyIsRewardFudou == 0;
                    if((dirtyFlags & 0x46L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxStoryGetIsRewardFudou1Int0) {
                                dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x2000L;
                        }
                    }


                        // read story.isRewardFudou == 0 ? @drawable/fudou_icon : @drawable/fudou_icon_color
                        storyIsRewardFudou1Int0TextfudouTextViewGetContextGetResourcesGetDrawableR0Drawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(textFudou, androidxDatabindingViewDataBindingSafeUnboxStoryGetIsRewardFudou1Int0 ? R.drawable.fudou_icon : R.drawable.fudou_icon_color);
                        // read story.isRewardFudou == 0 ? @color/color_63 : @color/color_fudou
                        androidxDatabindingViewDataBindingSafeUnboxStoryIsRewardFudou1Int0TextfudouTextViewGetContextGetColorColorColor63Color0Color = androidx.databinding.ViewDataBinding.getColorFromResource(textFudou, androidxDatabindingViewDataBindingSafeUnboxStoryGetIsRewardFudou1Int0 ? R.color.color_63 : R.color.color_fudou);
                }

                // Only a new story or invalidateAll (mask 0x42) refreshes the creation time, the
                // text and the first-item state; no single field id reaches this block.
                if ((dirtyFlags & 0x42L) != 0) {


                        if (story != null) {
                            // read story.createTime
                            storyCreateTime = story.getCreateTime();
                            // read story.text
                            storyText = story.getText();
                            // read story.isFirstItem()
                            storyIsFirstItem = story.isFirstItem();
                        }
                    // A first item hides viewFirstItem with INVISIBLE, which keeps its space in
                    // the layout; every other item shows it.
                    if((dirtyFlags & 0x42L) != 0) {
                        if(storyIsFirstItem) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read !TextUtils.isEmpty(story.text)
                        TextUtilsIsEmptyStoryTextAndroidTextTextUtilsIsEmptyStoryText = !android.text.TextUtils.isEmpty(storyText);


                        // read story.isFirstItem() ? View.INVISIBLE : View.VISIBLE
                        storyIsFirstItemInt4Int0 = ((storyIsFirstItem) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // TextUtils.isEmpty treats null and "" alike, so both give GONE for the
                    // content layout; any other text gives VISIBLE.
                    if((dirtyFlags & 0x42L) != 0) {
                        if(TextUtilsIsEmptyStoryTextAndroidTextTextUtilsIsEmptyStoryText) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read TextUtils.isEmpty(story.text) ? View.GONE : View.VISIBLE
                        TextUtilsIsEmptyStoryTextViewGONEViewVISIBLE = ((TextUtilsIsEmptyStoryTextAndroidTextTextUtilsIsEmptyStoryText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Runs for 0x2, 0x8 (field 187) or 0x40. Only the exact string "0" matches; null
                // or "00" does not, and then the value is shown unchanged.
                if ((dirtyFlags & 0x4aL) != 0) {


                        if (story != null) {
                            // read story.totalFudouNum
                            storyTotalFudouNum = story.getTotalFudouNum();
                        }


                        // read TextUtils.equals(story.totalFudouNum, String.valueOf(0))
                        storyGetTotalFudouNumEqualStringValueOf0 = android.text.TextUtils.equals(storyTotalFudouNum, java.lang.String.valueOf(0));
                    if((dirtyFlags & 0x4aL) != 0) {
                        if(storyGetTotalFudouNumEqualStringValueOf0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }

                // Same rule for diamonds under mask 0x62 (field 191): "0" is later swapped for
                // R.string.lingzhu_diamond, anything else is shown as it is.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (story != null) {
                            // read story.totalDiamondsNum
                            storyTotalDiamondsNum = story.getTotalDiamondsNum();
                        }


                        // read TextUtils.equals(story.totalDiamondsNum, String.valueOf(0))
                        storyGetTotalDiamondsNumEqualStringValueOf0 = android.text.TextUtils.equals(storyTotalDiamondsNum, java.lang.String.valueOf(0));
                    if((dirtyFlags & 0x62L) != 0) {
                        if(storyGetTotalDiamondsNumEqualStringValueOf0) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
        }
        // The swap happens after the read block, using the flag computed there. Example:
        // totalFudouNum "0" makes textFudou show the R.string.fudou text, while "12" shows "12".
        if ((dirtyFlags & 0x4aL) != 0) {

            if(storyGetTotalFudouNumEqualStringValueOf0) {
                            storyTotalFudouNum = textFudou.getResources().getString(R.string.fudou);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            if(storyGetTotalDiamondsNumEqualStringValueOf0) {
                            storyTotalDiamondsNum = textDiamonds.getResources().getString(R.string.lingzhu_diamond);
            }
        }
        // Avatar and nickname update together on 0x1, 0x2 or 0x40; with no user the adapters
        // receive a URL built from a null selfie, null strings and zero ints.
        if ((dirtyFlags & 0x43L) != 0) {

            com.lansarix.lord.image.ImageBindingAdapters.loadBorderedCircleImage(ivVip, userInfoSelfieUrl, ivVip.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            com.lansarix.lord.image.LayoutBindingAdapters.setNicknameInfo(nicknameView, userInfoUid, userInfoNickname, userInfoIsLeader, userInfoHatLevel, userInfoIsManager);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            viewFirstItem.setVisibility(storyIsFirstItemInt4Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvCreateTime, storyCreateTime);
            layoutContent.setVisibility(TextUtilsIsEmptyStoryTextViewGONEViewVISIBLE);
        }
        // Icon and text color are set as a pair from the 0x46 values; the count text is set
        // separately under 0x4a, so a field-187 change leaves the icon alone.
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(textFudou, storyIsRewardFudou1Int0TextfudouTextViewGetContextGetResourcesGetDrawableR0Drawable);
            textFudou.setTextColor(androidxDatabindingViewDataBindingSafeUnboxStoryIsRewardFudou1Int0TextfudouTextViewGetContextGetColorColorColor63Color0Color);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(textFudou, storyTotalFudouNum);
        }
        // Diamond icon and color (0x52) and diamond text (0x62) are likewise split, so each story
        // field refreshes only its own part.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(textDiamonds, androidxDatabindingViewDataBindingSafeUnboxStoryIsRewardDiamond1Int0TextdiamondsTextViewGetContextGetResourcesGetDrawableR0Drawable);
            textDiamonds.setTextColor(androidxDatabindingViewDataBindingSafeUnboxStoryIsRewardDiamond1Int0TextdiamondsTextViewGetContextGetColorColorColor63Color);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(textDiamonds, storyTotalDiamondsNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
