/*
 * Binds one LordNewsListBean to the lord news layout by showing its first map ad's thumbnail and
 * title. setNews stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the bits under the lock and rewrites the ad image and title when the news or a full
 * rebind is marked. Nothing is observed, so changes inside the same bean appear only after setNews
 * or invalidateAll.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.LordNewsListBean;

import java.util.List;

public class FragmentLordNewsBindingImpl extends FragmentLordNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id without expressions go to slots 3 to 7. Slots 0 to 2 hold the root
        // scroll view and the two ad views.
        sViewsWithIds.put(R.id.switch_open, 3);
        sViewsWithIds.put(R.id.rl_map, 4);
        sViewsWithIds.put(R.id.iv_set, 5);
        sViewsWithIds.put(R.id.iv_new_add, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    /**
     * mapBindings fills an 8-slot array, indexes 0 to 7, which the private constructor casts into
     * the parent's view fields.
     */
    public FragmentLordNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLordNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Switch) bindings[3]
            );
        this.adImage.setTag(null);
        this.adTitle.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 falls inside the 0x3 guard of executeBindings, so a full rebind recomputes the ad.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 179 is accepted. Any other id returns false and leaves news unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (179 == variableId) {
            setNews((com.lansarix.lord.bean.response.LordNewsListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.lansarix.lord.bean.response.LordNewsListBean News) {
        this.news = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LordNewsListBean news = this.news;
        List<LordNewsListBean.MapAdListBean> newsMapAdList = null;
        boolean newsMapAdListSize0 = false;
        String adImageUrl = null;
        String adTitleText = null;

        // A null bean or a null list counts as size 0. Example: a list of three ads sets 0x8 and
        // 0x20, and the first ad supplies both the image and the title; an empty list sets 0x4 and
        // 0x10 instead.
        if ((dirtyFlags & 0x3L) != 0) {
            if (news != null) {
                newsMapAdList = news.getMapAdList();
            }
            newsMapAdListSize0 = (newsMapAdList != null ? newsMapAdList.size() : 0) > 0;
            if (newsMapAdListSize0) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
        }
        // After construction, 0x8 and 0x20 exist only in this pass's local copy and only after a
        // non-empty size check, so get(0) never runs on an empty list.
        if ((dirtyFlags & 0x28L) != 0) {
            LordNewsListBean.MapAdListBean newsMapAdListGet0 = null;
            if (newsMapAdList != null) {
                newsMapAdListGet0 = newsMapAdList.get(0);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                adImageUrl = ImageUrlUtils.getImageUrl(newsMapAdListGet0 != null ? newsMapAdListGet0.getThumb() : null);
            }
            if ((dirtyFlags & 0x20L) != 0 && newsMapAdListGet0 != null) {
                adTitleText = newsMapAdListGet0.getTitle();
            }
        }
        // With no ads both values are forced to null. loadRoundImage then gets a null URL, a
        // corner value of 6 and the default_ad_img drawable, and the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!newsMapAdListSize0) {
                adImageUrl = null;
                adTitleText = null;
            }
            ImageBindingAdapters.loadRoundImage(this.adImage, adImageUrl, 6.0F,
                    ViewDataBinding.getDrawableFromResource(this.adImage, R.drawable.default_ad_img));
            TextViewBindingAdapter.setText(this.adTitle, adTitleText);
        }
    }
    // 0x1 news, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
