/*
 * Holds the article editor's views. The constructor stores the nine views it receives, such as the
 * title field, the rich text editor, the add-photo icon and the counters. It then gives eight of
 * them a second field name, so contentEditor, titleEdit, nextView, cancelView, addPhotoView,
 * toolbar, titleCount and contentCount point to the same objects. The bottom bar alone is looked
 * up under the root by the bottom_bar id. No bindable variables are declared.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.lansarix.lord.widget.xrichtext.RichTextEditor;

/**
 * Views and variables of activity_edit_article_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityEditArticleBinding extends ViewDataBinding {
    @NonNull
    public final EditText edTitle;

    @NonNull
    public final RichTextEditor etNewContent;

    @NonNull
    public final ImageView ivAddPhoto;

    @NonNull
    public final RelativeLayout relP;

    @NonNull
    public final ScrollView relScrll;

    @NonNull
    public final TextView titleNumber;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContanNUmber;

    @NonNull
    public final TextView tvnext;

    @NonNull
    public final RichTextEditor contentEditor;

    @NonNull
    public final EditText titleEdit;

    @NonNull
    public final View nextView;

    @NonNull
    public final View cancelView;

    @NonNull
    public final View addPhotoView;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView titleCount;

    @NonNull
    public final TextView contentCount;

    @NonNull
    public final LinearLayout bottomBar;

    /**
     * The view parameters must keep this order to match the implementation's argument list.
     */
    protected ActivityEditArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edTitle,
            RichTextEditor etNewContent,
            ImageView ivAddPhoto,
            RelativeLayout relP,
            ScrollView relScrll,
            TextView titleNumber,
            TextView tvCancel,
            TextView tvContanNUmber,
            TextView tvnext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edTitle = edTitle;
        this.etNewContent = etNewContent;
        this.ivAddPhoto = ivAddPhoto;
        this.relP = relP;
        this.relScrll = relScrll;
        this.titleNumber = titleNumber;
        this.tvCancel = tvCancel;
        this.tvContanNUmber = tvContanNUmber;
        this.tvnext = tvnext;
        // These assignments copy references, not views: text set through titleEdit shows in
        // edTitle, because both are one EditText.
        this.contentEditor = etNewContent;
        this.titleEdit = edTitle;
        // nextView, cancelView and addPhotoView are typed only as View, so callers need the
        // original fields for TextView or ImageView methods.
        this.nextView = tvnext;
        this.cancelView = tvCancel;
        this.addPhotoView = ivAddPhoto;
        this.toolbar = relP;
        this.titleCount = titleNumber;
        this.contentCount = tvContanNUmber;
        // findViewById returns null when no descendant of the root has bottom_bar. A view of
        // another type there fails the inferred LinearLayout cast with ClassCastException.
        this.bottomBar = _root.findViewById(R.id.bottom_bar);
    }

}
