/*
 * Holds the views of the package creation layout and eleven bindable variables for the
 * implementation class. The constructor stores the thirty views passed in, finds tvRecord by id
 * under the root, and gives many of the passed views a second field name. Six setters are
 * abstract. The five concrete ones store their own field and forward the same value to one
 * abstract setter, and getNumber reads mCounter.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ObservableInt;
import com.lansarix.common.beans.MediaInfo;

/**
 * Views and variables of activity_create_package2_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityCreatePackage2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView btnFb;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etDiamondNumber;

    @NonNull
    public final EditText etFudouNumber;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etTag1;

    @NonNull
    public final EditText etTag2;

    @NonNull
    public final EditText etTag3;

    @NonNull
    public final EditText etTicketNumber;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final ImageView ivContentStar;

    @NonNull
    public final ImageView ivPlayAudio;

    @NonNull
    public final ImageView ivRecordingClose;

    @NonNull
    public final LinearLayout layoutAudioPlaying;

    @NonNull
    public final LinearLayout layoutCard;

    @NonNull
    public final LinearLayout layoutMedia;

    @NonNull
    public final LinearLayout llPermissionTips;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final Chronometer timer;

    @NonNull
    public final TextView tvTerritory;

    @NonNull
    public final Button popupMenuView;

    @NonNull
    public final TextView tvError1;

    @NonNull
    public final TextView tvError2;

    @NonNull
    public final TextView tvError3;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPermissionContent;

    @NonNull
    public final TextView tvPermissionTitle;

    @NonNull
    public final TextView longClickListener;

    @NonNull
    public final EditText etMainTag;

    @NonNull
    public final TextView tvMainTagTip;

    @NonNull
    public final EditText etSecondTag;

    @NonNull
    public final TextView tvSecondTagTip;

    @NonNull
    public final EditText etThirdTag;

    @NonNull
    public final TextView tvThirdTagTip;

    @NonNull
    public final ImageView ivPackage;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final EditText etInviteWord;

    @NonNull
    public final LinearLayout llPermissionHint;

    @NonNull
    public final ImageView ivAudioPlay;

    @NonNull
    public final EditText etDiamond;

    @NonNull
    public final EditText etFudou;

    @NonNull
    public final EditText etTicket;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final LinearLayout llRecordTime;

    @NonNull
    public final Chronometer chronometerRecord;

    @NonNull
    public final ImageView ivRecordCancel;

    @Bindable
    protected Integer mCounter;

    /**
     * No concrete setter here forwards to setAudioInfo, unlike mMediaInfo, whose setter hands its
     * value to setMedia.
     */
    @Bindable
    protected MediaInfo mAudioInfo;

    @Bindable
    protected ObservableInt mFirstObservable;

    @Bindable
    protected ObservableInt mSecondObservable;

    @Bindable
    protected Integer mIndex;

    @Bindable
    protected MediaInfo mMedia;

    @Bindable
    protected ObservableInt mTerritoryCount;

    @Bindable
    protected int mMaxInviteLength;

    @Bindable
    protected ObservableInt mInviteLength;

    @Bindable
    protected MediaInfo mMediaInfo;

    @Bindable
    protected int mAudioDuration;

    protected ActivityCreatePackage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnFb,
            EditText etContent,
            EditText etDiamondNumber,
            EditText etFudouNumber,
            EditText etName,
            EditText etPhone,
            EditText etTag1,
            EditText etTag2,
            EditText etTag3,
            EditText etTicketNumber,
            ImageView imgBg,
            ImageView imgCancel,
            ImageView ivContentStar,
            ImageView ivPlayAudio,
            ImageView ivRecordingClose,
            LinearLayout layoutAudioPlaying,
            LinearLayout layoutCard,
            LinearLayout layoutMedia,
            LinearLayout llPermissionTips,
            LinearLayout llTop,
            Chronometer timer,
            TextView tvTerritory,
            Button popupMenuView,
            TextView tvError1,
            TextView tvError2,
            TextView tvError3,
            TextView tvNumber,
            TextView tvPermissionContent,
            TextView tvPermissionTitle,
            TextView longClickListener) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFb = btnFb;
        this.etContent = etContent;
        this.etDiamondNumber = etDiamondNumber;
        this.etFudouNumber = etFudouNumber;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etTag1 = etTag1;
        this.etTag2 = etTag2;
        this.etTag3 = etTag3;
        this.etTicketNumber = etTicketNumber;
        this.imgBg = imgBg;
        this.imgCancel = imgCancel;
        this.ivContentStar = ivContentStar;
        this.ivPlayAudio = ivPlayAudio;
        this.ivRecordingClose = ivRecordingClose;
        this.layoutAudioPlaying = layoutAudioPlaying;
        this.layoutCard = layoutCard;
        this.layoutMedia = layoutMedia;
        this.llPermissionTips = llPermissionTips;
        this.llTop = llTop;
        this.timer = timer;
        this.tvTerritory = tvTerritory;
        this.popupMenuView = popupMenuView;
        this.tvError1 = tvError1;
        this.tvError2 = tvError2;
        this.tvError3 = tvError3;
        this.tvNumber = tvNumber;
        this.tvPermissionContent = tvPermissionContent;
        this.tvPermissionTitle = tvPermissionTitle;
        this.longClickListener = longClickListener;
        // The three tag inputs and their tip texts reuse etTag1 to etTag3 and tvError1 to
        // tvError3, pairing tag n with error n.
        this.etMainTag = etTag1;
        this.tvMainTagTip = tvError1;
        this.etSecondTag = etTag2;
        this.tvSecondTagTip = tvError2;
        this.etThirdTag = etTag3;
        this.tvThirdTagTip = tvError3;
        // ivPackage and ivClose are imgBg and imgCancel under another name.
        this.ivPackage = imgBg;
        this.ivClose = imgCancel;
        // etInviteWord is the etContent input, so text read through either field is the same text.
        this.etInviteWord = etContent;
        this.llPermissionHint = llPermissionTips;
        this.ivAudioPlay = ivPlayAudio;
        // etDiamond, etFudou and etTicket reuse the inputs passed as etDiamondNumber,
        // etFudouNumber and etTicketNumber.
        this.etDiamond = etDiamondNumber;
        this.etFudou = etFudouNumber;
        this.etTicket = etTicketNumber;
        // The only view in this binding looked up by id under the root rather than passed in.
        this.tvRecord = _root.findViewById(R.id.tv_record);
        // The recording controls reuse the audio playing layout, the timer Chronometer and the
        // recording close image; starting chronometerRecord starts timer, because they are one
        // object.
        this.llRecordTime = layoutAudioPlaying;
        this.chronometerRecord = timer;
        this.ivRecordCancel = ivRecordingClose;
    }

    /**
     * Implemented by the concrete binding and also reached through setAudioDuration, which boxes
     * its int.
     */
    public abstract void setNumber(@Nullable Integer number);

    /**
     * Returns mCounter, whatever the implementation's setNumber left there; no code in this class
     * writes it.
     */
    @Nullable
    public Integer getNumber() {
        return mCounter;
    }

    /**
     * No concrete setter in this class forwards to this one.
     */
    public abstract void setAudioInfo(@Nullable MediaInfo audioInfo);

    @Nullable
    public MediaInfo getAudioInfo() {
        return mAudioInfo;
    }

    /**
     * Also reached through setInviteLength, which passes the same ObservableInt instance.
     */
    public abstract void setFirstObservable(@Nullable ObservableInt firstObservable);

    @Nullable
    public ObservableInt getFirstObservable() {
        return mFirstObservable;
    }

    /**
     * Also reached through setTerritoryCount, which passes the same ObservableInt instance.
     */
    public abstract void setSecondObservable(@Nullable ObservableInt secondObservable);

    @Nullable
    public ObservableInt getSecondObservable() {
        return mSecondObservable;
    }

    /**
     * setMaxInviteLength reaches this with its int boxed, so 100 arrives as Integer 100; only a
     * direct call can pass null.
     */
    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    /**
     * Also reached through setMediaInfo, which passes the same MediaInfo reference.
     */
    public abstract void setMedia(@Nullable MediaInfo media);

    @Nullable
    public MediaInfo getMedia() {
        return mMedia;
    }

    /**
     * Stores the observable and forwards that instance, so a later set(3) on it is seen through
     * getTerritoryCount and by whatever the implementation does with the second observable.
     */
    public void setTerritoryCount(@Nullable ObservableInt territoryCount) {
        this.mTerritoryCount = territoryCount;
        setSecondObservable(territoryCount);
    }

    @Nullable
    public ObservableInt getTerritoryCount() {
        return mTerritoryCount;
    }

    /**
     * Writes the int field, then boxes it for setIndex: setMaxInviteLength(100) leaves
     * getMaxInviteLength at 100, while getIndex returns what the implementation kept.
     */
    public void setMaxInviteLength(int maxInviteLength) {
        this.mMaxInviteLength = maxInviteLength;
        setIndex(maxInviteLength);
    }

    public int getMaxInviteLength() {
        return mMaxInviteLength;
    }

    /**
     * Forwards the same ObservableInt to setFirstObservable; passing null forwards null.
     */
    public void setInviteLength(@Nullable ObservableInt inviteLength) {
        this.mInviteLength = inviteLength;
        setFirstObservable(inviteLength);
    }

    @Nullable
    public ObservableInt getInviteLength() {
        return mInviteLength;
    }

    /**
     * Stores the media and hands the same reference to setMedia, so getMediaInfo returns this
     * argument and getMedia returns what the implementation kept.
     */
    public void setMediaInfo(@Nullable MediaInfo mediaInfo) {
        this.mMediaInfo = mediaInfo;
        setMedia(mediaInfo);
    }

    @Nullable
    public MediaInfo getMediaInfo() {
        return mMediaInfo;
    }

    /**
     * Writes mAudioDuration, then calls setNumber with the boxed value: setAudioDuration(15) makes
     * getAudioDuration return 15 and sends Integer 15 to setNumber, after which getNumber reports
     * mCounter as the implementation left it.
     */
    public void setAudioDuration(int audioDuration) {
        this.mAudioDuration = audioDuration;
        setNumber(audioDuration);
    }

    public int getAudioDuration() {
        return mAudioDuration;
    }
}
