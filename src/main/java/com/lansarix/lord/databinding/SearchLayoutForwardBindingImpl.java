/*
 * Drives a row's views from six nullable inputs: a status code, a forward count, an image source
 * string, a share count, a subject and a title. Each setter stores its value, sets one dirty bit
 * and asks for a rebind. executeBindings later takes and clears the bits under the object's lock
 * and recomputes only the expressions whose masks overlap them. Status code and forward count are
 * combined to decide which of the forward and share layouts shows, so a change to either re-runs
 * that logic; every other view property depends on a single input.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

/**
 * The variable fields and the views passed to super are inherited; the five mboundView fields are
 * views only this class keeps.
 */
public class SearchLayoutForwardBindingImpl extends SearchLayoutForwardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids are located by id and stored at the listed slot of the bindings
        // array; mapBindings fills the remaining slots from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_forward_content, 8);
        sViewsWithIds.put(R.id.tv_forward_content, 9);
        sViewsWithIds.put(R.id.forward_nine_grid, 10);
        sViewsWithIds.put(R.id.ll_forward_status_tag, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public SearchLayoutForwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11, the highest being the id-mapped 11, and the array is
        // complete before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SearchLayoutForwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must follow the base constructor's parameter order, and several share a type,
        // so a swap would still compile. The 0 means no observable fields are tracked, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The tags mapBindings matched on are cleared from each bound view once its reference is
        // stored.
        this.forwardLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRecommendCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every per-view mask in executeBindings (0x41, 0x42, 0x43, 0x44,
                // 0x48, 0x50, 0x60), so this one bit refreshes every view. Assigning rather than
                // OR-ing drops variable bits it already covers.
                mDirtyFlags = 0x40L;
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
        // Each id is the one its setter passes to notifyPropertyChanged, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (77 == variableId) {
            setStatusType((java.lang.Integer) variable);
        }
        else if (129 == variableId) {
            setForwardCount((java.lang.Integer) variable);
        }
        else if (276 == variableId) {
            setSelfie((java.lang.String) variable);
        }
        else if (257 == variableId) {
            setShareCount((java.lang.Integer) variable);
        }
        else if (56 == variableId) {
            setSubject((java.lang.String) variable);
        }
        else if (342 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusType(@Nullable java.lang.Integer StatusType) {
        this.mStatusType = StatusType;
        synchronized(this) {
            // Bit 0x1 belongs to masks 0x41 and 0x43, so a status change re-evaluates
            // recommend-count visibility and both layout visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        // Several setter calls made before the pass runs fold into one executeBindings with all
        // their bits set.
        super.requestRebind();
    }
    @Override
    public void setForwardCount(@Nullable java.lang.Integer ForwardCount) {
        this.mForwardCount = ForwardCount;
        synchronized(this) {
            // Bit 0x2 belongs to 0x42 and 0x43: it controls mboundView1's visibility and, with the
            // status, the two layouts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setSelfie(@Nullable java.lang.String Selfie) {
        this.mSelfie = Selfie;
        synchronized(this) {
            // Bits 0x4, 0x8, 0x10 and 0x20 each reach exactly one view, through masks 0x44, 0x48,
            // 0x50 and 0x60.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }
    @Override
    public void setShareCount(@Nullable java.lang.Integer ShareCount) {
        this.mShareCount = ShareCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setSubject(@Nullable java.lang.String Subject) {
        this.mSubject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock the setters also use means a value set during the
        // pass leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer statusType = mStatusType;
        java.lang.Integer forwardCount = mForwardCount;
        java.lang.String selfie = mSelfie;
        java.lang.Integer shareCount = mShareCount;
        java.lang.String subject = mSubject;
        java.lang.String title = mTitle;
        // safeUnbox turns a null status into 0, which matches none of the tested codes 1, 2, 5 or
        // 6.
        int safeUnboxStatusType = 0;
        boolean statusTypeIs1 = false;
        boolean statusTypeIs5 = false;
        boolean statusTypeIs6 = false;
        int tvRecommendCountVisibility = 0;

        // Mask 0x43 also fires on a forward-count-only change, because the layout visibilities
        // below need these status results.
        if ((dirtyFlags & 0x43L) != 0) {
            safeUnboxStatusType = androidx.databinding.ViewDataBinding.safeUnbox(statusType);
            statusTypeIs1 = safeUnboxStatusType == 1;
            statusTypeIs5 = safeUnboxStatusType == 5;
            if((dirtyFlags & 0x43L) != 0) {
                // The high bits set on the local copy only record which branch was taken; later
                // blocks read 0x800 (status is not 1) and 0x2000000 (status is not 5) to decide
                // whether the == 2 and == 6 tests are needed.
                if(statusTypeIs1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x43L) != 0) {
                if(statusTypeIs5) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                if ((dirtyFlags & 0x41L) != 0) {
                    statusTypeIs6 = safeUnboxStatusType == 6;
                        if((dirtyFlags & 0x41L) != 0) {
                            if(statusTypeIs6) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }
                    // Status 6 gives VISIBLE; 5, 0 or a null status gives GONE.
                    tvRecommendCountVisibility = statusTypeIs6 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        boolean forwardCountIs0 = false;
        int mboundView1Visibility = 0;

        if ((dirtyFlags & 0x42L) != 0) {
                forwardCountIs0 = androidx.databinding.ViewDataBinding.safeUnbox(forwardCount) == 0;
                if((dirtyFlags & 0x42L) != 0) {
                    if(forwardCountIs0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            // A count of 0 or null hides mboundView1 and a count of 3 shows it, whatever the
            // status.
            mboundView1Visibility = forwardCountIs0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
            boolean selfieNull = false;

        if ((dirtyFlags & 0x44L) != 0) {
                    selfieNull = selfie == null;
                if((dirtyFlags & 0x44L) != 0) {
                    if(selfieNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        java.lang.String shareCountPeopleRecommend = null;
        if ((dirtyFlags & 0x48L) != 0) {
                // Java string concatenation puts the count first, so a count of 3 yields "3"
                // directly followed by the resource string read through tvRecommendCount's
                // resources.
                shareCountPeopleRecommend = shareCount + tvRecommendCount.getResources().getString(R.string.people_recommend);
        }

            boolean subjectNull = false;

        if ((dirtyFlags & 0x50L) != 0) {
                    subjectNull = subject == null;
                if((dirtyFlags & 0x50L) != 0) {
                    if(subjectNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
        }

            boolean titleNull = false;

        if ((dirtyFlags & 0x60L) != 0) {
                    titleNull = title == null;
                if((dirtyFlags & 0x60L) != 0) {
                    if(titleNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
        }

        // status type is not 5, so the "== 6" check decides
        if ((dirtyFlags & 0x2000000L) != 0) {
                // Needed when only the forward count changed: mask 0x41 then skipped the earlier
                // == 6 test, yet statusTypeIs5Or6 below still uses it.
                statusTypeIs6 = safeUnboxStatusType == 6;
                if((dirtyFlags & 0x41L) != 0) {
                    if(statusTypeIs6) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
        }
        java.lang.String selfieOrEmpty = null;
        if ((dirtyFlags & 0x44L) != 0) {
                // Null becomes an empty string, so the image loader and the text adapters below
                // never receive null for image, title or subject.
                selfieOrEmpty = selfieNull ? "" : selfie;
        }

        boolean statusTypeIs2 = false;

        if ((dirtyFlags & 0x800L) != 0) {
            statusTypeIs2 = safeUnboxStatusType == 2;
        }
        java.lang.String titleOrEmpty = null;

        if ((dirtyFlags & 0x60L) != 0) {
                titleOrEmpty = titleNull ? "" : title;
        }
        java.lang.String subjectOrEmpty = null;

        if ((dirtyFlags & 0x50L) != 0) {
                subjectOrEmpty = subjectNull ? "" : subject;
        }

        boolean statusTypeIs1Or2 = false;
        boolean statusTypeIs5Or6 = false;

        if ((dirtyFlags & 0x43L) != 0) {
            // For status 2, statusTypeIs1 is false and statusTypeIs2 true, giving statusTypeIs1Or2
            // true; statusTypeIs5 and statusTypeIs6 are false, giving statusTypeIs5Or6 false.
            statusTypeIs1Or2 = statusTypeIs1 ? true : statusTypeIs2;
            statusTypeIs5Or6 = statusTypeIs5 ? true : statusTypeIs6;
                if((dirtyFlags & 0x43L) != 0) {
                    if(statusTypeIs1Or2) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x43L) != 0) {
                    if(statusTypeIs5Or6) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }

        if ((dirtyFlags & 0x110000L) != 0) {
            // forwardCountIs0 was computed earlier only under mask 0x42, so after a status-only
            // change it would still be false. Bits 0x100000 and 0x10000 mean the status is 1 or 2,
            // or 5 or 6, the only cases where the count matters; for example, count 0 already
            // bound and status then set to 2 leaves only bit 0x1, and this recomputation makes
            // forwardCountIs0 true.
            forwardCountIs0 = androidx.databinding.ViewDataBinding.safeUnbox(forwardCount) == 0;
                if((dirtyFlags & 0x42L) != 0) {
                    if(forwardCountIs0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        int forwardLayoutVisibility = 0;
        int shareLayoutVisibility = 0;

        if ((dirtyFlags & 0x43L) != 0) {
            // A layout shows only when the status is in its set and the count is zero: status 5
            // with count 0 shows forwardLayout, status 1 with count 0 shows shareLayout, and
            // status 5 with count 4 or status 3 hides both.
            boolean forwardLayoutVisible = statusTypeIs5Or6 ? forwardCountIs0 : false;
            boolean shareLayoutVisible = statusTypeIs1Or2 ? forwardCountIs0 : false;
                if((dirtyFlags & 0x43L) != 0) {
                    if(forwardLayoutVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x43L) != 0) {
                    if(shareLayoutVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    forwardLayoutVisibility = forwardLayoutVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                    shareLayoutVisibility = shareLayoutVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.forwardLayout.setVisibility(forwardLayoutVisibility);
            this.shareLayout.setVisibility(shareLayoutVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.lansarix.common.glide.ImageLoader.loadImage(this.mboundView3, selfieOrEmpty);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, titleOrEmpty);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, subjectOrEmpty);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Text and visibility of tvRecommendCount use separate masks, so a share-count change
            // updates only the text and a status change only the visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendCount, shareCountPeopleRecommend);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.tvRecommendCount.setVisibility(tvRecommendCountVisibility);
        }
    }
    // dirty flag: bits 0-5 mark the variables, bit 6 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
