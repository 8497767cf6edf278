/*
 * Binds the package-creation layout. Setters store values, OR a dirty bit and request a rebind,
 * and executeBindings turns a snapshot of the bits into text and visibility updates. The index and
 * territory ObservableInts are registered as local fields 0 and 1, so set() on them re-marks bits
 * 0x1 and 0x2 via onFieldChange. Number, total, media and audio refresh only through their
 * setters. Media and audio decide which picker, playing and delete controls show, index and total
 * fill a progress label, and territory fills a formatted label.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

/**
 * Dirty bits are 0x1 index, 0x2 territory, 0x4 number, 0x8 audio, 0x10 total, 0x20 media and 0x40
 * all. Larger bits are only branch marks on the local copy in executeBindings.
 */
public class ActivityCreatePackageBindingImpl extends ActivityCreatePackageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps 19 ids to slots 11 through 29 of the bindings array, for views that are located by
        // id and carry no bound expression here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 11);
        sViewsWithIds.put(R.id.et_name, 12);
        sViewsWithIds.put(R.id.et_phone, 13);
        sViewsWithIds.put(R.id.et_tag1, 14);
        sViewsWithIds.put(R.id.tv_error1, 15);
        sViewsWithIds.put(R.id.et_tag2, 16);
        sViewsWithIds.put(R.id.tv_error2, 17);
        sViewsWithIds.put(R.id.et_tag3, 18);
        sViewsWithIds.put(R.id.tv_error3, 19);
        sViewsWithIds.put(R.id.iv_content_star, 20);
        sViewsWithIds.put(R.id.et_content, 21);
        sViewsWithIds.put(R.id.layout_media, 22);
        sViewsWithIds.put(R.id.iv_play_audio, 23);
        sViewsWithIds.put(R.id.layout_audio_playing, 24);
        sViewsWithIds.put(R.id.timer, 25);
        sViewsWithIds.put(R.id.iv_recording_close, 26);
        sViewsWithIds.put(R.id.et_fudou_number, 27);
        sViewsWithIds.put(R.id.et_diamond_number, 28);
        sViewsWithIds.put(R.id.et_ticket_number, 29);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    /**
     * Private handles for views whose visibility is bound but which have no public field. They
     * come from slots 2, 3, 4, 5, 7 and 9.
     */
    @NonNull
    private final android.widget.RelativeLayout mMediaLayout;
    @NonNull
    private final android.widget.TextView mAudioLabel;
    @NonNull
    private final android.widget.ImageView mAudioIcon;
    @NonNull
    private final android.widget.RelativeLayout mAudioContainer;
    @NonNull
    private final android.widget.LinearLayout mPlayingLayout;
    @NonNull
    private final android.widget.ImageView mDeleteIcon;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCreatePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 30 slots. Slot 0 is the root, slots 1 to 10 are views written by
        // executeBindings, and slots 11 to 29 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityCreatePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of ActivityCreatePackageBinding. The local
        // field count of 2 covers the index and territory registrations.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Chronometer) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Clears tags on the views that executeBindings later writes to.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mMediaLayout = (android.widget.RelativeLayout) bindings[2];
        this.mMediaLayout.setTag(null);
        this.mAudioLabel = (android.widget.TextView) bindings[3];
        this.mAudioLabel.setTag(null);
        this.mAudioIcon = (android.widget.ImageView) bindings[4];
        this.mAudioIcon.setTag(null);
        this.mAudioContainer = (android.widget.RelativeLayout) bindings[5];
        this.mAudioContainer.setTag(null);
        this.mPlayingLayout = (android.widget.LinearLayout) bindings[7];
        this.mPlayingLayout.setTag(null);
        this.mDeleteIcon = (android.widget.ImageView) bindings[9];
        this.mDeleteIcon.setTag(null);
        this.numberLabel.setTag(null);
        this.actionButton.setTag(null);
        this.progressText.setTag(null);
        this.territoryText.setTag(null);
        // Attaches the binding to the root. invalidateAll then narrows the all-ones starting flags
        // to 0x40 and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment, not OR, so pending partial bits are subsumed by 0x40. Each input
            // mask below (0x44, 0x68, 0x48, 0x51, 0x42, 0x60) includes that bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. Values are cast unchecked, so a wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (175 == variableId) {
            setNumber((java.lang.Integer) variable);
        } else if (75 == variableId) {
            setAudio((com.lansarix.common.beans.MediaInfo) variable);
        } else if (115 == variableId) {
            setIndex((androidx.databinding.ObservableInt) variable);
        } else if (107 == variableId) {
            setTerritory((androidx.databinding.ObservableInt) variable);
        } else if (200 == variableId) {
            setTotal((java.lang.Integer) variable);
        } else if (110 == variableId) {
            setMedia((com.lansarix.common.beans.MediaInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndex(@Nullable androidx.databinding.ObservableInt Index) {
        // Moves the change listener to the new ObservableInt under local field 0, which matches
        // case 0 in onFieldChange.
        updateRegistration(0, Index);
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setTerritory(@Nullable androidx.databinding.ObservableInt Territory) {
        // Registers under local field 1, so territory set() calls arrive at onChangeTerritory.
        updateRegistration(1, Territory);
        this.mTerritory = Territory;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setTotal(@Nullable java.lang.Integer Total) {
        // Not observed: only calling this setter again updates the total in the progress text.
        this.mTotal = Total;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public void setMedia(@Nullable com.lansarix.common.beans.MediaInfo Media) {
        // Bit 0x20 drives the media layout, the playing layout, the action button and, together
        // with audio, the delete icon.
        this.mMedia = Media;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setAudio(@Nullable com.lansarix.common.beans.MediaInfo Audio) {
        // Bit 0x8 drives the audio label, icon and container and, together with media, the delete
        // icon.
        this.mAudio = Audio;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setNumber(@Nullable java.lang.Integer Number) {
        // Bit 0x4 affects only numberLabel.
        this.mNumber = Number;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by registration slot: 0 for index, 1 for territory. true asks the
        // base class for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeTerritory((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIndex(androidx.databinding.ObservableInt Index, int fieldId) {
        // Only field id 0, the notification ObservableInt.set sends, marks index or territory
        // dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTerritory(androidx.databinding.ObservableInt Territory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a setter racing this pass queues
        // another pass rather than losing its change.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer number = mNumber;
        com.lansarix.common.beans.MediaInfo audio = mAudio;
        androidx.databinding.ObservableInt index = mIndex;
        androidx.databinding.ObservableInt territory = mTerritory;
        boolean mediaEqualsNull1 = false;
        java.lang.Integer total = mTotal;
        boolean audioEqualsNull1 = false;
        com.lansarix.common.beans.MediaInfo media = mMedia;
        java.lang.String numberLabelResourcesGetStringNumberShaungyinhao = null;
        java.lang.String javaLangStringValueOfIndexGetIntInt0 = null;
        java.lang.String territoryTextResourcesGetStringDTerritoryAndroidxDatabindingViewDataBindingSafeUnboxTerritoryGetInt0 = null;
        int androidxDatabindingViewDataBindingSafeUnboxTerritoryGetInt0 = 0;
        java.lang.String javaLangStringMTerritoryAndroidxDatabindingViewDataBindingSafeUnboxTerritoryGetInt0 = null;
        boolean territoryEqualsZero2 = false;
        boolean audioAndMediaEqualsNull = false;
        int audioLabelVisibility = 0;
        int audioIconVisibility = 0;
        int audioContainerVisibility = 0;
        int mediaLayoutVisibility = 0;
        int playingLayoutVisibility = 0;
        int actionButtonVisibility = 0;
        int deleteIconVisibility = 0;

        // Covers a number change or full refresh (0x44). Java string concatenation turns a null
        // number into the text null, so the label then starts with that word.
        if ((dirtyFlags & 0x44L) != 0) {
            // read number + numberLabel.getResources().getString(R.string.shaungyinhao)
            numberLabelResourcesGetStringNumberShaungyinhao = number + numberLabel.getResources().getString(R.string.shaungyinhao);
        }
        // Covers an audio or media change (0x68). audio==null is needed both for the audio views
        // and, combined with media, for the delete icon.
        if ((dirtyFlags & 0x68L) != 0) {
            // read (audio) == (null)
            audioEqualsNull1 = (audio) == (null);
            if ((dirtyFlags & 0x68L) != 0) {
                if (audioEqualsNull1) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (audioEqualsNull1) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // Covers audio alone (0x48). Example: no audio gives the label VISIBLE, the container
            // VISIBLE and the icon GONE. With audio present, the label and container go GONE and
            // the icon shows.
            if ((dirtyFlags & 0x48L) != 0) {
                // read (audio) == (null) ? View.VISIBLE : View.GONE
                audioLabelVisibility = ((audioEqualsNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (audio) != (null)
                boolean audioNotEqualsNull = (audio) != (null);
                if (audioNotEqualsNull) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800000L;
                }
                audioContainerVisibility = ((audioNotEqualsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                audioIconVisibility = ((audioNotEqualsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Covers index, total or full refresh (0x51), and a null index reads as 0. Example: index
        // 3 and total 10 give "3/10". A null total is concatenated as null.
        if ((dirtyFlags & 0x51L) != 0) {
            // read index.get() + "/" + total
            javaLangStringValueOfIndexGetIntInt0 = ((index != null) ? index.get() : 0) + "/" + total;
        }
        // A null territory reads as 0 and is then treated exactly like zero.
        if ((dirtyFlags & 0x42L) != 0) {

            if (territory != null) {
                // read territory.get()
                androidxDatabindingViewDataBindingSafeUnboxTerritoryGetInt0 = territory.get();
            }

            // read territory.get() == 0
            territoryEqualsZero2 = (androidxDatabindingViewDataBindingSafeUnboxTerritoryGetInt0) == (0);
            if ((dirtyFlags & 0x42L) != 0) {
                if (territoryEqualsZero2) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // Example: no media shows the media layout and action button and hides the playing layout.
        // Any media reverses all three.
        if ((dirtyFlags & 0x60L) != 0) {
            // read (media) == (null)
            mediaEqualsNull1 = (media) == (null);
            // read media != null
            boolean mediaNotEqualsNull = media != null;
            if ((dirtyFlags & 0x60L) != 0) {
                if (mediaEqualsNull1) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (mediaNotEqualsNull) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x200000L;
                }
            }

            // read (media) == (null) ? View.VISIBLE : View.GONE
            actionButtonVisibility = ((mediaEqualsNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read media != null ? View.VISIBLE : View.GONE
            playingLayoutVisibility = ((mediaNotEqualsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read media != null ? View.GONE : View.VISIBLE
            mediaLayoutVisibility = ((mediaNotEqualsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x8000 is set above only for a nonzero territory, so the string resource is formatted
        // only when its text will be shown.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read territoryText.getResources().getString(R.string.d_territory, territory.get())
            territoryTextResourcesGetStringDTerritoryAndroidxDatabindingViewDataBindingSafeUnboxTerritoryGetInt0 = territoryText.getResources().getString(R.string.d_territory, java.lang.Integer.valueOf(androidxDatabindingViewDataBindingSafeUnboxTerritoryGetInt0));
        }
        // 0x100 means audio is null, the only case where media matters for the delete icon.
        // media==null is recomputed here because the media block above skips when only audio
        // changed.
        if ((dirtyFlags & 0x100L) != 0) {
            // read (media) == (null)
            audioAndMediaEqualsNull = (media) == (null);
            if ((dirtyFlags & 0x60L) != 0) {
                if (audioAndMediaEqualsNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            // When audio is non-null, the next block forces the result false, so reusing the media
            // result from above is enough.
            audioAndMediaEqualsNull = mediaEqualsNull1;
        }
        // Example: with audio and media both null, deleteIcon is GONE. Either one present makes it
        // VISIBLE.
        if ((dirtyFlags & 0x68L) != 0) {
            // read (audio) == (null) && (media) == (null)
            if (!audioEqualsNull1) {
                audioAndMediaEqualsNull = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (audioAndMediaEqualsNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            deleteIconVisibility = ((audioAndMediaEqualsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A territory of 0 shows an empty string. For example, 5 shows the d_territory resource
        // formatted with 5.
        if ((dirtyFlags & 0x42L) != 0) {
            // read territory.get() == 0 ? "" : territoryText.getResources().getString(R.string.d_territory, territory.get())
            javaLangStringMTerritoryAndroidxDatabindingViewDataBindingSafeUnboxTerritoryGetInt0 = territoryEqualsZero2 ? "" : territoryTextResourcesGetStringDTerritoryAndroidxDatabindingViewDataBindingSafeUnboxTerritoryGetInt0;
        }
        // Each view write uses the same mask as the block that computed its value, so views whose
        // inputs did not change are skipped.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, javaLangStringValueOfIndexGetIntInt0);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.territoryText, javaLangStringMTerritoryAndroidxDatabindingViewDataBindingSafeUnboxTerritoryGetInt0);
        }
        // These three views flip together, based only on whether media is null.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mMediaLayout.setVisibility(mediaLayoutVisibility);
            this.mPlayingLayout.setVisibility(playingLayoutVisibility);
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        // The audio label, icon and container change only when audio or a full refresh is dirty.
        if ((dirtyFlags & 0x48L) != 0) {

            this.mAudioLabel.setVisibility(audioLabelVisibility);
            this.mAudioIcon.setVisibility(audioIconVisibility);
            this.mAudioContainer.setVisibility(audioContainerVisibility);
        }
        // The delete icon depends on both audio and media, hence the combined mask 0x68.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mDeleteIcon.setVisibility(deleteIconVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberLabel, numberLabelResourcesGetStringNumberShaungyinhao);
        }
    }
}
