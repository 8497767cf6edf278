/*
 * Base binding for a comment screen. It takes four views from its subclass, keeps the root
 * RelativeLayout as a public field, and declares an observable comment count that the subclass
 * formats into a text view.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.widget.RoundRelativeLayout;

public abstract class ActivityCommentBinding extends ViewDataBinding {

    /**
     * An ObservableInt rather than a plain int, so the subclass can register on it and refresh
     * when the value changes in place.
     */
    @Bindable
    protected ObservableInt mCommentCount;


    @NonNull
    public final RelativeLayout rootLayout;
    protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutComment
        , FrameLayout layoutCommentFragment
        , RelativeLayout rootLayout
        , RoundRelativeLayout rlTab
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setCommentCount(@androidx.annotation.Nullable ObservableInt CommentCount);

}
