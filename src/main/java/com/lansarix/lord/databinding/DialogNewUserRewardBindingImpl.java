/*
 * Binds a reward dialog to a GiftBean. setGift, or setVariable with the gift's id, stores the
 * gift, marks it dirty and requests a rebind; executeBindings later copies the gift's title and
 * subtitle into two TextViews, replacing null with an empty string. The dirty flags are read and
 * cleared together under the object's lock, so a change made during a pass marks a fresh rebind
 * rather than being lost. The four image views and the layout are mapped by id, while the two text
 * views are reachable only through this class.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.GiftBean;

public class DialogNewUserRewardBindingImpl extends DialogNewUserRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views without binding expressions are listed here; slots 1 and 2, the title and
        // subtitle, are found by mapBindings from their layout tags.
        sViewsWithIds.put(R.id.layout_image, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_receive, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvSubtitle;
    /**
     * Bit 0x1 records a changed gift and bit 0x2 a full invalidation; the starting -1 keeps every
     * bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogNewUserRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogNewUserRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6],
                (RelativeLayout) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[2];
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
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
        // 179 is the id this binding uses for the gift, the same id that setGift announces; any
        // other id leaves the binding unchanged and returns false.
        if (179 == variableId) {
            setGift((GiftBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGift(@Nullable GiftBean gift) {
        this.gift = gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered listeners that id 179 changed, then requestRebind schedules
        // executeBindings to refresh the two texts.
        notifyPropertyChanged(179);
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
            // The snapshot and the reset of the shared flags happen in one locked step, so a
            // setGift that arrives mid-pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftBean gift = this.gift;
        java.lang.String giftTitle = null;
        java.lang.String giftSubtitle = null;
        boolean giftTitleEmptyJavaLangStringNull = false;
        boolean giftSubtitleEmptyJavaLangStringNull = false;
        java.lang.String giftTitleEmptyJavaLangStringNullTitleJavaLangString = null;
        java.lang.String giftSubtitleEmptyJavaLangStringNullSubtitleJavaLangString = null;

        // 0x3 covers both a changed gift and a full invalidation, so either one causes the title
        // and subtitle to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null gift neither getter runs, and both strings stay null.
                if (gift != null) {
                    // read gift.subtitle
                    giftSubtitle = gift.getSubtitle();
                    // read gift.title
                    giftTitle = gift.getTitle();
                }


                // read (gift.subtitle) == (null)
                giftSubtitleEmptyJavaLangStringNull = (giftSubtitle) == (null);
                // read (gift.title) == (null)
                giftTitleEmptyJavaLangStringNull = (giftTitle) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(giftSubtitleEmptyJavaLangStringNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(giftTitleEmptyJavaLangStringNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }


                // read (gift.subtitle) == (null) ? "" : gift.subtitle
                giftSubtitleEmptyJavaLangStringNullSubtitleJavaLangString = ((giftSubtitleEmptyJavaLangStringNull) ? ("") : (giftSubtitle));
                // read (gift.title) == (null) ? "" : gift.title
                giftTitleEmptyJavaLangStringNullTitleJavaLangString = ((giftTitleEmptyJavaLangStringNull) ? ("") : (giftTitle));
        // The null checks above turn into empty strings here. For a gift whose title is null and
        // whose subtitle has a value, tvTitle is set to an empty text and tvSubtitle shows that
        // value. With no dirty bit set, the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, giftTitleEmptyJavaLangStringNullTitleJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, giftSubtitleEmptyJavaLangStringNullSubtitleJavaLangString);
        }
    }
}
