/*
 * Holds direct references to the claim-place form's views, which are supplied once through the
 * constructor, and declares setPlaceDetail for a concrete subclass to implement.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.ClaimPlaceDetailBean;
import com.lansarix.lord.customview.MapContainer;

public abstract class ActivityClaimPlaceManagerBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.lansarix.lord.bean.ClaimPlaceDetailBean mPlaceDetail;


    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etDescription;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final MapContainer mapContainer;

    @NonNull
    public final LinearLayout layoutTips;

    @NonNull
    public final RecyclerView rvPhotos;

    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final Topbar topBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @Bindable
    protected ClaimPlaceDetailBean bean;


    /**
     * Each view argument is stored in the matching final field. _bindingComponent, _root and
     * _localFieldCount pass unchanged to ViewDataBinding, where the count sizes the slots for
     * watched observables.
     */
    protected ActivityClaimPlaceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName,
                                               EditText etAddress, EditText etPhone, EditText etDescription, EditText etRemark, MapContainer mapContainer,
                                               LinearLayout layoutTips, RecyclerView rvPhotos, ScrollView svContent,
                                               Topbar topBar, TextView tvTitle, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.etName = etName;
        this.etAddress = etAddress;
        this.etPhone = etPhone;
        this.etDescription = etDescription;
        this.etRemark = etRemark;
        this.mapContainer = mapContainer;
        this.layoutTips = layoutTips;
        this.rvPhotos = rvPhotos;
        this.svContent = svContent;
        this.topBar = topBar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * Accepts a ClaimPlaceDetailBean or null; how the value reaches the views is left to the
     * implementing subclass.
     */
    public abstract void setPlaceDetail(@Nullable ClaimPlaceDetailBean placeDetail);


}
