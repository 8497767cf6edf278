/*
 * Binds one territory search result row: a TerritorySearchBean fills the avatar, the level icon
 * and five text views, and a Boolean flag shows or hides one inner LinearLayout. Each setter
 * stores its value, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and writes only the views whose bits were set. The
 * constructor calls invalidateAll, so the first pass writes every view.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.utils.LevelDrawableProvider;

public class ItemTerritorySearchBindingImpl extends ItemTerritorySearchBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views found by id
     * alone, so mapBindings locates the nine views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings returns a 9-slot array: slot 0 is the root RelativeLayout and slots 1 to 8 are
     * the tagged child views.
     */
    public ItemTerritorySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTerritorySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3, 7, 4 and 5 become the public view fields of the base class; slots 0, 2, 6
        // and 8 are kept privately below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag after mapping drops the layout tag the view carried while being
        // matched to its slot.
        this.avatarImage.setTag(null);
        this.levelImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.shopNumberText.setTag(null);
        this.numberText.setTag(null);
        this.addressText.setTag(null);
        // setRootTag ties the root view to this binding object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone already lies in both masks checked by
                // executeBindings (0x5 and 0x6), so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (156 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setSearchBean((com.lansarix.lord.bean.response.TerritorySearchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Bit 0x1 marks the visibility flag as changed.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners about id 156, then schedules a rebind.
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setSearchBean(@Nullable com.lansarix.lord.bean.response.TerritorySearchBean SearchBean) {
        this.mSearchBean = SearchBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter running during this
            // pass sets bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Visible = mVisible;
        com.lansarix.lord.bean.response.TerritorySearchBean searchBean = mSearchBean;
        int viewVISIBLEViewGONE = 0;

        // 0x5 is the visibility bit 0x1 or the full-pass bit 0x4.
        long flag__set__String_androidVisibility6 = dirtyFlags & 0x5L;
        if (flag__set__String_androidVisibility6 != 0) {

            // safeUnbox turns a null Boolean into false, so a null flag hides the layout the same
            // way false does.
            boolean visibleUnbox = ViewDataBinding.safeUnbox(Visible);
                if((flag__set__String_androidVisibility6) != 0) {
                    if(visibleUnbox) {
                            dirtyFlags |= 0x10L;
                    } else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // For example, setVisible(true) gives GONE-free VISIBLE; setVisible(null) or
                    // false gives GONE.
                    viewVISIBLEViewGONE = ((visibleUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int coercePositiveInt = 0;
        int searchBeanLevel = 0;
        // 0x6 is the bean bit 0x2 or the full-pass bit 0x4. For example, calling only
        // setSearchBean leaves 0x2, so 0x2 & 0x5 is 0 and the visibility is left alone, while 0x2
        // & 0x6 is not 0 and all bean views are rewritten.
        long flag__set__String_androidTextAddressText6 = dirtyFlags & 0x6L;
        android.graphics.drawable.Drawable levelProviderGetDrawableLevel = null;
        java.lang.String tmpSearchBeanGetShopNumber0 = null;
        java.lang.String searchBeanAvatarJavaLangObjectNull = null;
        java.lang.String searchBeanNicknameJavaLangObjectNull = null;
        java.lang.String searchBeanValueJavaLangObjectNull = null;
        java.lang.String searchBeanNumberJavaLangObjectNull = null;
        java.lang.String searchBeanAddressJavaLangObjectNull = null;

        if (flag__set__String_androidTextAddressText6 != 0) {

            LevelDrawableProvider levelProvider = LevelDrawableProvider.getInstance();

                // With a null bean every string stays null and level and shop number stay 0, so
                // the text views are cleared and the level drawable is looked up for level 0.
                if (searchBean != null) {
                    // read searchBean.getLevel()
                    searchBeanLevel = searchBean.getLevel();
                    // read searchBean.getValue()
                    searchBeanValueJavaLangObjectNull = searchBean.getValue();
                    // read searchBean.getNumber()
                    searchBeanNumberJavaLangObjectNull = searchBean.getNumber();
                    // read searchBean.getAddress()
                    searchBeanAddressJavaLangObjectNull = searchBean.getAddress();
                    // read searchBean.getNickname()
                    searchBeanNicknameJavaLangObjectNull = searchBean.getNickname();
                    // read searchBean.getShopNumber()
                    coercePositiveInt = searchBean.getShopNumber();
                    // read searchBean.getSelfie()
                    searchBeanAvatarJavaLangObjectNull = searchBean.getSelfie();
                }


                if (levelProvider != null) {
                    // read levelProvider.getLevelDrawable(searchBean.level)
                    levelProviderGetDrawableLevel = levelProvider.getLevelDrawable(searchBeanLevel);
                }

                // read String.valueOf(searchBean.shopNumber)
            tmpSearchBeanGetShopNumber0 = String.valueOf(coercePositiveInt);

        }
        // Same mask as above, so the seven bean views are written together or not at all.
        if (flag__set__String_androidTextAddressText6 != 0) {

            ImageLoader.loadImage(this.avatarImage, searchBeanAvatarJavaLangObjectNull, 0.0f, 0, false, 0, 0, null);
            ImageViewBindingAdapter.setImageDrawable(this.levelImage, levelProviderGetDrawableLevel);
            TextViewBindingAdapter.setText(this.mboundView2, searchBeanNicknameJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView8, searchBeanValueJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.shopNumberText, tmpSearchBeanGetShopNumber0);
            TextViewBindingAdapter.setText(this.numberText, searchBeanNumberJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.addressText, searchBeanAddressJavaLangObjectNull);
        }
        // Only the visibility or full-pass bit touches the inner layout.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView6.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1 visible, 0x2 searchBean, 0x4 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
