/*
 * Sets the product list screen's top bar title from two optional flags. setIsMyRecommend and
 * setIsMyGoods store their Boolean and set dirty bits 0x1 and 0x2, invalidateAll sets 0x4, and
 * executeBindings picks one of three string resources and applies it to the Topbar. A true
 * isMyGoods wins; otherwise isMyRecommend chooses between the recommend and industry titles. A
 * full invalidation also passes the status-bar height to setCustomMarginTop for the inner
 * RelativeLayout.
 */
package com.lansarix.lord.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.customview.CustomViewPager;
import com.lansarix.lord.image.LayoutBindingAdapters;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityProductListBindingImpl extends ActivityProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 3 to 5, after the tagged slots 0 to 2.
        sViewsWithIds.put(R.id.tv_release, 3);
        sViewsWithIds.put(R.id.message_indicator, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // bit mask of bindings that still need to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all; the private constructor casts each one to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lansarix.common.customview.Topbar) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.lansarix.lord.customview.CustomViewPager) bindings[5]
            );
        // Topbar is both a public field and a bound view, so its tag is cleared like those of the
        // private bound views.
        this.topbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 title mask and is the only bit that reapplies the
                // status-bar margin.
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
        // Two variable ids are recognised; any other id returns false.
        if (141 == variableId) {
            setIsMyRecommend((java.lang.Boolean) variable);
        }
        else if (56 == variableId) {
            setIsMyGoods((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMyGoods(@Nullable Boolean IsMyGoods) {
        // Only stores the reference and schedules a rebind; the Boolean is not observed, and a
        // null value is later read as false.
        this.isMyGoods = IsMyGoods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setIsMyRecommend(@Nullable Boolean IsMyRecommend) {
        // Same as setIsMyGoods, with bit 0x1; a change here recomputes the title even when
        // isMyGoods is true.
        this.isMyRecommend = IsMyRecommend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Boolean isMyRecommend = this.isMyRecommend;
        boolean isMyGoodsValue = false;
        java.lang.Boolean isMyGoods = this.isMyGoods;
        long titleFlags = dirtyFlags & 0x7L;
        // Any of the three bits recomputes the whole title, because isMyGoods decides whether the
        // recommend flag matters at all; safeUnbox reads a null Boolean as false.
        if (titleFlags != 0L) {
            isMyGoodsValue = safeUnbox(isMyGoods);
            if (titleFlags != 0L) {
                if (isMyGoodsValue) {
                    // Bits that exist only in this local copy: 0x40 means isMyGoods is true, and
                    // 0x20 means it is false, in which case the recommend title must be computed.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        long recommendFlags = dirtyFlags & 0x20L;
        String title = null;
        String recommendTitle;
        // Runs only when isMyGoods is false: isMyRecommend true gives R.string.my_recommend, and
        // false or null gives R.string.ta_industry.
        if (recommendFlags != 0L) {
            boolean isMyRecommendValue = safeUnbox(isMyRecommend);
            if (recommendFlags != 0L) {
                dirtyFlags |= isMyRecommendValue ? 0x10L : 0x8L;
            }
            Resources resources;
            int titleRes;
            if (isMyRecommendValue) {
                resources = topbar.getResources();
                titleRes = R.string.my_recommend;
            } else {
                resources = topbar.getResources();
                titleRes = R.string.ta_industry;
            }
            recommendTitle = resources.getString(titleRes);
        } else {
            recommendTitle = null;
        }
        long bindFlags = dirtyFlags & 0x7L;
        if (bindFlags != 0L) {
            // isMyGoods true overrides everything with R.string.my_goods; otherwise the recommend
            // title from above is used, with all strings read from the Topbar's resources.
            title = isMyGoodsValue ? topbar.getResources().getString(R.string.my_goods) : recommendTitle;
        }
        if (bindFlags != 0L) {
            this.topbar.setTopbarTitleText(title);
        }
        // The status-bar margin is applied only on full invalidation, because it does not depend
        // on either flag.
        if ((dirtyFlags & 0x4L) != 0L) {
            LayoutBindingAdapters.setCustomMarginTop(this.mboundView2, ScreenUtils.getStatusBarHeight(getRoot().getContext()));
        }
    }
}
