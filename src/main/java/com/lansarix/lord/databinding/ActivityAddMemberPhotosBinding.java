/*
 * Declares the add member photos screen's binding: five views reached by id, each passed in once
 * by the subclass constructor, plus two bindable variables, content and type, whose abstract
 * setters the subclass implements to mark them dirty and schedule a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of activity_add_member_photos.xml as the screens use them.
 */
public abstract class ActivityAddMemberPhotosBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llPermissionTips;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvPermissionContent;

    @NonNull
    public final TextView tvPermissionTitle;

    /**
     * Text for the layout, read back by getContent; may be null.
     */
    @Bindable
    protected String mContent;

    /**
     * Read back by getType; as an int it is 0 until setType runs.
     */
    @Bindable
    protected int mType;

    /**
     * Views arrive in the order of the fields; the subclass casts them from its mapped array.
     */
    protected ActivityAddMemberPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llPermissionTips,
            RecyclerView rvPhoto,
            TextView tvAdd,
            TextView tvPermissionContent,
            TextView tvPermissionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPermissionTips = llPermissionTips;
        this.rvPhoto = rvPhoto;
        this.tvAdd = tvAdd;
        this.tvPermissionContent = tvPermissionContent;
        this.tvPermissionTitle = tvPermissionTitle;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    public abstract void setType(int type);

    public int getType() {
        return mType;
    }
}
