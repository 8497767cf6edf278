/*
 * Binds one ExpertnoBean row. The layout receives the bean, an enabled flag taken from
 * setSelectable, and a visibility flag that is true only when the bean's uid equals the current
 * user's uid. Taps on the edit and delete areas go to the ExpertNoListener together with the
 * holder's layout position.
 */
package com.lansarix.lord.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.databinding.ItemPersonalExpertnoBinding;

public class ExpertNoBinder  extends BindingItemBinder<ExpertnoBean, ItemPersonalExpertnoBinding> {
    public ExpertNoListener listener;
    private boolean selectable;
    /**
     * Read once in the constructor, so every later bind compares against the uid that was current
     * when this binder was created.
     */
    private String currentUid;

    public ExpertNoBinder(ExpertNoListener listener) {
        this.listener = listener;
        this.currentUid = UserManager.selectUid();
    }

    /**
     * Only rows bound after this call pick up the new flag; rows already on screen keep the old
     * one until they are rebound.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemPersonalExpertnoBinding> holder, @NonNull ExpertnoBean expertnoBean) {
        holder.binding.setExpertno(expertnoBean);
        holder.binding.setEnabledFlag(selectable);
        // The bean's uid is converted to a string before the comparison, so a numeric uid 42
        // matches a stored uid of "42".
        holder.binding.setVisibleFlag(currentUid.equals(String.valueOf(expertnoBean.getUid())));
        // editLayout maps to onItemSecondaryClick and deleteLayout to onItemPrimaryClick. The
        // position is read at tap time, so it reflects any moves made since the row was bound.
        holder.binding.editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onItemSecondaryClick(expertnoBean, holder.getLayoutPosition());
                }
            }
        });

        holder.binding.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onItemPrimaryClick(expertnoBean, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_personal_expertno;
    }

    public interface ExpertNoListener{
        void onItemPrimaryClick(ExpertnoBean expertnoBean, int position);
        void onItemSecondaryClick(ExpertnoBean expertnoBean, int position);
    }


}
