/*
 * Binds a StoryCommentBean into item_story_comment and wires its views to
 * StoryCommentActionListener. Tapping nineGridView opens the author's profile. Other views report
 * more, reply, praise, diamond and long-press actions along with the row's current layout
 * position. Praise and diamond taps are gated on the current user's stored balances from
 * UserManager: a toast appears when a balance is empty or zero, and otherwise a short float
 * animation plays. Only those two handlers check the listener for null; the others call it
 * directly, so it must be non-null.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.StoryCommentBean;
import com.lansarix.lord.databinding.ItemStoryCommentBinding;
import com.lansarix.lord.error.MapErrorToast;

public class StoryCommentBinder extends BindingItemBinder<StoryCommentBean, ItemStoryCommentBinding> {

    private Context context;

    public StoryCommentBinder(Context context, StoryCommentActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private StoryCommentActionListener listener;

    @Override
    protected void bind(@NonNull BindingHolder<ItemStoryCommentBinding> holder, @NonNull StoryCommentBean bean) {

        ItemStoryCommentBinding binding = holder.getBinding();
        binding.setStoryComment(bean);

        //avatar click
        binding.nineGridView.setOnClickListener(v -> ActivityRouter.openPersonalDetailsByUid(context, bean.getUserInfo().getUid()));

        //tv_switch click
        binding.tvSwitch.setOnClickListener( v -> {
            // The position is read at tap time, so it stays correct after rows above are inserted
            // or removed.
            listener.onMoreClick(bean, holder.getLayoutPosition());
        });

        //reply click
        binding.layoutZuanNum.setOnClickListener( v -> {
            listener.onReplyClick(bean, holder.getLayoutPosition());
        });

        //douNum buttom click
        binding.nicknameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty balance text, or a parsed balance of exactly 0 such as "0.0", shows the
                // not-enough toast and skips both the animation and the callback.
                if (TextUtils.isEmpty(UserManager.selectCurrentUser().getBalance()) || Double.parseDouble(UserManager.selectBalance()) == 0) {
                    MapErrorToast.showToastResId(context, R.string.fudou_balance_not_enough);
                    return;
                }
                // 逗豆按钮
                if (listener != null){
                    // ivAnimationOne belongs to the praise action and ivAnimationTwo to the
                    // diamond action; each plays only when a listener is present.
                    playFloatAnimation(holder.getBinding().ivAnimationOne);
                    listener.onPraiseClick(bean, holder.getLayoutPosition());
                }
            }
        });

        // 钻石按钮
        binding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a diamond count of exactly 0 is blocked; any other value proceeds to the
                // callback.
                if (UserManager.selectCurrentUser().getDiamond() == 0) {
                    MapErrorToast.showToastResId(context, R.string.diamond_balance_not_enough);
                    return;
                }
                if (listener != null){
                    playFloatAnimation(holder.getBinding().ivAnimationTwo);
                    listener.onDiamondClick(bean, holder.getLayoutPosition());
                }
            }
        });

        //douNum buttom long press
        binding.nicknameView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Both long presses go to onLongPress, so the listener cannot tell which view was
                // held. Returning true keeps a click from also firing.
                listener.onLongPress(bean, holder.getLayoutPosition());
                return true;
            }
        });

        //zuanNum buttom long press
        binding.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onLongPress(bean, holder.getLayoutPosition());
                return true;
            }
        });
    }

    public interface StoryCommentActionListener {

        void onReplyClick(StoryCommentBean bean, int position);

        void onPraiseClick(StoryCommentBean bean, int position);

        void onDiamondClick(StoryCommentBean bean, int position);

        void onLongPress(StoryCommentBean bean, int position);

        void onMoreClick(StoryCommentBean bean, int position);
    }

    /**
     * Shows the icon and runs a 200 ms set that moves it from 20 to 50 pixels above its place
     * while alpha fades from 1 to 0. onAnimationEnd then sets it to GONE.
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
        return R.layout.item_story_comment;
    }
}
