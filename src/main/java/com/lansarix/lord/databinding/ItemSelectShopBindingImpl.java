/*
 * Fills a shop row from a StoreListBean and a selected flag: a green or grey status icon, the shop
 * image from the bean's picture URL, and three labels, each a fixed prefix followed by a bean
 * field. setSelected sets bit 0x1, setStoreBean sets 0x4 and invalidateAll sets 0x8.
 * executeBindings reads and clears these bits, rebinds the icon under mask 0x9 and the image and
 * labels under 0xc. The bean is not observed, so changes made inside it show only after
 * setStoreBean runs again.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.SelectShopBean;
import com.lansarix.lord.customview.SquareImageView;

public class ItemSelectShopBindingImpl extends ItemSelectShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // layout_right is located by its id and stored at index 6 of the seven-slot array.
        sViewsWithIds.put(R.id.layout_right, 6);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemSelectShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSelectShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes map as status icon 1, image 2, right panel 6, nickname 5, business day
        // 4 and shop name 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SquareImageView) bindings[2]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.ivStatus.setTag(null);
        this.ivShopImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNickname.setTag(null);
        this.tvBusinessDay.setTag(null);
        this.tvShopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks, so every view is refreshed.
                mDirtyFlags = 0x8L;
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
        // The ids match the goods row, but 179 takes a StoreListBean here; a value of another type
        // fails the cast.
        if (44 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (173 == variableId) {
            setPosition((Integer) variable);
        }
        else if (179 == variableId) {
            setStoreBean((SelectShopBean.StoreListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
    }
    @Override
    public void setStoreBean(@Nullable SelectShopBean.StoreListBean StoreBean) {
        this.storeBean = StoreBean;
        synchronized(this) {
            // Only 0x4 is set, so replacing the bean leaves the status icon alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the bits together means a setter called during the bind
            // schedules another pass.
            mDirtyFlags = 0;
        }
        String tvBusinessDayText = null;
        Boolean selected = this.selected;
        boolean selectedSafeUnbox = false;
        String xmlStoreBeanPicture = null;
        String tvNicknameJavaLangStringStoreBeanNickname = null;
        SelectShopBean.StoreListBean storeBean = this.storeBean;
        String tvShopNameText = null;

        if ((dirtyFlags & 0x9L) != 0) {


                // read safeUnbox(selected)
                selectedSafeUnbox = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x9L) != 0) {
                // A null selected unboxes to false, which gives the grey icon.
                if(selectedSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Java string concatenation turns a null field into the text "null", so a null bean or
        // nickname shows its prefix followed by "null".
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean all four fields stay null, and the picture reaches getImageUrl
                // as null.
                if (storeBean != null) {
                    // read storeBean.nickname
                    tvNicknameJavaLangStringStoreBeanNickname = storeBean.getNickname();
                    // read storeBean.picture
                    xmlStoreBeanPicture = storeBean.getPicture();
                    // read storeBean.name
                    tvShopNameText = storeBean.getName();
                    // read storeBean.businessDay
                    tvBusinessDayText = storeBean.getBusinessDay();
                }


                // read ("推荐人:") + (storeBean.nickname)
                tvNicknameJavaLangStringStoreBeanNickname = ("推荐人:") + (tvNicknameJavaLangStringStoreBeanNickname);


                // read com.lansarix.common.utils.ImageUrlUtils.getImageUrl(storeBean.picture)
                xmlStoreBeanPicture = ImageUrlUtils.getImageUrl(xmlStoreBeanPicture);


                // read ("店铺名称:") + (storeBean.name)
                tvShopNameText = ("店铺名称:") + (tvShopNameText);


                // read ("推荐时间:") + (storeBean.businessDay)
                tvBusinessDayText = ("推荐时间:") + (tvBusinessDayText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ImageView
                        view = ivStatus;
                        Drawable
                        drawable = selectedSafeUnbox ? getDrawableFromResource(view, R.drawable.icon_green) : getDrawableFromResource(view, R.drawable.icon_gray);

            ImageViewBindingAdapter.setImageDrawable(view, drawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The URL was already converted by getImageUrl while the values were computed, so it
            // is passed on as is.
            ImageBindingAdapters.loadFeedImage(this.ivShopImage, xmlStoreBeanPicture);
            TextViewBindingAdapter.setText(this.tvNickname, tvNicknameJavaLangStringStoreBeanNickname);
            TextViewBindingAdapter.setText(this.tvBusinessDay, tvBusinessDayText);
            TextViewBindingAdapter.setText(this.tvShopName, tvShopNameText);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
