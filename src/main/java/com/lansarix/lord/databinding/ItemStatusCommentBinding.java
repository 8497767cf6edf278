/*
 * Declares the view references and the bindable CommentBean for one comment item layout, while a
 * concrete subclass supplies the binding logic. That subclass hands each view to the protected
 * constructor, which keeps it in a final public field, and implements setComment to bind a
 * comment. Callers read views through the fields and update the displayed comment only through
 * setComment.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.CommentBean;

public abstract class ItemStatusCommentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView commentAvatar;
    @NonNull
    public final ImageView commentImageOne;
    @NonNull
    public final ImageView commentImageTwo;
    @NonNull
    public final ImageView commentImageThree;
    @NonNull
    public final ImageView commentImageFour;
    @NonNull
    public final RelativeLayout commentLayoutOne;
    @NonNull
    public final RelativeLayout commentLayoutTwo;
    @NonNull
    public final RelativeLayout commentLayoutThree;
    @NonNull
    public final TextView commentNameText;
    @NonNull
    public final TextView commentTimeText;
    @NonNull
    public final TextView commentContentText;

    /**
     * Holds the bean last passed to setComment and may be null. Only the subclass assigns it.
     */
    @Bindable
    protected CommentBean comment;

    /**
     * Subclasses must pass the views in this parameter order. localFieldCount goes to
     * ViewDataBinding as the number of observable objects the subclass tracks.
     */
    protected ItemStatusCommentBinding(Object bindingComponent, View root, int localFieldCount,
                                       ImageView commentAvatar,
                                       ImageView commentImageOne,
                                       ImageView commentImageTwo,
                                       ImageView commentImageThree,
                                       ImageView commentImageFour,
                                       RelativeLayout commentLayoutOne, RelativeLayout commentLayoutTwo,
                                       RelativeLayout commentLayoutThree, TextView commentNameText,
                                       TextView commentTimeText, TextView commentContentText) {
        super(bindingComponent, root, localFieldCount);
        this.commentAvatar = commentAvatar;
        this.commentImageOne = commentImageOne;
        this.commentImageTwo = commentImageTwo;
        this.commentImageThree = commentImageThree;
        this.commentImageFour = commentImageFour;
        this.commentLayoutOne = commentLayoutOne;
        this.commentLayoutTwo = commentLayoutTwo;
        this.commentLayoutThree = commentLayoutThree;
        this.commentNameText = commentNameText;
        this.commentTimeText = commentTimeText;
        this.commentContentText = commentContentText;
    }

    /**
     * Null is permitted by the annotation, and implementations store the bean in the comment
     * field.
     */
    public abstract void setComment(@Nullable CommentBean comment);

}
