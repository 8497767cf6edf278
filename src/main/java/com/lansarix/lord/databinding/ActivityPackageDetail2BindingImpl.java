/*
 * Binds one GuestPackageBean to a package-detail layout. It fills name, phone, content, deadline,
 * counts and an audio-duration label, and it shows or hides the video, audio and audio-info
 * layouts depending on whether the bean has video and audio URLs. The public constructor collects
 * the views with mapBindings, and the private one stores them and schedules a first pass.
 * setGuestPackage and bean change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and, when either bit is set, rewrites all
 * twelve bound views. Every access to mDirtyFlags after construction happens inside
 * synchronized(this).
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityPackageDetail2BindingImpl extends ActivityPackageDetail2Binding {

    /**
     * Stays null because no included layout bindings are wired by mapBindings here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // Views listed here are found by resource id and placed at the given bindings index, 13 to
        // 18; indexes 0 to 12 are filled by mapBindings from the views' binding tags.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.img_bg, 13);
        viewIdMap.put(R.id.ll_middle, 14);
        viewIdMap.put(R.id.ll_top, 15);
        viewIdMap.put(R.id.rv_tag, 16);
        viewIdMap.put(R.id.iv_play_audio, 17);
        viewIdMap.put(R.id.img_cancel, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTerritoryTicket;
    @NonNull
    private final android.widget.TextView tvTerritoryCount;
    @NonNull
    private final android.widget.RelativeLayout videoLayout;
    @NonNull
    private final android.widget.RelativeLayout audioLayout;
    @NonNull
    private final android.widget.TextView tvFdCount;
    @NonNull
    private final android.widget.TextView tvDiamondCount;

    public ActivityPackageDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the size of the bindings array, one slot for each index 0 through 18 read by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }
    /**
     * The local field count of 1 matches the single observable slot, index 0, that setGuestPackage
     * registers the bean in. Each view is cast from a fixed bindings index, so moving a view in
     * the layout means keeping these indexes and viewIdMap in step.
     */
    private ActivityPackageDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Each bound view's tag is reset once the view has been found; setRootTag then tags the
        // root so the binding can be looked up from it.
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.llAudioInfo.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTerritoryTicket = (android.widget.TextView) bindings[10];
        this.tvTerritoryTicket.setTag(null);
        this.tvTerritoryCount = (android.widget.TextView) bindings[11];
        this.tvTerritoryCount.setTag(null);
        this.videoLayout = (android.widget.RelativeLayout) bindings[5];
        this.videoLayout.setTag(null);
        this.audioLayout = (android.widget.RelativeLayout) bindings[6];
        this.audioLayout.setTag(null);
        this.tvFdCount = (android.widget.TextView) bindings[8];
        this.tvFdCount.setTag(null);
        this.tvDiamondCount = (android.widget.TextView) bindings[9];
        this.tvDiamondCount.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvContent.setTag(null);
        this.tvDeadline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (19 == variableId) {
            setGuestPackage((com.lansarix.lord.bean.response.GuestPackageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuestPackage(@Nullable com.lansarix.lord.bean.response.GuestPackageBean GuestPackage) {
        updateRegistration(0, GuestPackage);
        this.guestPackage = GuestPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((com.lansarix.lord.bean.response.GuestPackageBean) object, fieldId);
        }
        return false;
    }
    private boolean onBeanChanged(com.lansarix.lord.bean.response.GuestPackageBean guestPackage, int fieldId) {
        // Only a notification with field id 0 marks bit 0 dirty; for any other field id this
        // returns false and the views are not refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means a setter running during this pass sets
        // fresh bits that trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.GuestPackageBean guestPackage = this.guestPackage;
        // These defaults stand when guestPackage is null: strings stay null and counts stay 0, so
        // the count views show "0" and the empty URLs hide the video, audio and audio-info
        // layouts.
        java.lang.String guestPackageGetContent = null;
        java.lang.String guestPackageGetAudioUrl = null;
        java.lang.String guestPackageGetEndTime = null;
        java.lang.String guestPackagePhone = null;
        long guestPackageFdCount = 0;
        long guestPackageDiamondCount = 0;
        long guestPackageAudioDuration = 0;
        java.lang.String guestPackageName = null;
        long guestPackageTerritoryTicket = 0;
        java.lang.String guestPackageVideoUrl = null;
        long guestPackageTerritoryCount = 0;
        boolean audioUrlIsEmpty = false;
        boolean videoUrlIsEmpty = false;
        java.lang.String deadlineText = null;
        java.lang.String fdCountText = null;
        java.lang.String diamondCountText = null;
        java.lang.String audioDurationText = null;
        java.lang.String territoryTicketText = null;
        java.lang.String territoryCountText = null;
        int videoLayoutVisibility = 0;
        int audioLayoutVisibility = 0;
        int llAudioInfoVisibility = 0;

        // Bit 0 (new or changed bean) and bit 1 (invalidateAll) both lead to a full recompute; no
        // single property is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

                if (guestPackage != null) {
                    guestPackageGetContent = guestPackage.getContent();
                    guestPackageGetAudioUrl = guestPackage.getAudioUrl();
                    guestPackageGetEndTime = guestPackage.getEndTime();
                    guestPackagePhone = guestPackage.getPhone();
                    guestPackageFdCount = guestPackage.getFdCount();
                    guestPackageDiamondCount = guestPackage.getDiamondCount();
                    guestPackageAudioDuration = guestPackage.getAudioDuration();
                    guestPackageName = guestPackage.getName();
                    guestPackageTerritoryTicket = guestPackage.getTerritoryTicket();
                    guestPackageVideoUrl = guestPackage.getVideoUrl();
                    guestPackageTerritoryCount = guestPackage.getTerritoryCount();
                }

                audioUrlIsEmpty = android.text.TextUtils.isEmpty(guestPackageGetAudioUrl);
                // The end time is the format argument to R.string.deadline_s and is passed even
                // when it is null.
                deadlineText = tvDeadline.getResources().getString(R.string.deadline_s, guestPackageGetEndTime);
                fdCountText = java.lang.String.valueOf(guestPackageFdCount);
                diamondCountText = java.lang.String.valueOf(guestPackageDiamondCount);
                // The long duration is concatenated with the shaungyinhao string, e.g. 30 followed
                // by that text; with a null bean the label starts with 0.
                audioDurationText = guestPackageAudioDuration + tvAccountNumber.getResources().getString(R.string.shaungyinhao);
                territoryTicketText = java.lang.String.valueOf(guestPackageTerritoryTicket);
                videoUrlIsEmpty = android.text.TextUtils.isEmpty(guestPackageVideoUrl);
                territoryCountText = java.lang.String.valueOf(guestPackageTerritoryCount);
            if((dirtyFlags & 0x3L) != 0) {
                if(audioUrlIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(videoUrlIsEmpty) {
                        dirtyFlags |= 0x8L;

                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;

                        dirtyFlags |= 0x10L;
                }
            }
                // Example: a null videoUrl and a non-empty audioUrl give videoLayout 8 (View.GONE)
                // and audioLayout 0 (View.VISIBLE); TextUtils.isEmpty treats null and "" alike.
                videoLayoutVisibility = videoUrlIsEmpty ? 8 : 0;
                audioLayoutVisibility = audioUrlIsEmpty ? 8 : 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // hidden only when there is neither a video nor an audio
                boolean audioInfoHidden = videoUrlIsEmpty && audioUrlIsEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(audioInfoHidden) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Continuing the example, the audio URL alone keeps llAudioInfo at 0, VISIBLE.
                llAudioInfoVisibility = audioInfoHidden ? 8 : 0;
        }
        // Views are written only after every value is computed, all from the one bean reference
        // read at the start of the pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, guestPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, guestPackagePhone);
            this.llAudioInfo.setVisibility(llAudioInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTerritoryTicket, territoryTicketText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTerritoryCount, territoryCountText);
            this.videoLayout.setVisibility(videoLayoutVisibility);
            this.audioLayout.setVisibility(audioLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFdCount, fdCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamondCount, diamondCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNumber, audioDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, guestPackageGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, deadlineText);
        }
    }
    // dirty flag: bit 0 guestPackage, bit 1 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
