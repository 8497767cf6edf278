/*
 * Binds one item view from a StatusBean and two Boolean flags, flagOne and flagTwo. The bean fills
 * the avatar, nickname, timestamp line, content text, gender image, valuation label and index
 * label. The flags decide whether the level image and the info layout are shown. Each setter
 * stores its value, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes the accumulated bits and writes only the views whose inputs changed:
 * 0x1 is the bean, 0x2 flagOne, 0x4 flagTwo and 0x8 a full refresh, while higher bits exist only
 * on a local copy to record which branch was taken.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.binding.NicknameBindingAdapter;

public class ItemBuyLeadsBindingImpl extends ItemBuyLeadsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_switch is located by id, into slot 10 of the 11-slot binding array; the other
        // slots are filled from view tags, which the constructor clears once each view is held in
        // a field.
        sViewsWithIds.put(R.id.tv_switch, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView valuationText;
    @NonNull
    private final android.widget.TextView indexText;

    public ItemBuyLeadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers slots 0 through 10; mapBindings fills the array from the inflated
        // root before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemBuyLeadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields, matching the single registration
        // slot 0 used by setStatusBean; each cast fixes which array slot a base-class view comes
        // from.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lansarix.lord.customview.CustomNicknameView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.lansarix.lord.widget.ClickSpanTextView) bindings[5]
            );
        this.avatarImage.setTag(null);
        this.genderImage.setTag(null);
        this.levelImage.setTag(null);
        this.infoLayout.setTag(null);
        this.tagLayout.setTag(null);
        // valuationText and indexText, slots 8 and 9, are held only by this class; the other views
        // are passed to the base constructor above.
        this.valuationText = (android.widget.TextView) bindings[8];
        this.valuationText.setTag(null);
        this.indexText = (android.widget.TextView) bindings[9];
        this.indexText.setTag(null);
        this.nicknameView.setTag(null);
        this.nameText.setTag(null);
        this.contentSpanText.setTag(null);
        setRootTag(root);
        // The full-refresh bit queued here makes the first pass fill every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing loses nothing, because 0x8 is included in every
                // mask the pass tests (0x9, 0xc, 0xe).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones value the field starts with, means a pass is still
        // owed.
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
            // Ids 147, 172 and 19 route to the typed setters; a value of the wrong type throws
            // ClassCastException from the cast, and any other id returns false without changing
            // state.
            if (147 == variableId) {
                setFlagOne((java.lang.Boolean) variable);
            }
            else if (172 == variableId) {
                setFlagTwo((java.lang.Boolean) variable);
            }
            else if (19 == variableId) {
                setStatusBean((com.lansarix.lord.bean.StatusBean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlagOne(@Nullable java.lang.Boolean Value) {
        // Null is accepted here; executeBindings unboxes it with safeUnbox, so it reads as false.
        this.mFlagOne = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged reports id 147 to listeners on this binding, and requestRebind
        // schedules executeBindings for the new bit.
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setFlagTwo(@Nullable java.lang.Boolean Value) {
        this.mFlagTwo = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setStatusBean(@Nullable com.lansarix.lord.bean.StatusBean Value) {
        // updateRegistration moves the slot-0 change listener from the previous bean to this one,
        // so later notifications from the new bean reach onFieldChange.
        updateRegistration(0, Value);
        this.mStatusBean = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the StatusBean, is observed; returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((com.lansarix.lord.bean.StatusBean) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(com.lansarix.lord.bean.StatusBean StatusBean, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for all properties; only that notification marks the bean dirty,
            // and a change reported for any single property returns false and leaves the views as
            // they are.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags out under the lock means a setter called during this pass adds its
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each variable into a local once keeps the checks below consistent even if a
        // setter runs mid-pass.
        java.lang.Boolean flagOne = mFlagOne;
        java.lang.Boolean flagTwo = mFlagTwo;
        com.lansarix.lord.bean.StatusBean statusBean = mStatusBean;

        boolean flagTwoGetValue = false;
        int flagTwoViewVISIBLEViewGONE = 0;
        boolean statusBeanNotNull = false;
        int statusBeanIsLeader = 0;
        int statusBeanIsManager = 0;
        int statusBeanHatLevel = 0;
        com.lansarix.lord.bean.StatusBean.Content statusBeanContent = null;
        java.lang.String statusBeanNickname = null;
        java.lang.String statusBeanUid = null;
        java.lang.String statusBeanSelfie = null;
        java.lang.String statusBeanSelfieFullUrl = null;
        java.lang.String statusBeanContentSubstance = null;
        android.graphics.drawable.Drawable statusBeanContentLeadsLengthId = null;
        boolean statusBeanContentNotNull = false;
        com.lansarix.lord.bean.StatusBean.LeadsInfo statusBeanContentLeadsInfo = null;
        boolean statusBeanContentLeadsInfoNotNull = false;
        java.lang.String statusBeanCreateTime = null;
        java.lang.String statusBeanFromString = null;
        java.lang.String statusBeanCreateTimeFromString = null;
        boolean flagTwoNot = false;
        java.lang.String statusBeanContentLeadsInfoIndex = null;
        java.lang.String statusBeanContentLeadsInfoValuation = null;
        boolean flagOneGetValue = false;
        java.lang.String valuationTextValue = null;
        int flagOneViewVISIBLEViewGONE = 0;

        // Mask 0xe fires for flagOne, flagTwo or a refresh; safeUnbox turns a null flagTwo into
        // false, and 0x2000 or 0x1000 records whether flagTwo came out true or false.
        if ((dirtyFlags & 0xeL) != 0) {
                // read flagTwo
                flagTwoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(flagTwo);
                if((dirtyFlags & 0xeL) != 0) {
                    if(flagTwoGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Under mask 0xc the level image visibility follows flagTwo alone: true gives
                // VISIBLE, while false or null gives GONE; it is applied at the end only under
                // that same mask.
                if((dirtyFlags & 0xcL) != 0) {
                    if(flagTwoGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read flagTwo ? View.VISIBLE : View.GONE
                flagTwoViewVISIBLEViewGONE = (((dirtyFlags & 0xcL) != 0) && !flagTwoGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Mask 0x9 fires when the bean changed or on refresh; each getter sits behind a null
        // check, so a null bean leaves the ints at 0 and the strings null, and 0x20000 marks a
        // non-null bean for the timestamp read.
        if ((dirtyFlags & 0x9L) != 0) {
                // read statusBean != null
                statusBeanNotNull = (statusBean) != (null);
                if((dirtyFlags & 0x9L) != 0) {
                    if(statusBeanNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                if (statusBean != null) {
                    statusBeanIsLeader = statusBean.getIsLeader();
                    statusBeanIsManager = statusBean.getIs_manager();
                    statusBeanHatLevel = statusBean.getHat_level();
                    statusBeanContent = statusBean.getContent();
                    statusBeanNickname = statusBean.getNickname();
                    statusBeanUid = statusBean.getUid();
                    statusBeanSelfie = statusBean.getSelfie();
                }
                // Substance and the leadsLengthId drawable come from the content object; bit 0x200
                // marks non-null content and gates the leadsInfo read that follows.
                if (statusBeanContent != null) {
                    // read statusBean.content.substance
                    statusBeanContentSubstance = statusBeanContent.getSubstance();
                    // read statusBean.content.leadsLengthId
                    statusBeanContentLeadsLengthId = statusBeanContent.getLeadsLengthId();
                }
                // read statusBean.content != null
                statusBeanContentNotNull = (statusBeanContent) != (null);
                // The selfie is turned into a full URL for the avatar whatever its value,
                // including null.
                statusBeanSelfieFullUrl = ImageUrlUtils.getImageUrl(statusBeanSelfie);
                if((dirtyFlags & 0x9L) != 0) {
                    if(statusBeanContentNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                if (statusBeanContent != null) {
                    // read statusBean.content.leadsInfo
                    statusBeanContentLeadsInfo = statusBeanContent.getLeadsInfo();
                }
                // read statusBean.content.leadsInfo != null
                statusBeanContentLeadsInfoNotNull = (statusBeanContentLeadsInfo) != (null);
        }
        // createTime and fromString are joined with plain string concatenation, so a null part
        // appears as the text null: createTime "10:05" with fromString null gives "10:05null".
        if ((dirtyFlags & 0x20000L) != 0) {
                if (statusBean != null) {
                    statusBeanCreateTime = statusBean.getCreateTime();
                    statusBeanFromString = statusBean.getFromString();
                }
                // read statusBean.createTime + statusBean.fromString
                statusBeanCreateTimeFromString = statusBeanCreateTime + statusBeanFromString;
        }
        // Bit 0x1000 means flagTwo read false; flagTwoNot is then true and 0x800 is set, which is
        // the only path that reads flagOne.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read !flagTwo
                flagTwoNot = !flagTwoGetValue;
                if((dirtyFlags & 0x1000L) != 0) {
                    if(flagTwoNot) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // A null bean turns the timestamp text into "" and null content forces leadsInfo to count
        // as absent; 0x80000 and 0x20 then allow reading index and valuation, while 0x40000 and
        // 0x10 mark the empty fallback.
        if ((dirtyFlags & 0x9L) != 0) {
                if (!statusBeanContentNotNull) {
                    statusBeanContentLeadsInfoNotNull = false;
                }
                if (!statusBeanNotNull) {
                    statusBeanCreateTimeFromString = "";
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(statusBeanContentLeadsInfoNotNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        else {
                // Outside mask 0x9 these locals are never written to views, so null is only a
                // placeholder.
                statusBeanCreateTimeFromString = null;
                statusBeanContentLeadsInfoNotNull = false;
        }
        // leadsInfo is fetched again here because the earlier read ran only under 0x200; each
        // label value is read only when its own bit is set and leadsInfo is non-null.
        if ((dirtyFlags & 0x80020L) != 0) {
                if (statusBeanContent != null) {
                    statusBeanContentLeadsInfo = statusBeanContent.getLeadsInfo();
                }
                // read statusBean.content.leadsInfo.index
                statusBeanContentLeadsInfoIndex = ((dirtyFlags & 0x80000L) != 0 && statusBeanContentLeadsInfo != null) ? statusBeanContentLeadsInfo.getIndex() : null;
                // read statusBean.content.leadsInfo.valuation
                statusBeanContentLeadsInfoValuation = ((dirtyFlags & 0x20L) != 0 && statusBeanContentLeadsInfo != null) ? statusBeanContentLeadsInfo.getValuation() : null;
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // read flagOne
                flagOneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(flagOne);
        }
        // When leadsInfo is absent both labels receive "" rather than null, so any text from a
        // previous bean is overwritten.
        if ((dirtyFlags & 0x9L) != 0) {
                valuationTextValue = (statusBeanContentLeadsInfoNotNull) ? (statusBeanContentLeadsInfoValuation) : "";
                if (!statusBeanContentLeadsInfoNotNull) {
                    statusBeanContentLeadsInfoIndex = "";
                }
        }
        else {
                statusBeanContentLeadsInfoIndex = null;
                valuationTextValue = null;
        }
        // flagOne counts only when flagTwo is false, and the next block forces true when flagTwo
        // is set. The info layout is therefore VISIBLE if either flag is true: flagTwo null with
        // flagOne true gives VISIBLE, while both null gives GONE.
        if ((dirtyFlags & 0x1000L) == 0 || !flagTwoNot) {
                flagOneGetValue = false;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // read flagTwo ? true : flagOne
                if (flagTwoGetValue) {
                    flagOneGetValue = true;
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(flagOneGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                flagOneViewVISIBLEViewGONE = ((flagOneGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All bean-derived views are written together under 0x9; the avatar goes through
        // ImageLoader with a border width from R.dimen.circle_avatar_border_width and two color
        // resources.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageLoader.load(this.avatarImage, statusBeanSelfieFullUrl, this.avatarImage.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, true, getColorFromResource(this.avatarImage, R.color.season2_dominant_c), getColorFromResource(this.avatarImage, R.color.season2_sub_blue), null);
            ImageViewBindingAdapter.setImageDrawable(this.genderImage, statusBeanContentLeadsLengthId);
            TextViewBindingAdapter.setText(this.valuationText, valuationTextValue);
            TextViewBindingAdapter.setText(this.indexText, statusBeanContentLeadsInfoIndex);
            NicknameBindingAdapter.setNickname(this.nicknameView, statusBeanUid, statusBeanNickname, statusBeanIsLeader, statusBeanHatLevel, statusBeanIsManager);
            TextViewBindingAdapter.setText(this.nameText, statusBeanCreateTimeFromString);
            TextViewBindingAdapter.setText(this.contentSpanText, statusBeanContentSubstance);
        }
        // The two visibility writes use separate masks, so changing flagOne alone (0x2)
        // re-evaluates the info layout without touching the level image.
        if ((dirtyFlags & 0xcL) != 0) {
            this.levelImage.setVisibility(flagTwoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.infoLayout.setVisibility(flagOneViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
