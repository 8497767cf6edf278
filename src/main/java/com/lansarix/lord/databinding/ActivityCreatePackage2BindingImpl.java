/*
 * Binds a package-creation form to six variables: a count, an audio MediaInfo, a media MediaInfo,
 * an index and two ObservableInt values. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. A change inside either observable arrives through
 * onFieldChange and sets that observable's bit in the same way. executeBindings then takes and
 * clears the flags, and recomputes and writes only the texts and visibilities whose bits are set.
 * Bit 0x40, set by invalidateAll and by the constructor, is in every mask, so a single pass
 * refreshes every bound view.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.lord.R;

/**
 * Bits of mDirtyFlags: 0x1 first observable, 0x2 second observable, 0x4 number, 0x8 audio info,
 * 0x10 index, 0x20 media, 0x40 full refresh. Higher bits are set only in the local copy inside
 * executeBindings, to record which way each null or zero test went.
 */
public class ActivityCreatePackage2BindingImpl extends ActivityCreatePackage2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot, 11 to 36, in the 37-slot array that mapBindings
        // builds; slots below 11 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 11);
        sViewsWithIds.put(R.id.layout_card, 12);
        sViewsWithIds.put(R.id.ll_top, 13);
        sViewsWithIds.put(R.id.et_name, 14);
        sViewsWithIds.put(R.id.et_phone, 15);
        sViewsWithIds.put(R.id.et_tag1, 16);
        sViewsWithIds.put(R.id.tv_error1, 17);
        sViewsWithIds.put(R.id.et_tag2, 18);
        sViewsWithIds.put(R.id.tv_error2, 19);
        sViewsWithIds.put(R.id.et_tag3, 20);
        sViewsWithIds.put(R.id.tv_error3, 21);
        sViewsWithIds.put(R.id.iv_content_star, 22);
        sViewsWithIds.put(R.id.et_content, 23);
        sViewsWithIds.put(R.id.layout_media, 24);
        sViewsWithIds.put(R.id.iv_play_audio, 25);
        sViewsWithIds.put(R.id.layout_audio_playing, 26);
        sViewsWithIds.put(R.id.timer, 27);
        sViewsWithIds.put(R.id.iv_recording_close, 28);
        sViewsWithIds.put(R.id.et_fudou_number, 29);
        sViewsWithIds.put(R.id.et_diamond_number, 30);
        sViewsWithIds.put(R.id.et_ticket_number, 31);
        sViewsWithIds.put(R.id.btn_fb, 32);
        sViewsWithIds.put(R.id.img_cancel, 33);
        sViewsWithIds.put(R.id.llPermissionTips, 34);
        sViewsWithIds.put(R.id.tvPermissionTitle, 35);
        sViewsWithIds.put(R.id.tvPermissionContent, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ActivityCreatePackage2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns 37 views indexed by slot, which the private
        // constructor casts and passes to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePackage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding listens on: slot 0 for the first
        // ObservableInt and slot 1 for the second, matching updateRegistration and onFieldChange
        // below.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[32]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[31]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Chronometer) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is reset to null once the view sits in its slot, so the marker
        // used to find it is not left on the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNumber.setTag(null);
        this.longClickListener.setTag(null);
        this.popupMenuView.setTag(null);
        this.tvTerritory.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass, so every text and visibility is written once even before
        // any variable is set; it also replaces the all-ones starting value of mDirtyFlags with
        // 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x40 is in every mask that executeBindings tests, so no
                // other bit is needed for a full pass.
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
        // Each id goes to its typed setter. An unknown id returns false and changes nothing, while
        // a value of the wrong type fails at the cast with ClassCastException.
        if (14 == variableId) {
            setNumber((Integer) variable);
        }
        else if (375 == variableId) {
            setAudioInfo((MediaInfo) variable);
        }
        else if (39 == variableId) {
            setFirstObservable((ObservableInt) variable);
        }
        else if (335 == variableId) {
            setSecondObservable((ObservableInt) variable);
        }
        else if (38 == variableId) {
            setIndex((Integer) variable);
        }
        else if (15 == variableId) {
            setMedia((MediaInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumber(@Nullable Integer Number) {
        this.mCounter = Number;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setAudioInfo(@Nullable MediaInfo AudioInfo) {
        this.mAudioInfo = AudioInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(375);
        super.requestRebind();
    }
    @Override
    public void setFirstObservable(@Nullable ObservableInt FirstObservable) {
        // Moves listener slot 0 onto the new observable, so later set() calls on it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, FirstObservable);
        this.mFirstObservable = FirstObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setSecondObservable(@Nullable ObservableInt SecondObservable) {
        // Same as above for slot 1, which is routed to onChangeSecondObservable.
        updateRegistration(1, SecondObservable);
        this.mSecondObservable = SecondObservable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setMedia(@Nullable MediaInfo Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration was given: 0 is the first observable
        // and 1 the second. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstObservable((ObservableInt) object, fieldId);
            case 1 :
                return onChangeSecondObservable((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstObservable(ObservableInt FirstObservable, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind; any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondObservable(ObservableInt SecondObservable, int fieldId) {
        // Same rule as above, setting bit 0x2 for the second observable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter or observable change that
        // arrives during this pass then sets fresh bits and asks for another pass, instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a concurrent setter cannot change a value
        // partway through the pass.
        java.lang.Integer number = mCounter;
        com.lansarix.common.beans.MediaInfo audioInfo = mAudioInfo;
        androidx.databinding.ObservableInt firstObservable = mFirstObservable;
        androidx.databinding.ObservableInt secondObservable = mSecondObservable;
        java.lang.Integer index = mIndex;
        com.lansarix.common.beans.MediaInfo media = mMedia;
        java.lang.String stringValueOfChooseFirstObservable = null;
        java.lang.String numberD = null;
        java.lang.String territoryText = null;
        boolean audioInfoNull = false;
        boolean mediaNull = false;
        boolean secondObservableGetZero = false;
        int firstObservableGet = 0;
        int secondObservableGet = 0;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;
        int mboundView5Visibility = 0;
        int mboundView7Visibility = 0;
        int mboundView9Visibility = 0;
        int longClickListenerVisibility = 0;

        // Number text: for number 5 this is "5" followed by the string resource shaungyinhao. A
        // null number gives "null" followed by that string, because String.valueOf of a null
        // object returns "null".
        if ((dirtyFlags & 0x44L) != 0) {
            java.lang.String stringValueOfNumber = java.lang.String.valueOf(number);
            android.content.res.Resources tvNumberResources = tvNumber.getResources();

            stringValueOfChooseFirstObservable = stringValueOfNumber + tvNumberResources.getString(R.string.shaungyinhao);
        }
        // Audio or media dirty (mask 0x68): the audio null test feeds both the three audio views
        // and the combined audio-and-media test further down.
        if ((dirtyFlags & 0x68L) != 0) {
            audioInfoNull = audioInfo == null;
            if((dirtyFlags & 0x68L) != 0) {
                // Bit 0x100, set when audio is null, makes a later block recompute the media test.
                // 0x80 and the other high bits set in this pass are only recorded in the local
                // copy.
                if(audioInfoNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(audioInfoNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                // With audio null, mboundView3 and mboundView5 are shown and mboundView4 is gone;
                // with audio set, all three are reversed.
                mboundView3Visibility = ((audioInfoNull) ? android.view.View.VISIBLE : android.view.View.GONE);
                boolean audioInfoNotNull = audioInfo != null;
                if((dirtyFlags & 0x48L) != 0) {
                    if(audioInfoNotNull) {
                            dirtyFlags |= 0x4000L | 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L | 0x800000L;
                    }
                }
                mboundView5Visibility = ((audioInfoNotNull) ? android.view.View.GONE : android.view.View.VISIBLE);
                mboundView4Visibility = ((audioInfoNotNull) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
        // Text for popupMenuView: a first observable holding 3 and index 7 give "3/7". A null
        // observable counts as 0, giving "0/7", and a null index gives "3/null".
        if ((dirtyFlags & 0x51L) != 0) {
                if (firstObservable != null) {
                    firstObservableGet = firstObservable.get();
                }
                numberD = androidx.databinding.ViewDataBinding.safeUnbox(firstObservableGet) + "/";

                numberD = numberD + index;
        }
        if ((dirtyFlags & 0x42L) != 0) {
                if (secondObservable != null) {
                    secondObservableGet = secondObservable.get();
                }

                // Only the zero test is kept here. A nonzero value picks bit 0x8000, so the
                // formatted text is built below; a value of 0 leads to an empty string further
                // down.
                secondObservableGetZero = secondObservableGet == 0;
            if((dirtyFlags & 0x42L) != 0) {
                if(secondObservableGetZero) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // Media null test: with media null, longClickListener and mboundView2 are visible
                // and mboundView7 is gone; with media set, all three are reversed.
                mediaNull = media == null;
                boolean mediaNotNull = media != null;
            if((dirtyFlags & 0x60L) != 0) {
                if(mediaNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(mediaNotNull) {
                        dirtyFlags |= 0x400L | 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x200000L;
                }
            }

                longClickListenerVisibility = ((mediaNull) ? android.view.View.VISIBLE : android.view.View.GONE);
                mboundView2Visibility = ((mediaNotNull) ? android.view.View.GONE : android.view.View.VISIBLE);
                mboundView7Visibility = ((mediaNotNull) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                // Runs only for a nonzero second value; for 4 it formats R.string.d_territory with
                // 4 as its argument.
                territoryText = tvTerritory.getResources().getString(R.string.d_territory, secondObservableGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // When only audio changed, the media block above did not run and mediaNull is
                // still false. Bit 0x100 (audio null) forces the media test here, because the
                // combined test below needs media only when audio is null.
                mediaNull = media == null;
            if((dirtyFlags & 0x60L) != 0) {
                if(mediaNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // the image is hidden only while neither audio nor media is set
                boolean audioInfoAndMediaNull = audioInfoNull && mediaNull;
            if((dirtyFlags & 0x68L) != 0) {
                if(audioInfoAndMediaNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                mboundView9Visibility = ((audioInfoAndMediaNull) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                if (secondObservableGetZero) {
                    // A second value of 0 shows an empty string. The null in the else branch is
                    // never written, because the setText for tvTerritory below uses the same 0x42
                    // mask.
                    territoryText = "";
                }
        } else {
                territoryText = null;
        }
        // Each view is written only under the mask its value was computed under. A pass therefore
        // never writes the default 0, which is View.VISIBLE, to a view whose inputs did not
        // change.
        if ((dirtyFlags & 0x60L) != 0) {
                this.mboundView2.setVisibility(mboundView2Visibility);
                this.mboundView7.setVisibility(mboundView7Visibility);
                this.longClickListener.setVisibility(longClickListenerVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                this.mboundView3.setVisibility(mboundView3Visibility);
                this.mboundView4.setVisibility(mboundView4Visibility);
                this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                this.mboundView9.setVisibility(mboundView9Visibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // The adapter leaves the view untouched when the new text equals the text it
                // already shows.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, stringValueOfChooseFirstObservable);
        }
        if ((dirtyFlags & 0x51L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupMenuView, numberD);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTerritory, territoryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
