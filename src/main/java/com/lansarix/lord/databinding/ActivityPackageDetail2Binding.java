/*
 * Holds twelve view references and one bindable GuestPackageBean for the package detail screen, on
 * top of ViewDataBinding. The constructor receives every view already resolved and passes the
 * binding component, root view and local field count up before storing the views. A subclass must
 * implement setGuestPackage, and nothing in this class writes the guestPackage field.
 * getGuestPackage reads whatever that setter last stored, or null before any call.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.lord.bean.response.GuestPackageBean;

/**
 * Views and variables of activity_package_detail2_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityPackageDetail2Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final ImageView ivPlayAudio;

    @NonNull
    public final LinearLayout llAudioInfo;

    @NonNull
    public final LinearLayout llMiddle;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvAccountNumber;

    @NonNull
    public final TextView tvDeadline;

    @Bindable
    protected GuestPackageBean guestPackage;

    /**
     * Each view argument is stored in the field of the same name. A caller that swaps two
     * arguments of the same type, such as tvName and tvPhone, ends up with the wrong view behind
     * each name.
     */
    protected ActivityPackageDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName,
            TextView tvPhone,
            ImageView imgBg,
            ImageView imgCancel,
            ImageView ivPlayAudio,
            LinearLayout llAudioInfo,
            LinearLayout llMiddle,
            LinearLayout llTop,
            RecyclerView rvTag,
            TextView tvContent,
            TextView tvAccountNumber,
            TextView tvDeadline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.imgBg = imgBg;
        this.imgCancel = imgCancel;
        this.ivPlayAudio = ivPlayAudio;
        this.llAudioInfo = llAudioInfo;
        this.llMiddle = llMiddle;
        this.llTop = llTop;
        this.rvTag = rvTag;
        this.tvContent = tvContent;
        this.tvAccountNumber = tvAccountNumber;
        this.tvDeadline = tvDeadline;
    }

    public abstract void setGuestPackage(@Nullable GuestPackageBean guestPackage);

    @Nullable
    public GuestPackageBean getGuestPackage() {
        return guestPackage;
    }
}
