/*
 * Shows up to three circular avatars and a counter label, hiding each avatar whose URL is null or
 * empty and hiding the counter unless the count exceeds three. Each of the four setters stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings then recomputes and applies
 * only the groups whose bit, or the full-rebind bit 0x10, is set. No input is observable, so
 * nothing is registered; callers must call a setter again to update the views.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;

public class LayoutRecommendUserBindingImpl extends LayoutRecommendUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bits 0x1, 0x2 and 0x4 mark the first, second and third URL, 0x8 the times value and 0x10 a
     * full rebind; the constructor's invalidateAll replaces the all-ones start value with 0x10.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutRecommendUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both static tables are null, so mapBindings finds all six views by tag: the root at slot
        // 0 and the five views handed to the base class at slots 1 to 5.
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutRecommendUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Local field count 0: no variable here is observable, which is why onFieldChange returns
        // false and the setters never call updateRegistration.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
        // initialize components
        this.firstAvatarView.setTag(null);
        this.thirdAvatarView.setTag(null);
        this.secondAvatarView.setTag(null);
        this.timesContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timesView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 23, 21 and 22 set the first, second and third URL, and 206 sets the times value; any
        // other id returns false, and a value of the wrong type fails its cast.
        if (23 == variableId) {
            setFirstAvatarUrl((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setSecondAvatarUrl((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setThirdAvatarUrl((java.lang.String) variable);
        }
        else if (206 == variableId) {
            setTimes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFirstAvatarUrl(@Nullable java.lang.String firstAvatarUrl) {
        // The setters do not compare with the old value, so setting the same URL again still
        // rebinds and reloads that avatar.
        this.firstAvatarUrl = firstAvatarUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setSecondAvatarUrl(@Nullable java.lang.String secondAvatarUrl) {
        this.secondAvatarUrl = secondAvatarUrl;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setThirdAvatarUrl(@Nullable java.lang.String thirdAvatarUrl) {
        this.thirdAvatarUrl = thirdAvatarUrl;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setTimes(@Nullable java.lang.Integer times) {
        this.times = times;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(206);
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
            // Copying and clearing the flags together under the lock means a setter running during
            // this pass sets its bit for the next pass rather than having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String firstAvatarUrl = this.firstAvatarUrl;
        java.lang.String secondAvatarUrl = this.secondAvatarUrl;
        java.lang.String thirdAvatarUrl = this.thirdAvatarUrl;
        java.lang.String stringValueOfTimes = "";
        java.lang.Integer times = this.times;
        int androidxD_someoneForRecommendTimesViewAndroidStringTimesAndJavaLangObjectsTimes = 0;
        int firstAvatarUrlStringEmptyJavaLangStringNullViewVISIBLEViewGONE = 0;
        int thirdAvatarUrlStringEmptyJavaLangStringNullTimesViewVISIBLETimesViewGONE = 0;
        int secondAvatarUrlStringEmptyJavaLangStringNullSecondAvatarViewVISIBLESecondAvatarViewGONE = 0;

        // Mask 0x11 is the first-URL bit plus the full-rebind bit; likewise 0x12 serves the second
        // URL, 0x14 the third and 0x18 the times value, so one changed input touches only its own
        // views.
        if ((dirtyFlags & 0x11L) != 0) {
            // read TextUtils.isEmpty(firstAvatarUrl)
            boolean firstAvatarUrlStringEmptyJavaLangStringNull = android.text.TextUtils.isEmpty(firstAvatarUrl);
            if((dirtyFlags & 0x11L) != 0) {
                // TextUtils.isEmpty is true for both null and "", and either one hides the avatar
                // with GONE, which also frees its space in the layout.
                if(firstAvatarUrlStringEmptyJavaLangStringNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(firstAvatarUrl) ? View.GONE : View.VISIBLE
                firstAvatarUrlStringEmptyJavaLangStringNullViewVISIBLEViewGONE = ((firstAvatarUrlStringEmptyJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read TextUtils.isEmpty(thirdAvatarUrl)
            boolean thirdAvatarUrlStringEmptyJavaLangStringNull = android.text.TextUtils.isEmpty(thirdAvatarUrl);
            if((dirtyFlags & 0x14L) != 0) {
                if(thirdAvatarUrlStringEmptyJavaLangStringNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(thirdAvatarUrl) ? View.GONE : View.VISIBLE
                thirdAvatarUrlStringEmptyJavaLangStringNullTimesViewVISIBLETimesViewGONE = ((thirdAvatarUrlStringEmptyJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read TextUtils.isEmpty(secondAvatarUrl)
            boolean secondAvatarUrlStringEmptyJavaLangStringNull = android.text.TextUtils.isEmpty(secondAvatarUrl);
            if((dirtyFlags & 0x12L) != 0) {
                if(secondAvatarUrlStringEmptyJavaLangStringNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read TextUtils.isEmpty(secondAvatarUrl) ? View.GONE : View.VISIBLE
                secondAvatarUrlStringEmptyJavaLangStringNullSecondAvatarViewVISIBLESecondAvatarViewGONE = ((secondAvatarUrlStringEmptyJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox maps a null times to 0, and the container shows only above 3, so times 5 gives
        // VISIBLE while 3, 0 or null give GONE.
        if ((dirtyFlags & 0x18L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(times)
                int androidxDatabindingViewDataBindingSafeUnboxTimes = androidx.databinding.ViewDataBinding.safeUnbox(times);
                // read androidx.databinding.ViewDataBinding.safeUnbox(times) <= 3
                boolean timesLessThanEquals3 = (androidxDatabindingViewDataBindingSafeUnboxTimes) <= (3);
            if((dirtyFlags & 0x18L) != 0) {
                if(timesLessThanEquals3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(times) <= 3 ? View.GONE : View.VISIBLE
                androidxD_someoneForRecommendTimesViewAndroidStringTimesAndJavaLangObjectsTimes = ((timesLessThanEquals3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read @string/d_times_for_recommend
                stringValueOfTimes = timesView.getResources().getString(R.string.d_times_for_recommend, times);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.firstAvatarView.setVisibility(firstAvatarUrlStringEmptyJavaLangStringNullViewVISIBLEViewGONE);
            // The border width is read from the circle_avatar_border_width dimension on each
            // rebind of this group, and the load is called even when the URL is empty and the view
            // was just hidden.
            ImageBindingAdapters.loadBorderedCircleImage(this.firstAvatarView, firstAvatarUrl, firstAvatarView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.thirdAvatarView.setVisibility(thirdAvatarUrlStringEmptyJavaLangStringNullTimesViewVISIBLETimesViewGONE);
            ImageBindingAdapters.loadBorderedCircleImage(this.thirdAvatarView, thirdAvatarUrl, thirdAvatarView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.secondAvatarView.setVisibility(secondAvatarUrlStringEmptyJavaLangStringNullSecondAvatarViewVISIBLESecondAvatarViewGONE);
            ImageBindingAdapters.loadBorderedCircleImage(this.secondAvatarView, secondAvatarUrl, secondAvatarView.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The text is refreshed together with visibility under mask 0x18, so it is already
            // current when the count later rises above 3; the boxed times value is the argument to
            // the d_times_for_recommend format.
            this.timesContainer.setVisibility(androidxD_someoneForRecommendTimesViewAndroidStringTimesAndJavaLangObjectsTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timesView, stringValueOfTimes);
        }
    }
}
