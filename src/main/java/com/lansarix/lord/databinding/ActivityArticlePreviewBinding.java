/*
 * Declares the article preview screen's binding with five views passed in by the subclass, each
 * reachable under two field names: the short id-based one and a descriptive alias set to the same
 * view in the constructor.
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

/**
 * Views and variables of activity_article_preview_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityArticlePreviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView edTime;

    @NonNull
    public final TextView edTitle;

    @NonNull
    public final RecyclerView relCyer;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvnext;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityArticlePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView edTime,
            TextView edTitle,
            RecyclerView relCyer,
            TextView tvCancel,
            TextView tvnext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edTime = edTime;
        this.edTitle = edTitle;
        this.relCyer = relCyer;
        this.tvCancel = tvCancel;
        this.tvnext = tvnext;
        // Aliases, not copies: cancelButton and tvCancel, nextButton and tvnext, timeText and
        // edTime, titleText and edTitle, recyclerView and relCyer are the same objects, so a
        // listener or text set on one shows on the other.
        this.cancelButton = tvCancel;
        this.nextButton = tvnext;
        this.timeText = edTime;
        this.titleText = edTitle;
        this.recyclerView = relCyer;
    }

}
