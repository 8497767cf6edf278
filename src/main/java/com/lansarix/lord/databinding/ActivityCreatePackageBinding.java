/*
 * Declares the public view handles and bindable state of a package-creation layout. The setters
 * stay abstract, so a concrete binding decides how each value marks views for refresh. The
 * constructor passes the root and the local field count to ViewDataBinding and keeps view
 * references in public final fields. Subclasses fill the protected m-fields through the setters
 * and read them back when binding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.MediaInfo;

public abstract class ActivityCreatePackageBinding extends ViewDataBinding {

    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final EditText diamondNumberEdit;
    @NonNull
    public final EditText fudouNumberEdit;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText tag1Edit;
    @NonNull
    public final EditText tag2Edit;
    @NonNull
    public final EditText tag3Edit;
    @NonNull
    public final EditText ticketNumberEdit;
    @NonNull
    public final ImageView contentStarIcon;
    @NonNull
    public final ImageView playAudioIcon;
    @NonNull
    public final LinearLayout audioPlayingLayout;
    @NonNull
    public final Chronometer recordTimer;
    @NonNull
    public final TextView numberLabel;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView error1Text;
    @NonNull
    public final TextView error2Text;
    @NonNull
    public final TextView error3Text;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView territoryText;
    /**
     * In the concrete binding these two are registered for change listening. Calling set() on them
     * refreshes the views without calling the setter again.
     */
    @Bindable
    protected ObservableInt mTerritory;
    @Bindable
    protected ObservableInt mIndex;
    /**
     * Boxed values that may be null. Views pick up a new value only when the matching setter is
     * called again.
     */
    @Bindable
    protected Integer mTotal;
    /**
     * Media and audio share one type. In the concrete binding, whether each is null decides which
     * picker, playing and delete controls are shown.
     */
    @Bindable
    protected MediaInfo mMedia;
    @Bindable
    protected MediaInfo mAudio;
    @Bindable
    protected Integer mNumber;

    /**
     * The view arguments arrive in the order the concrete constructor casts them from its bindings
     * array. Reordering these parameters must be mirrored there.
     */
    protected ActivityCreatePackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText contentEdit
        , EditText diamondNumberEdit
        , EditText fudouNumberEdit
        , EditText nameEdit
        , EditText phoneEdit
        , EditText tag1Edit
        , EditText tag2Edit
        , EditText tag3Edit
        , EditText ticketNumberEdit
        , ImageView contentIcon
        , ImageView contentStarIcon
        , ImageView playAudioIcon
        , ImageView recordingCloseIcon
        , LinearLayout audioPlayingLayout
        , LinearLayout mediaLayout
        , Chronometer recordTimer
        , TextView numberLabel
        , Button actionButton
        , TextView error1Text
        , TextView error2Text
        , TextView error3Text
        , TextView progressText
        , TextView territoryText
    ) {
        // The base class uses _localFieldCount to size the slots for observable registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.diamondNumberEdit = diamondNumberEdit;
        this.fudouNumberEdit = fudouNumberEdit;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.tag1Edit = tag1Edit;
        this.tag2Edit = tag2Edit;
        this.tag3Edit = tag3Edit;
        this.ticketNumberEdit = ticketNumberEdit;
        this.contentStarIcon = contentStarIcon;
        this.playAudioIcon = playAudioIcon;
        this.audioPlayingLayout = audioPlayingLayout;
        this.recordTimer = recordTimer;
        this.numberLabel = numberLabel;
        this.actionButton = actionButton;
        this.error1Text = error1Text;
        this.error2Text = error2Text;
        this.error3Text = error3Text;
        this.progressText = progressText;
        this.territoryText = territoryText;
    }

    /**
     * Setters accept null. The concrete binding stores the value, marks a dirty bit and requests a
     * rebind.
     */
    public abstract void setTerritory(@Nullable ObservableInt territory);

    public abstract void setIndex(@Nullable ObservableInt index);

    public abstract void setTotal(@Nullable Integer total);

    public abstract void setMedia(@Nullable MediaInfo media);

    public abstract void setAudio(@Nullable MediaInfo audio);

    public abstract void setNumber(@Nullable Integer number);

    /**
     * Returns the last value passed to setMedia, or null before any call.
     */
    @Nullable
    public MediaInfo getMedia() {
        return mMedia;
    }
}
