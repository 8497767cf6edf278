/*
 * Binds a GuestPackageBean to the package-detail layout, showing its name, phone, content, counts
 * and end time, and showing or hiding the video, audio and play-audio sections. setGuestPackage
 * registers the bean in observable slot 0, so a whole-object change notification reaches
 * onFieldChange and then onBeanChanged, which sets bit 0x1. invalidateAll sets 0x2.
 * executeBindings runs its work when either bit is set: it reads every field once, formats the
 * numbers as strings and works out visibility from whether the URLs are empty.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.GuestPackageBean;

public class ActivityPackageDetailBindingImpl extends ActivityPackageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 13 to 17 must match the casts in the private constructor; lower slots belong to
        // views that mapBindings finds without this table.
        sViewsWithIds.put(R.id.layout_topbar, 13);
        sViewsWithIds.put(R.id.layout_root, 14);
        sViewsWithIds.put(R.id.iv_top, 15);
        sViewsWithIds.put(R.id.rv_tag, 16);
        sViewsWithIds.put(R.id.iv_play_audio, 17);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView ticketCountText;
    @NonNull
    private final TextView territoryCountText;
    @NonNull
    private final TextView endTimeText;
    @NonNull
    private final RelativeLayout layoutVideo;
    @NonNull
    private final RelativeLayout layoutAudio;
    @NonNull
    private final TextView fdCountText;
    @NonNull
    private final TextView diamondCountText;

    public ActivityPackageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length for slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPackageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 provides the single registration slot, 0, used by
        // setGuestPackage.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[17]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[14]
            , (Topbar) bindings[13]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        // These fields were assigned by the super constructor, so only their tags are cleared
        // here.
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.layoutPlayAudio.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ticketCountText = (TextView) bindings[10];
        this.ticketCountText.setTag(null);
        this.territoryCountText = (TextView) bindings[11];
        this.territoryCountText.setTag(null);
        this.endTimeText = (TextView) bindings[12];
        this.endTimeText.setTag(null);
        this.layoutVideo = (RelativeLayout) bindings[5];
        this.layoutVideo.setTag(null);
        this.layoutAudio = (RelativeLayout) bindings[6];
        this.layoutAudio.setTag(null);
        this.fdCountText = (TextView) bindings[8];
        this.fdCountText.setTag(null);
        this.diamondCountText = (TextView) bindings[9];
        this.diamondCountText.setTag(null);
        this.audioDurationText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask, so this refreshes every bound view.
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
        // Any other id returns false; a value that is not a GuestPackageBean throws
        // ClassCastException.
        if (179 == variableId) {
            setGuestPackage((GuestPackageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuestPackage(@Nullable GuestPackageBean GuestPackage) {
        // Slot 0 now watches the new bean instead of any earlier one, so later change events come
        // only from the current bean.
        updateRegistration(0, GuestPackage);
        this.guestPackage = GuestPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((GuestPackageBean) object, fieldId);
        }
        return false;
    }
    private boolean onBeanChanged(GuestPackageBean guestPackage, int fieldId) {
        // Only a whole-object notification marks the binding dirty; a change event for a single
        // property returns false and causes no rebind.
        if (fieldId == com.lansarix.lord.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        GuestPackageBean guestPackage = this.guestPackage;
        String name = null;
        String endTime;
        String ticketCountValue;
        boolean videoUrlEmpty;
        String fdCountValue;
        String diamondCountValue;
        boolean audioUrlEmpty;
        String content;
        int audioVisibility;
        String territoryCountValue;
        int videoVisibility;
        String phone;
        String audioDurationValue;

        // When the bean is null, the counts fall back to 0 and show as "0", and the text fields
        // get null.
        if ((dirtyFlags & 0x3L) != 0) {
            String audioUrl;
            long fdCount;
            long diamondCount;
            long territoryTicket;
            String videoUrl;
            long territoryCount;
            long audioDuration;
            if (guestPackage != null) {
                content = guestPackage.getContent();
                audioUrl = guestPackage.getAudioUrl();
                endTime = guestPackage.getEndTime();
                phone = guestPackage.getPhone();
                fdCount = guestPackage.getFdCount();
                diamondCount = guestPackage.getDiamondCount();
                audioDuration = guestPackage.getAudioDuration();
                name = guestPackage.getName();
                territoryTicket = guestPackage.getTerritoryTicket();
                videoUrl = guestPackage.getVideoUrl();
                territoryCount = guestPackage.getTerritoryCount();
            }
            else {
                audioUrl = null;
                audioDuration = 0L;
                fdCount = 0L;
                diamondCount = 0L;
                territoryTicket = 0L;
                territoryCount = 0L;
                content = null;
                endTime = null;
                phone = null;
                name = null;
                videoUrl = null;
            }
            audioUrlEmpty = TextUtils.isEmpty(audioUrl);
            fdCountValue = String.valueOf(fdCount);
            diamondCountValue = String.valueOf(diamondCount);
            // The duration number comes first, then the shaungyinhao resource string; a duration
            // of 45 gives "45" followed by that string.
            audioDurationValue = audioDuration + this.audioDurationText.getResources().getString(R.string.shaungyinhao);
            ticketCountValue = String.valueOf(territoryTicket);
            videoUrlEmpty = TextUtils.isEmpty(videoUrl);
            territoryCountValue = String.valueOf(territoryCount);
            // The branch bits only record the outcome; the visibilities below come from the
            // booleans themselves.
            if (audioUrlEmpty) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            if (videoUrlEmpty) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
            // Each section is shown only when its URL is non-empty, so a null or "" URL gives
            // GONE.
            audioVisibility = audioUrlEmpty ? View.GONE : View.VISIBLE;
            videoVisibility = videoUrlEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            territoryCountValue = null;
            phone = null;
            fdCountValue = null;
            ticketCountValue = null;
            endTime = null;
            content = null;
            audioDurationValue = null;
            diamondCountValue = null;
            audioVisibility = 0;
            videoVisibility = 0;
            videoUrlEmpty = false;
            audioUrlEmpty = false;
        }

        int playAudioVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            // the play-audio layout is hidden only when there is neither a video nor an audio
            if (!videoUrlEmpty) {
                // A video URL forces the audio-empty flag to false. For example, video "v" with
                // audio "" still shows the play layout, while video "" with audio "" hides it.
                audioUrlEmpty = false;
            }
            if (audioUrlEmpty) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            playAudioVisibility = audioUrlEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            playAudioVisibility = 0;
        }

        // The same 0x3 mask gates these writes, so the placeholder defaults from the skipped
        // branch never reach the views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.phoneText, phone);
            this.layoutPlayAudio.setVisibility(playAudioVisibility);
            TextViewBindingAdapter.setText(this.ticketCountText, ticketCountValue);
            TextViewBindingAdapter.setText(this.territoryCountText, territoryCountValue);
            TextViewBindingAdapter.setText(this.endTimeText, endTime);
            this.layoutVideo.setVisibility(videoVisibility);
            this.layoutAudio.setVisibility(audioVisibility);
            TextViewBindingAdapter.setText(this.fdCountText, fdCountValue);
            TextViewBindingAdapter.setText(this.diamondCountText, diamondCountValue);
            TextViewBindingAdapter.setText(this.audioDurationText, audioDurationValue);
            TextViewBindingAdapter.setText(this.contentText, content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
