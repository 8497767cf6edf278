/*
 * Drives the visibility, left icons and texts of the status-release layout from nine variables:
 * seven observables registered at local field ids 0 to 6, plus the plain product and privacy
 * values. Each setter or observable change ORs one input bit into mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the flags, recomputes only the expressions
 * whose mask holds a set input bit or the invalidateAll bit 0x200, and pushes the results to the
 * views. Bits above 0x200 are set only inside executeBindings, to record which branch each
 * condition took. The visibility of the address and location panels combines privacy with
 * locationMode.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.widget.RoundRelativeLayout;

public class ActivityReleaseStatusBindingImpl extends ActivityReleaseStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 15);
        sViewsWithIds.put(R.id.et_state_content, 16);
        sViewsWithIds.put(R.id.rv_photo, 17);
        sViewsWithIds.put(R.id.rv_state, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.ll_bottom_view, 20);
        sViewsWithIds.put(R.id.tv_location_select, 21);
        sViewsWithIds.put(R.id.tv_address_detail, 22);
        sViewsWithIds.put(R.id.iv_delete_address, 23);
        sViewsWithIds.put(R.id.rl_release_permission, 24);
        sViewsWithIds.put(R.id.tv_select_type, 25);
    }
    /**
     * Views with expressions that the base class does not expose. The constructor assigns them
     * from slots 14, 5 and 6 after super returns.
     */
    @NonNull
    private final LinearLayout moreLayout;
    @NonNull
    private final RoundRelativeLayout addressPanel;
    @NonNull
    private final RoundRelativeLayout locationPanel;

    public ActivityReleaseStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, slots 0 through 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per observable variable, matching the registration ids 0 to 6
        // used by the setters and onFieldChange.
        super(bindingComponent, root, 7
            , (com.netease.nim.uikit.business.session.emoji.EmoticonPickerView) bindings[12]
            , (com.lansarix.lord.widget.EditTextWithScrollView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.lansarix.lord.widget.RoundRelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.lansarix.common.customview.Topbar) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that located each view with an expression, including the three
        // private panels assigned below.
        this.emojiPicker.setTag(null);
        this.productImage.setTag(null);
        this.productLayout.setTag(null);
        this.moreLayout = (android.widget.LinearLayout) bindings[14];
        this.moreLayout.setTag(null);
        this.addressPanel = (com.lansarix.lord.widget.RoundRelativeLayout) bindings[5];
        this.addressPanel.setTag(null);
        this.locationPanel = (com.lansarix.lord.widget.RoundRelativeLayout) bindings[6];
        this.locationPanel.setTag(null);
        this.emoticonPickerView.setTag(null);
        this.statePanel.setTag(null);
        this.cameraText.setTag(null);
        this.tvSelectGoods.setTag(null);
        this.emojiText.setTag(null);
        this.moreText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.stateText.setTag(null);
        setRootTag(root);
        // Sets bit 0x200 so the first executeBindings pass computes and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so this single bit reaches every
                // block. Assignment drops any earlier bits as redundant.
                mDirtyFlags = 0x200L;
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
        // Dispatches on the variable id. Unknown ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (154 == variableId) {
            setShowEmoji((ObservableBoolean) variable);
        }
        else if (97 == variableId) {
            setEmojiActive((ObservableBoolean) variable);
        }
        else if (25 == variableId) {
            setProduct((ProductBean) variable);
        }
        else if (130 == variableId) {
            setMoreActive((ObservableBoolean) variable);
        }
        else if (172 == variableId) {
            setStateActive((ObservableBoolean) variable);
        }
        else if (43 == variableId) {
            setAlbumSelected((ObservableBoolean) variable);
        }
        else if (210 == variableId) {
            setSelectCount((ObservableInt) variable);
        }
        else if (29 == variableId) {
            setPrivacy((Integer) variable);
        }
        else if (6 == variableId) {
            setLocationMode((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmoji(@Nullable ObservableBoolean ShowEmoji) {
        // Registration id 0 ties this object to case 0 of onFieldChange. The previous object's
        // listener is dropped, and null leaves nothing observed.
        updateRegistration(0, ShowEmoji);
        this.showEmoji = ShowEmoji;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setEmojiActive(@Nullable ObservableBoolean EmojiActive) {
        updateRegistration(1, EmojiActive);
        this.emojiActive = EmojiActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable ProductBean Product) {
        // Not registered, so edits inside the current ProductBean are not seen here. Only another
        // setProduct call marks bit 0x80.
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setMoreActive(@Nullable ObservableBoolean MoreActive) {
        updateRegistration(2, MoreActive);
        this.moreActive = MoreActive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setStateActive(@Nullable ObservableBoolean StateActive) {
        updateRegistration(3, StateActive);
        this.stateActive = StateActive;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setAlbumSelected(@Nullable ObservableBoolean AlbumSelected) {
        updateRegistration(4, AlbumSelected);
        this.albumSelected = AlbumSelected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setSelectCount(@Nullable ObservableInt SelectCount) {
        updateRegistration(5, SelectCount);
        this.selectCount = SelectCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setPrivacy(@Nullable Integer Privacy) {
        // Not registered. Bit 0x100 is part of mask 0x340, so a new privacy value recomputes both
        // location panels.
        this.privacy = Privacy;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setLocationMode(@Nullable ObservableInt LocationMode) {
        // Bit 0x40 is also in mask 0x340, so a mode change recomputes the panels together with
        // privacy.
        updateRegistration(6, LocationMode);
        this.locationMode = LocationMode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowEmojiChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onEmojiChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onMoreChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onStateChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onAlbumChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onSelectCountChanged((ObservableInt) object, fieldId);
            case 6 :
                return onLocationModeChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onShowEmojiChanged(ObservableBoolean ShowEmoji, int fieldId) {
        // Only field id 0, the whole-value change that ObservableBoolean.set reports, marks the
        // flag. Each handler below follows the same pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmojiChanged(ObservableBoolean EmojiActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMoreChanged(ObservableBoolean MoreActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged(ObservableBoolean StateActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onAlbumChanged(ObservableBoolean AlbumSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectCountChanged(ObservableInt SelectCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocationModeChanged(ObservableInt LocationMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so changes that arrive while the views are
            // being written set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every expression in this pass sees the same
        // variable objects.
        androidx.databinding.ObservableBoolean showEmoji = this.showEmoji;
        androidx.databinding.ObservableBoolean emojiActive = this.emojiActive;
        com.lansarix.lord.bean.response.ProductBean product = this.product;
        androidx.databinding.ObservableBoolean moreActive = this.moreActive;
        androidx.databinding.ObservableBoolean stateActive = this.stateActive;
        androidx.databinding.ObservableBoolean albumSelected = this.albumSelected;
        androidx.databinding.ObservableInt selectCount = this.selectCount;
        java.lang.Integer privacy = this.privacy;
        androidx.databinding.ObservableInt locationMode = this.locationMode;

        // Defaults stand in for null or unchanged inputs: false, 0 or null. They reach a view only
        // when the matching mask is set.
        boolean showEmojiGet = false;
        int productLayoutViewVISIBLEViewGONE = 0;
        boolean emojiActiveGet = false;
        android.graphics.drawable.Drawable emojiTextJavaLangObjectNullAndroidDrawableIconExpressionGreenDrawableIconExpressionBlack = null;
        int emojiTextViewVISIBLEViewGONE = 0;
        java.lang.String productPrice = null;
        java.lang.String productName = null;
        java.lang.String productPicture = null;
        java.lang.String dollarPriceFormatProductPrice = null;
        boolean moreActiveGet = false;
        android.graphics.drawable.Drawable moreTextJavaLangObjectNullAndroidDrawableIconMoreGreenDrawableIconMoreBlack = null;
        int moreLayoutViewVISIBLEViewGONE = 0;
        boolean stateActiveGet = false;
        android.graphics.drawable.Drawable stateTextJavaLangObjectNullAndroidDrawableIconStateGreenDrawableIconStateBlack = null;
        int statePanelViewVISIBLEViewGONE = 0;
        boolean albumSelectedGet = false;
        android.graphics.drawable.Drawable cameraTextJavaLangObjectNullAndroidDrawableIconAlbumGreenDrawableIconAlbumBlack = null;
        int selectCountGet = 0;
        boolean selectCountGetInt0 = false;
        java.lang.String valueOfSelectCount = null;
        int tvSelectGoodsViewINVISIBLEViewVISIBLE = 0;
        boolean privacyUnboxPrivacyInt0Int0 = false;
        int locationModeGet = 0;
        boolean locationModeGetInt0 = false;
        boolean locationModeGetInt1 = false;
        boolean addressPanelVisible = false;
        boolean locationPanelVisible = false;
        int addressPanelViewVISIBLEViewGONE = 0;
        int locationPanelViewVISIBLEViewGONE = 0;

        // Mask 0x201 means showEmoji or invalidateAll. productLayout is VISIBLE only for true;
        // false or a null showEmoji gives GONE.
        if ((dirtyFlags & 0x201L) != 0) {



                if (showEmoji != null) {
                    // read showEmoji.get()
                    showEmojiGet = showEmoji.get();
                }
            // Branch bits like these are set in the local copy only and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x201L) != 0) {
                if(showEmojiGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read showEmoji.get() ? View.VISIBLE : View.GONE
                productLayoutViewVISIBLEViewGONE = ((showEmojiGet) ? (View.VISIBLE) : (View.GONE));
        }
        // emojiActive sets two things: the visibility of emoticonPickerView and the left icon of
        // emojiText. True gives the green icon and VISIBLE; false or null gives the black icon and
        // GONE.
        if ((dirtyFlags & 0x202L) != 0) {



                if (emojiActive != null) {
                    // read emojiActive.get()
                    emojiActiveGet = emojiActive.get();
                }
            if((dirtyFlags & 0x202L) != 0) {
                if(emojiActiveGet) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read emojiActive.get() ? @drawable/icon_expression_green : @drawable/icon_expression_black
                emojiTextJavaLangObjectNullAndroidDrawableIconExpressionGreenDrawableIconExpressionBlack = ((emojiActiveGet) ? (getDrawableFromResource(emojiText, R.drawable.icon_expression_green)) : (getDrawableFromResource(emojiText, R.drawable.icon_expression_black)));


                // read emojiActive.get() ? View.VISIBLE : View.GONE
                emojiTextViewVISIBLEViewGONE = ((emojiActiveGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x280 means product or invalidateAll. With a null product, name, picture and price
        // stay null, and the null price is still passed to the dollar_prefix format string.
        if ((dirtyFlags & 0x280L) != 0) {



                if (product != null) {
                    // read product.getPrice()
                    productPrice = product.getPrice();
                    // read product.getName()
                    productName = product.getName();
                    // read product.getPicture()
                    productPicture = product.getPicture();
                }


                // read @string/dollar_prefix formatted with product.getPrice()
                dollarPriceFormatProductPrice = priceText.getResources().getString(R.string.dollar_prefix, productPrice);
        }
        // Same pattern as emojiActive: moreActive picks the icon on moreText and whether
        // moreLayout is shown.
        if ((dirtyFlags & 0x204L) != 0) {



                if (moreActive != null) {
                    // read moreActive.get()
                    moreActiveGet = moreActive.get();
                }
            if((dirtyFlags & 0x204L) != 0) {
                if(moreActiveGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
            }


                // read moreActive.get() ? @drawable/icon_more_green : @drawable/icon_more_black
                moreTextJavaLangObjectNullAndroidDrawableIconMoreGreenDrawableIconMoreBlack = ((moreActiveGet) ? (getDrawableFromResource(moreText, R.drawable.icon_more_green)) : (getDrawableFromResource(moreText, R.drawable.icon_more_black)));


                // read moreActive.get() ? View.VISIBLE : View.GONE
                moreLayoutViewVISIBLEViewGONE = ((moreActiveGet) ? (View.VISIBLE) : (View.GONE));
        }
        // stateActive picks the icon on stateText and shows statePanel only when true.
        if ((dirtyFlags & 0x208L) != 0) {



                if (stateActive != null) {
                    // read stateActive.get()
                    stateActiveGet = stateActive.get();
                }
            if((dirtyFlags & 0x208L) != 0) {
                if(stateActiveGet) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read stateActive.get() ? @drawable/icon_state_green : @drawable/icon_state_black
                stateTextJavaLangObjectNullAndroidDrawableIconStateGreenDrawableIconStateBlack = ((stateActiveGet) ? (getDrawableFromResource(stateText, R.drawable.icon_state_green)) : (getDrawableFromResource(stateText, R.drawable.icon_state_black)));


                // read stateActive.get() ? View.VISIBLE : View.GONE
                statePanelViewVISIBLEViewGONE = ((stateActiveGet) ? (View.VISIBLE) : (View.GONE));
        }
        // albumSelected only switches the left icon of cameraText; no visibility depends on it.
        if ((dirtyFlags & 0x210L) != 0) {



                if (albumSelected != null) {
                    // read albumSelected.get()
                    albumSelectedGet = albumSelected.get();
                }
            if((dirtyFlags & 0x210L) != 0) {
                if(albumSelectedGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read albumSelected.get() ? @drawable/icon_album_green : @drawable/icon_album_black
                cameraTextJavaLangObjectNullAndroidDrawableIconAlbumGreenDrawableIconAlbumBlack = ((albumSelectedGet) ? (getDrawableFromResource(cameraText, R.drawable.icon_album_green)) : (getDrawableFromResource(cameraText, R.drawable.icon_album_black)));
        }
        // The count text is always set, even at zero, but the view turns INVISIBLE at 0 so it
        // keeps its space. Example: 3 gives "3" shown, while 0 or a null selectCount gives "0"
        // hidden.
        if ((dirtyFlags & 0x220L) != 0) {



                if (selectCount != null) {
                    // read selectCount.get()
                    selectCountGet = selectCount.get();
                }


                // read selectCount.get() == 0
                selectCountGetInt0 = (selectCountGet) == (0);


                // read java.lang.String.valueOf(selectCount.get())
                valueOfSelectCount = java.lang.String.valueOf(selectCountGet);
            if((dirtyFlags & 0x220L) != 0) {
                if(selectCountGetInt0) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // read selectCount.get() == 0 ? View.INVISIBLE : View.VISIBLE
                tvSelectGoodsViewINVISIBLEViewVISIBLE = ((selectCountGetInt0) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Mask 0x340 means locationMode, privacy or invalidateAll. safeUnbox turns a null privacy
        // into 0, so null counts as 0 here.
        if ((dirtyFlags & 0x340L) != 0) {


                // read unbox(privacy) == 0
                privacyUnboxPrivacyInt0Int0 = (ViewDataBinding.safeUnbox(privacy)) == (0);
            if((dirtyFlags & 0x340L) != 0) {
                // Unlike the other branch bits, these two are tested again below: 0x8000000 gates
                // the == 0 comparison and 0x800000000 gates the == 1 comparison.
                if(privacyUnboxPrivacyInt0Int0) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        // locationMode is only read when privacy is 0
        if ((dirtyFlags & 0x808000000L) != 0) {



                if (locationMode != null) {
                    // read locationMode.get()
                    locationModeGet = locationMode.get();
                }
            // Both bits are set together, so both comparisons run in one pass. A null locationMode
            // reads as 0 and so selects the address panel.
            if((dirtyFlags & 0x800000000L) != 0) {

                // read locationMode.get() == 1
                locationModeGetInt1 = (locationModeGet) == (1);
            }
            if((dirtyFlags & 0x8000000L) != 0) {

                // read locationMode.get() == 0
                locationModeGetInt0 = (locationModeGet) == (0);
            }
        }
        // Examples: privacy 0 with mode 0 shows addressPanel only, and privacy 0 with mode 1 shows
        // locationPanel only. Privacy 0 with mode 2, or any nonzero privacy, hides both, because
        // the comparisons keep their false defaults.
        if ((dirtyFlags & 0x340L) != 0) {

                // read unbox(privacy) == 0 ? locationMode.get() == 0 : false
                addressPanelVisible = ((privacyUnboxPrivacyInt0Int0) ? (locationModeGetInt0) : (false));
                // read unbox(privacy) == 0 ? locationMode.get() == 1 : false
                locationPanelVisible = ((privacyUnboxPrivacyInt0Int0) ? (locationModeGetInt1) : (false));
            if((dirtyFlags & 0x340L) != 0) {
                if(addressPanelVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x340L) != 0) {
                if(locationPanelVisible) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                addressPanelViewVISIBLEViewGONE = ((addressPanelVisible) ? (View.VISIBLE) : (View.GONE));
                locationPanelViewVISIBLEViewGONE = ((locationPanelVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Each view write below uses the same mask as the block that computed its value. Writing
        // outside that mask would push the false, 0 or null defaults into the views.
        if ((dirtyFlags & 0x280L) != 0) {

            // The picture string is handed to ImageBindingAdapters.loadFeedImage as is, null
            // included.
            ImageBindingAdapters.loadFeedImage(this.productImage, productPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, dollarPriceFormatProductPrice);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // The visibility computed from emojiActive goes to emoticonPickerView, while its icon
            // goes to emojiText.
            this.emoticonPickerView.setVisibility(emojiTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setDrawableLeft(this.emojiText, emojiTextJavaLangObjectNullAndroidDrawableIconExpressionGreenDrawableIconExpressionBlack);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.productLayout.setVisibility(productLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.moreLayout.setVisibility(moreLayoutViewVISIBLEViewGONE);
            TextViewBindingAdapter.setDrawableLeft(this.moreText, moreTextJavaLangObjectNullAndroidDrawableIconMoreGreenDrawableIconMoreBlack);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Written together because both come from the same privacy and locationMode inputs.
            this.addressPanel.setVisibility(addressPanelViewVISIBLEViewGONE);
            this.locationPanel.setVisibility(locationPanelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.cameraText, cameraTextJavaLangObjectNullAndroidDrawableIconAlbumGreenDrawableIconAlbumBlack);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.statePanel.setVisibility(statePanelViewVISIBLEViewGONE);
            TextViewBindingAdapter.setDrawableLeft(this.stateText, stateTextJavaLangObjectNullAndroidDrawableIconStateGreenDrawableIconStateBlack);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectGoods, valueOfSelectCount);
            // Text and visibility change together under mask 0x220, so a hidden zero still has its
            // text updated.
            this.tvSelectGoods.setVisibility(tvSelectGoodsViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showEmoji
        flag 1 (0x2L): emojiActive
        flag 2 (0x4L): moreActive
        flag 3 (0x8L): stateActive
        flag 4 (0x10L): albumSelected
        flag 5 (0x20L): selectCount
        flag 6 (0x40L): locationMode
        flag 7 (0x80L): product
        flag 8 (0x100L): privacy
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
