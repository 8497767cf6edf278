/*
 * Binds a CommentBean to a status comment row and routes taps on its parts to
 * OnCommentActionListener: the user area, the time text, one image, and the areas that report like
 * and reply. Like and reply taps first play a short rise-and-fade animation on an icon and then
 * call the listener. Long presses on those same two areas report onItemLongClick with type 1 or 2.
 * Positions are read from the holder when the tap happens, so they match the row's current place
 * in the list.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.databinding.ItemStatusCommentBinding;

public class CommentBinder extends BindingItemBinder<CommentBean, ItemStatusCommentBinding> {
    private OnCommentActionListener listener;

    public CommentBinder(Context context, OnCommentActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemStatusCommentBinding> holder, @NonNull CommentBean bean) {
        ItemStatusCommentBinding binding = holder.getBinding();
        binding.setComment(bean);

        // Reports the comment's uid converted to a String, and no position is sent with this
        // event.
        binding.commentLayoutTwo.setOnClickListener(view -> listener.onUserClick(String.valueOf(bean.getUid())));

        binding.commentTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the time text are reported as onDeleteClick.
                listener.onDeleteClick(bean, holder.getLayoutPosition());
            }
        });

        binding.commentImageFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This image is the only view here whose tap reports onItemClick.
                listener.onItemClick(bean, holder.getLayoutPosition());
            }
        });
        binding.commentLayoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Animates the avatar icon rather than the tapped layout, then reports the like.
                animateAndHide(holder.getBinding().commentAvatar);
                listener.onLikeClick(bean, holder.getLayoutPosition());
            }
        });

        binding.commentLayoutThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply tap animates commentImageOne before the listener is called.
                animateAndHide(holder.getBinding().commentImageOne);
                listener.onReplyClick(bean, holder.getLayoutPosition());
            }
        });

        binding.commentLayoutOne.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Type 1 marks a long press on the like area and type 2 one on the reply area.
                // Both return true, so the press is consumed and no click follows.
                listener.onItemLongClick(bean, holder.getLayoutPosition(), 1);
                return true;
            }
        });

        binding.commentLayoutThree.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(bean, holder.getLayoutPosition(), 2);
                return true;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_status_comment;
    }

    public interface OnCommentActionListener {
        void onUserClick(String id);

        void onItemClick(CommentBean bean, int position);

        void onDeleteClick(CommentBean bean, int position);

        void onLikeClick(CommentBean bean, int position);

        void onReplyClick(CommentBean bean, int position);

        void onItemLongClick(CommentBean bean, int position, int type);
    }

    /**
     * Shows the icon, then runs a move and a fade together as one AnimationSet. The set's duration
     * applies to both children, and its end callback hides the icon again with GONE.
     */
    private void animateAndHide(ImageView view) {
        view.setVisibility(View.VISIBLE);
        // true makes both child animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        //这里是移动动画：Y轴从-20移到-50
        TranslateAnimation upAnim = new TranslateAnimation(0, 0, -20, -50);
        //这里是渐变动画
        AlphaAnimation alphaAnim = new AlphaAnimation(1, 0);
        upAnim.setRepeatCount(0);
        alphaAnim.setRepeatCount(0);
        animationSet.addAnimation(upAnim);
        animationSet.addAnimation(alphaAnim);
        //时间200ms
        animationSet.setDuration(200);
        animationSet.setRepeatMode(Animation.RESTART);
        animationSet.setRepeatCount(Animation.INFINITE);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        view.startAnimation(animationSet);
    }

}
