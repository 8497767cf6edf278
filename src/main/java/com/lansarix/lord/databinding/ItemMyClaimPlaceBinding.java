/*
 * Exposes the name, tag, action texts, the image and the place container of a claim-place row. It
 * finds each one by id under the root view when the binding is constructed, and it declares no
 * bindable variables.
 */
package com.lansarix.lord.databinding;

import com.lansarix.lord.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of item_my_claim_place.xml as the screens use them.
 */
public abstract class ItemMyClaimPlaceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTag;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.LinearLayout layoutPlace;

    protected ItemMyClaimPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        // Lookups run right after super, so the fields are set before any subclass code reads
        // them; an id absent from the inflated layout leaves its field null.
        this.tvName = _root.findViewById(R.id.tv_name);
        this.tvTag = _root.findViewById(R.id.tv_tag);
        this.ivImage = _root.findViewById(R.id.iv_image);
        this.tvAction = _root.findViewById(R.id.tv_action);
        this.layoutPlace = _root.findViewById(R.id.layout_place);
    }

}
