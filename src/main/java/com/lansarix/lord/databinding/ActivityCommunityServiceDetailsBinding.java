/*
 * Holds the views of the community service details layout and declares no bindable variables. The
 * constructor stores the six views passed in, makes btnContact and recyclerView second names for
 * tvChat and memberRecycler, and finds tvCommunityName by id under the root.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.common.customview.Topbar;

/**
 * Views and variables of activity_community_service_details_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityCommunityServiceDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView memberRecycler;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView btnContact;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCommunityName;

    protected ActivityCommunityServiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView memberRecycler,
            Topbar topbar,
            TextView tvChat,
            TextView tvContent,
            TextView tvStatus,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberRecycler = memberRecycler;
        this.topbar = topbar;
        this.tvChat = tvChat;
        this.tvContent = tvContent;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        // The same TextView as tvChat, so a click listener set through either field is the
        // listener of one view.
        this.btnContact = tvChat;
        // The same RecyclerView as memberRecycler, so an adapter set through one is the adapter of
        // the other.
        this.recyclerView = memberRecycler;
        // Looked up once during construction rather than passed in.
        this.tvCommunityName = _root.findViewById(R.id.tv_community_name);
    }

}
