/*
 * Binds a CommentBean into the comment header row and sends every tap to the CommentHeadListener
 * given at construction. bind hands the bean to the data-binding layout, then wires the header
 * area, the reply icon and two counter areas. Each counter area first plays a short rise-and-fade
 * on its own overlay icon and then notifies the listener. Callbacks that take a position read
 * holder.getLayoutPosition() when the tap happens, not when bind runs, so they follow the row if
 * it moved after binding.
 */
package com.lansarix.lord.binder;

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
import com.lansarix.lord.databinding.ItemCommentHeadBinding;

public class CommentHeadBinder extends BindingItemBinder<CommentBean, ItemCommentHeadBinding> {

    /**
     * Shared by every row this binder binds; it is the only route by which taps leave the row.
     */
    private CommentHeadListener listener;

    public CommentHeadBinder(CommentHeadListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull final BindingHolder<ItemCommentHeadBinding> holder, @NonNull final CommentBean comment) {
        ItemCommentHeadBinding binding = holder.getBinding();
        binding.setComment(comment);

        // The numeric uid is passed on in its String.valueOf text form, so a uid of 42 reaches
        // onUserClick as "42".
        binding.layoutHead.setOnClickListener(v -> listener.onUserClick(String.valueOf(comment.getUid())));

        binding.ivReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onContentClick(comment, holder.getLayoutPosition());
            }
        });

        binding.layoutDouNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon animation starts before the listener is called, so the feedback shows
                // even if the listener then changes the list.
                flashIcon(holder.getBinding().ivAnimationOne);
                listener.onLikeClick(comment, holder.getLayoutPosition());
            }
        });

        binding.layoutZuanNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the second overlay icon, ivAnimationTwo, so the two counters animate
                // independently of each other.
                flashIcon(holder.getBinding().ivAnimationTwo);
                listener.onReplyClick(comment, holder.getLayoutPosition());
            }
        });

        // Returning true consumes the long press, so the click handler on the same area does not
        // also fire. The third argument tells the listener which area was pressed: 1 here and 2
        // for layoutZuanNum.
        binding.layoutDouNum.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(comment, holder.getLayoutPosition(), 1);
                return true;
            }
        });

        binding.layoutZuanNum.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(comment, holder.getLayoutPosition(), 2);
                return true;
            }
        });
    }

    /**
     * Shows the overlay icon, then plays a vertical move and a fade together. The move goes from
     * -20 to -50 pixels relative to the icon's laid-out spot, which is 30 pixels upward. The fade
     * goes from alpha 1 to 0. Passing true to AnimationSet makes both share one interpolator. When
     * the set reports its end, the view is set to GONE, so it takes no space until the next tap
     * makes it visible again.
     */
    private void flashIcon(final ImageView view) {
        view.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0F, 0.0F, -20.0F, -50.0F);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        translateAnimation.setRepeatCount(0);
        alphaAnimation.setRepeatCount(0);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        // A duration set on the AnimationSet overrides the children's durations, so both the move
        // and the fade last 200 ms.
        animationSet.setDuration(200L);
        animationSet.setRepeatMode(Animation.RESTART);
        animationSet.setRepeatCount(Animation.INFINITE);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        view.startAnimation(animationSet);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comment_head;
    }

    public interface CommentHeadListener {
        void onContentClick(CommentBean comment, int position);

        void onUserClick(String uid);

        void onLikeClick(CommentBean comment, int position);

        void onReplyClick(CommentBean comment, int position);

        void onItemLongClick(CommentBean comment, int position, int i);
    }
}
