/*
 * Exposes the nickname layout's edit text, back and reward images, and four text views, plus a
 * bindable ObservableBoolean for nickname validity. The views are final and set once by the
 * subclass constructor. The validity object is stored by the subclass's setNicknameValid and read
 * back through getNicknameValid.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ObservableBoolean;

/**
 * Views and variables of fragment_complete_nickname.xml as the screens use them.
 */
public abstract class FragmentCompleteNicknameBinding extends ViewDataBinding {
    @NonNull
    public final EditText nicknameEdit;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView rewardImage;

    @NonNull
    public final TextView ruleText;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView titleText;

    /**
     * Holds the ObservableBoolean instance itself, not a copy of its value; null until set.
     */
    @Bindable
    protected ObservableBoolean mNicknameValid;

    /**
     * The seven views arrive in the order of the subclass's id map, from the edit text in slot 1
     * to the title in slot 7.
     */
    protected FragmentCompleteNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText nicknameEdit,
            ImageView backIcon,
            ImageView rewardImage,
            TextView ruleText,
            TextView submitButton,
            TextView tipText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameEdit = nicknameEdit;
        this.backIcon = backIcon;
        this.rewardImage = rewardImage;
        this.ruleText = ruleText;
        this.submitButton = submitButton;
        this.tipText = tipText;
        this.titleText = titleText;
    }

    public abstract void setNicknameValid(@Nullable ObservableBoolean nicknameValid);

    @Nullable
    public ObservableBoolean getNicknameValid() {
        return mNicknameValid;
    }
}
