/*
 * Binds a ReplyBean into item_reply. It sets the bean on the binding, renders the text with
 * emoticons and, for replies to another user, a tappable "@nickname" span. It also wires taps and
 * long presses on the head, douNum and zuanNum areas. Every action goes through
 * ReplyActionListener, which is called without a null check and so must be non-null. Taps on the
 * two count areas also play a short float-and-fade animation on their icons.
 */
package com.lansarix.lord.binder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ReplyBean;
import com.lansarix.lord.databinding.ItemReplyBinding;

public class ReplyBinder extends BindingItemBinder<ReplyBean, ItemReplyBinding> {

    private ReplyActionListener listener;

    /**
     * Resolved once in the constructor and reused by every span this binder draws.
     */
    private final int highlightColor;

    public ReplyBinder(ReplyActionListener listener) {
        this.listener = listener;
        this.highlightColor = ResourceUtils.getColor(R.color.color_507DAF);
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemReplyBinding> holder, @NonNull ReplyBean reply) {

        ItemReplyBinding binding = holder.getBinding();
        binding.setReply(reply);

        showReplyContent(reply, binding.contentText);

        // This reports the reply author's uid; the passive user's uid is reached only through the
        // span built in showReplyContent.
        binding.headLayout.setOnClickListener(v -> listener.onUidClick(reply.getUid()));

        binding.douNumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // douNum click
                playFloatAnimation(holder.getBinding().animationOneIcon);
                listener.onPraiseClick(reply, holder.getLayoutPosition());
            }
        });

        binding.zuanNumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // zuanNum click
                playFloatAnimation(holder.getBinding().animationTwoIcon);
                listener.onReportClick(reply, holder.getLayoutPosition());
            }
        });

        binding.douNumLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // douNum long click
                listener.onItemLongClick(reply, holder.getLayoutPosition(), 1);
                return true;
            }
        });

        binding.zuanNumLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // zuanNum long click
                listener.onItemLongClick(reply, holder.getLayoutPosition(), 2);
                return true;
            }
        });
    }

    /**
     * When the text is empty this method leaves contentText as it was.
     */
    private void showReplyContent(ReplyBean reply, TextView contentText) {
        String text = reply.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        String passiveNickname = reply.getPassiveNickname();

        // Without a passive nickname the reply is a plain comment and only emoticon rendering is
        // applied. Otherwise the text is prefixed with the reply string, "@" and the nickname.
        if (TextUtils.isEmpty(passiveNickname)) {
            // 普通评论
            MoonUtil.identifyFaceExpression(NimUIKit.getContext(), contentText, text, ImageSpan.ALIGN_BOTTOM);

        } else {
            // 回复
           String replyText = ResourceUtils.getString(R.string.reply) + "@" + passiveNickname + "："
                    + text;
            SpannableString spannable = MoonUtil.replaceEmoticons(NimUIKit.getContext(), replyText, 0.5f, ImageSpan.ALIGN_BOTTOM);
            // The span runs from offset 2 up to nickname length + 3, so it lines up with
            // "@nickname" only when the reply prefix string is two characters long. With nickname
            // "Amy", offsets 2 to 6 cover "@Amy" and the full-width colon after it stays unstyled.
            spannable.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    listener.onUidClick(reply.getPassiveUid());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(highlightColor);
                }
            }, 2, passiveNickname.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Without LinkMovementMethod the ClickableSpan would be drawn in the highlight color
            // but would not receive taps.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(spannable);
        }
    }

    /**
     * Shows the icon, then runs a 200 ms set that moves it from 20 to 50 pixels above its place
     * while alpha fades from 1 to 0. The listener sets the icon to GONE in onAnimationEnd.
     */
    private void playFloatAnimation(final ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);//创建动画集合
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, -20f, -50f);//位移动画
        // (float fromAlpha, float toAlpha)
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);//淡入淡出动画
        translateAnimation.setRepeatCount(0);//设置重复次数
        alphaAnimation.setRepeatCount(0);//设置重复次数

        animationSet.addAnimation(translateAnimation);//向动画合集中添加动画
        animationSet.addAnimation(alphaAnimation);//向动画合集中添加动画
        animationSet.setDuration(200);//设置动画执行一次的时间
        animationSet.setRepeatMode(Animation.RESTART);//设置重复模式
        animationSet.setRepeatCount(Animation.INFINITE);//设置重复次数
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.startAnimation(animationSet);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reply;
    }

    public interface ReplyActionListener {
        void onUidClick(long uid);
        void onPraiseClick(ReplyBean bean, int position);
        void onItemLongClick(ReplyBean bean, int position, int type);
        void onReportClick(ReplyBean bean, int position);
    }
}
