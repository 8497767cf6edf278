/*
 * Binds a reply comment into its row. The text is rebuilt so that a named target user becomes a
 * tappable, colored mention, and the head, count layouts and long presses are wired to
 * ActivityRouter and a StoryReplyListener. Tapping either count layout first starts a
 * rise-and-fade animation on that layout's own image, then calls the listener with the row's
 * current layout position.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.databinding.ItemStoryReplyBinding;

public class StoryReplyBinder extends BindingItemBinder<StoryCommentBean, ItemStoryReplyBinding> {
    private Context context;
    private StoryReplyListener listener;
    /**
     * 被回复用户昵称的高亮颜色
     */
    private int highlightColor;

    public StoryReplyBinder(Context context, StoryReplyListener listener) {
        this.context = context;
        this.listener = listener;
        // Resolved once per binder, so every row's mention uses the same color.
        this.highlightColor = ResourceUtils.getColor(R.color.color_507DAF);
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemStoryReplyBinding> holder, @NonNull StoryCommentBean comment) {
        ItemStoryReplyBinding binding = holder.getBinding();
        binding.setStoryComment(comment);
        bindReplyText(comment, binding.tvContent);

        binding.layoutHead.setOnClickListener(v -> {
            ActivityRouter.openPersonalDetailsByUid(context, comment.getUserInfo().getUid());
        });

        binding.layoutDouNum.setOnClickListener(v -> {
            if (listener != null) {
                // The animation starts before the callback, and only when a listener exists; with
                // a null listener the tap does nothing.
                animateAndHide(holder.getBinding().ivAnimationOne);
                listener.onReplyClick(comment, holder.getLayoutPosition());
            }
        });

        binding.layoutZuanNum.setOnClickListener(v -> {
            if (listener != null) {
                animateAndHide(holder.getBinding().ivAnimationTwo);
                listener.onLikeClick(comment, holder.getLayoutPosition());
            }
        });

        // Unlike the taps, these long presses call the listener unchecked, so it must be non-null;
        // returning true stops the click from also firing.
        binding.layoutDouNum.setOnLongClickListener(v -> {
            listener.onLongPress(comment);
            return true;
        });

        binding.layoutZuanNum.setOnLongClickListener(v -> {
            listener.onLongPress(comment);
            return true;
        });
    }

    private void animateAndHide(ImageView view) {
        view.setVisibility(View.VISIBLE);

        // Passing true makes the translate and alpha parts share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        // The image moves from 20 to 50 pixels above its place while alpha goes from 1 to 0, so it
        // drifts up 30 pixels as it fades.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -20, -50);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);

        translateAnimation.setRepeatCount(0);
        alphaAnimation.setRepeatCount(0);

        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        // The set's duration is pushed to both children, so each pass lasts 200 ms.
        animationSet.setDuration(200);
        animationSet.setRepeatMode(Animation.RESTART);
        animationSet.setRepeatCount(Animation.INFINITE);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding with GONE means the image takes no layout space between taps.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animationSet);
    }

    private void bindReplyText(StoryCommentBean comment, TextView tv) {
        String replyText = comment.getText();

        // Empty reply text clears the text view.
        if (TextUtils.isEmpty(replyText)) {
            tv.setText("");
            return;
        }

        UserBean userBean = comment.getToUserInfo();
        if (userBean != null && !TextUtils.isEmpty(userBean.getNickname())) {
            // Builds reply prefix + "@" + nickname + full-width colon + reply text; only this
            // branch sets LinkMovementMethod, which the span needs in order to receive taps.
            String content = ResourceUtils.getString(R.string.reply) + "@" + userBean.getNickname() + "：" + replyText;
            SpannableString spannableString = new SpannableString(content);

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Opens the target user's details with the uid of the user captured when the
                    // text was built.
                    ActivityRouter.openPersonalDetailsByUid(context, userBean.getUid());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(highlightColor);
                }
            }, 2, userBean.getNickname().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setText(spannableString);
        } else {
            // Without a target nickname, the plain reply text is shown with no span.
            tv.setText(replyText);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_story_reply;
    }

    public interface StoryReplyListener {
        void onLongPress(StoryCommentBean comment);

        void onReplyClick(StoryCommentBean comment, int layoutPosition);

        void onLikeClick(StoryCommentBean comment, int layoutPosition);
    }
}
