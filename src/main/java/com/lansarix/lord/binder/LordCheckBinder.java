/*
 * Binds one LordCheckBean review row. The type given to the constructor becomes the layout's
 * status on every row. The bean's audit status picks the label and colour of tvStatusTwo, and taps
 * are forwarded to LordCheckListener with the holder's layout position.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordCheckBean;
import com.lansarix.lord.databinding.ItemLordCheckBinding;

import android.view.View;

public class LordCheckBinder extends BindingItemBinder<LordCheckBean, ItemLordCheckBinding> {
    private LordCheckListener listener;
    private Context context;
    /**
     * Fixed per binder instance, so all rows of one list share it; a different check type needs a
     * separate binder.
     */
    private int checkType;

    public LordCheckBinder(Context context, int type, LordCheckListener listener) {
        this.listener = listener;
        this.context = context;
        checkType = type;

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lord_check;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemLordCheckBinding> holder, @NonNull LordCheckBean bean) {
        ItemLordCheckBinding binding = holder.getBinding();
        binding.setStatus(checkType);
        binding.setCheckInfo(bean);

        // Only audit status 3 and 4 set tvStatusTwo here. For any other value the text and colour
        // stay as the layout binding or an earlier bind of this recycled holder left them.
        if (bean.getAuditStatus()==3) {
            binding.tvStatusTwo.setText(R.string.check_shop_agree);
            binding.tvStatusTwo.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if(bean.getAuditStatus() == 4) {
            binding.tvStatusTwo.setText(R.string.check_shop_no_agree);
            binding.tvStatusTwo.setTextColor(context.getResources().getColor(R.color.color_999999));
        }

        // tvStatusOne reports approval and tvRecommend reports rejection. Positions are read at
        // tap time, and a null listener makes the taps do nothing.
        holder.binding.tvStatusOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onApprove(bean,holder.getLayoutPosition());
                }
            }
        });

        holder.binding.tvRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReject(bean,holder.getLayoutPosition());
                }
            }
        });

        holder.binding.tvCreatorNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReject(bean,holder.getLayoutPosition());
                }
            }
        });

    }

    public interface LordCheckListener {
        void onApprove(LordCheckBean bean,int position);

        void onReject(LordCheckBean bean,int position);
    }
}
