/*
 * Exposes the views of a second report screen as final fields. These are a description editor, an
 * avatar and three photo slots, layouts grouping the type, description and image sections, two
 * RecyclerViews for report types and child types, and a set of text views. A subclass maps the
 * inflated layout and hands each view to the protected constructor, which only stores them. No
 * bindable variable is declared here, so screen code drives these views directly.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of activity_report_two.xml as the screens use them.
 */
public abstract class ActivityReportTwoBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDesc;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivPhotoOne;

    @NonNull
    public final ImageView ivPhotoThree;

    @NonNull
    public final ImageView ivPhotoTwo;

    @NonNull
    public final LinearLayout layoutChildType;

    @NonNull
    public final LinearLayout layoutDesc;

    @NonNull
    public final LinearLayout layoutImage;

    @NonNull
    public final RecyclerView rvReportChildType;

    @NonNull
    public final RecyclerView rvReportType;

    @NonNull
    public final TextView tvBtnApply;

    @NonNull
    public final TextView tvDescTitle;

    @NonNull
    public final TextView tvImageTitle;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvReportNickname;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvUserInfo;

    /**
     * Parameters follow field order. Seven TextViews arrive one after another, so only the order
     * of those arguments keeps, for example, tvSubmit from receiving the view meant for
     * tvNickname.
     */
    protected ActivityReportTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDesc,
            ImageView ivAvatar,
            ImageView ivPhotoOne,
            ImageView ivPhotoThree,
            ImageView ivPhotoTwo,
            LinearLayout layoutChildType,
            LinearLayout layoutDesc,
            LinearLayout layoutImage,
            RecyclerView rvReportChildType,
            RecyclerView rvReportType,
            TextView tvBtnApply,
            TextView tvDescTitle,
            TextView tvImageTitle,
            TextView tvNickname,
            TextView tvReportNickname,
            TextView tvSubmit,
            TextView tvUserInfo) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the
        // implementation passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDesc = etDesc;
        this.ivAvatar = ivAvatar;
        this.ivPhotoOne = ivPhotoOne;
        this.ivPhotoThree = ivPhotoThree;
        this.ivPhotoTwo = ivPhotoTwo;
        this.layoutChildType = layoutChildType;
        this.layoutDesc = layoutDesc;
        this.layoutImage = layoutImage;
        this.rvReportChildType = rvReportChildType;
        this.rvReportType = rvReportType;
        this.tvBtnApply = tvBtnApply;
        this.tvDescTitle = tvDescTitle;
        this.tvImageTitle = tvImageTitle;
        this.tvNickname = tvNickname;
        this.tvReportNickname = tvReportNickname;
        this.tvSubmit = tvSubmit;
        this.tvUserInfo = tvUserInfo;
    }

}
