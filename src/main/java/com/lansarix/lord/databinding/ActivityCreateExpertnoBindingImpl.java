/*
 * Binds a layout whose views follow a background image string and an ExpertnoBean, tracking
 * changes in a bit mask. Setters and observed bean changes OR in a bit and request a rebind.
 * executeBindings takes and clears the mask under the lock, then refreshes only the views behind
 * the set bits. Bit 0x1 is the bean, 0x2 is the image and 0x4 is a full rebind, so a bean change
 * leaves the image views alone and the reverse.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;

public class ActivityCreateExpertnoBindingImpl extends ActivityCreateExpertnoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only slots 8 to 12 are found by view id. Slots 1 to 7 are the views whose tags the
        // constructor clears, and slot 0 is the root, giving 13 slots in all.
        viewIdMap.put(R.id.rv_tag, 8);
        viewIdMap.put(R.id.tv_expertno_tag, 9);
        viewIdMap.put(R.id.iv_edittag, 10);
        viewIdMap.put(R.id.tv_background_image, 11);
        viewIdMap.put(R.id.iv_editbg, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView backgroundTitleView;
    @NonNull
    private final android.widget.ImageView backgroundImageView;

    public ActivityCreateExpertnoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    private ActivityCreateExpertnoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable locals: the bean registered in slot 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (com.lansarix.common.customview.Topbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cardView.setTag(null);
        this.topbar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundTitleView = (android.widget.TextView) bindings[6];
        this.backgroundTitleView.setTag(null);
        this.backgroundImageView = (android.widget.ImageView) bindings[7];
        this.backgroundImageView.setTag(null);
        this.firstKeyView.setTag(null);
        this.secondKeyView.setTag(null);
        this.thirdKeyView.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones start value becomes 0x4. Bit
        // 0x4 lies in both mask 6 and mask 5, so the first pass runs both update blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 33: backgroundImage, 179: expertno
        if (33 == variableId) {
            setBackgroundImage((java.lang.String) variable);
        }
        else if (179 == variableId) {
            setExpertno((com.lansarix.lord.bean.response.ExpertnoBean) variable);
        }
        else {
            // Unknown ids return false so the caller learns this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundImage(@Nullable java.lang.String backgroundImage) {
        // The string is stored before bit 0x2 is set, so a pass that sees the bit reads the new
        // value. notifyPropertyChanged informs listeners on this binding's own properties.
        this.backgroundImage = backgroundImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bean registered in setExpertno, and no other slot is registered.
        switch (localFieldId) {
            case 0 :
                return onExpertnoChanged((com.lansarix.lord.bean.response.ExpertnoBean) object, fieldId);
        }
        return false;
    }
    private boolean onExpertnoChanged(com.lansarix.lord.bean.response.ExpertnoBean Expertno, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the bean dirty and returns true, which lets the base class
            // schedule a rebind. Changes reported under other field ids are ignored.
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
    public void setExpertno(@Nullable com.lansarix.lord.bean.response.ExpertnoBean Expertno) {
        // Moves the change listener from the previous bean to this one before storing it. Later
        // change events from the new bean then reach onExpertnoChanged.
        updateRegistration(0, Expertno);
        this.expertno = Expertno;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A setter running during the pass
        // therefore sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String backgroundImage = this.backgroundImage;
        boolean backgroundImageEmpty = false;
        com.lansarix.lord.bean.response.ExpertnoBean expertno = this.expertno;
        boolean expertnoNull = false;
        java.lang.String expertnoExpertName = null;
        java.lang.String secondKeyExpertno = null;
        java.lang.String thirdKeyExpertno = null;
        java.lang.String topbarTitle = null;
        int expertnoViewGONEUiVISIBLE = 0;
        int backgroundTitleViewVisibility = 0;
        java.lang.String firstKeyExpertno = null;
        int backgroundImageViewVisibility = 0;

        // Mask 6 selects bits 0x2 and 0x4. After only setBackgroundImage the mask is 0x2: 0x2 & 6
        // = 2 runs this block, while 0x2 & 5 = 0 skips the bean block.
        long dirtyFlagsMiddle = dirtyFlags & 6L;
        if ((dirtyFlagsMiddle) != 0) {
            // read TextUtils.isEmpty(backgroundImage)
            backgroundImageEmpty = TextUtils.isEmpty(backgroundImage);
            if((dirtyFlagsMiddle) != 0) {
                // Bits from 0x8 upward record which branch each condition took, in this local copy
                // only. They never reach mDirtyFlags and sit above both masks.
                dirtyFlags |= backgroundImageEmpty ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 6L) != 0) {
                dirtyFlags |= !backgroundImageEmpty ? 0x100L : 0x80L;
            }
        // read TextUtils.isEmpty(backgroundImage) ? View.VISIBLE : View.GONE
        backgroundTitleViewVisibility = (backgroundImageEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
        // read TextUtils.isEmpty(backgroundImage) ? View.GONE : View.VISIBLE
        backgroundImageViewVisibility = (backgroundImageEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        long dirtyFlagsShort = dirtyFlags & 5L;
        if ((dirtyFlagsShort) != 0) {
            // A null bean leaves the three key strings null, and their text views are then set
            // with null.
            if ((expertno) != (null)) {
                // read expertno.SecondKey, expertno.ThirdKey and expertno.FirstKey
                secondKeyExpertno = expertno.getSecondKey();
                thirdKeyExpertno = expertno.getThirdKey();
                firstKeyExpertno = expertno.getFirstKey();
            }
        expertnoNull = (expertno) == (null);
            if((dirtyFlagsShort) != 0) {
                if((expertno) != (null)) {
                    dirtyFlags |= 0x10L;
                }
            else {
                    dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 5L) != 0) {
                if(expertnoNull) {
                    dirtyFlags |= 0x400L;
                }
            else {
                    dirtyFlags |= 0x200L;
                }
            }
            // read expertno != null ? View.GONE : View.VISIBLE
            expertnoViewGONEUiVISIBLE = ((expertno) != (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Bit 0x200 is set only when the bean is non-null, so the expert name is read just for the
        // title branch that uses it.
        if ((dirtyFlags & 0x200L) != 0) {
            if ((expertno) != (null)) {
                // read expertno.ExpertName
                expertnoExpertName = expertno.getExpertName();
            }
        }
        // With no bean, the top bar shows a string resource and the card is visible. With a bean,
        // the top bar shows its expert name and the card is gone.
        if ((dirtyFlagsShort) != 0) {
            // read expertno == null ? R.string.create_special_topic : expertno.ExpertName
            topbarTitle = (expertnoNull) ? (topbar.getResources().getString(R.string.create_special_topic)) : (expertnoExpertName);
        }

        if ((dirtyFlagsShort) != 0) {
            this.cardView.setVisibility(expertnoViewGONEUiVISIBLE);
            this.topbar.setTopbarTitleText(topbarTitle);
            TextViewBindingAdapter.setText(this.firstKeyView, firstKeyExpertno);
            TextViewBindingAdapter.setText(this.secondKeyView, secondKeyExpertno);
            TextViewBindingAdapter.setText(this.thirdKeyView, thirdKeyExpertno);
        }
        if ((dirtyFlagsMiddle) != 0) {
            this.backgroundTitleView.setVisibility(backgroundTitleViewVisibility);
            this.backgroundImageView.setVisibility(backgroundImageViewVisibility);
            // Runs after the visibility changes. An empty or null string still reaches
            // loadStateImage, with null as the third argument.
            ImageBindingAdapters.loadStateImage(this.backgroundImageView, backgroundImage, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
