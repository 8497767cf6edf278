/*
 * Binds contact rows in an alphabetical list, puts a letter header over each group, and handles
 * taps according to a selection mode fixed at construction. A row shows its header only when its
 * initial differs from the previous item's, so the adapter's item list must already be ordered by
 * that initial. In mode 1 a tap adds the contact to, or removes it from, a checked set shared by
 * all rows, and reports the change to the listener. In mode 2 a tap is reported as a plain click.
 */
package com.lansarix.lord.binder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ContactBean;
import com.lansarix.lord.databinding.ItemContactBinding;

public class ContactBinder extends BindingItemBinder<ContactBean, ItemContactBinding> {

     private ContactActionListener listener;

     /**
      * Mode 1 toggles a multi-select check and mode 2 reports a single click. With any other
      * value, taps do nothing. The same value is also pushed into the layout as its type.
      */
     private final int selectionMode;

     /**
      * This set outlives view recycling, so a rebound row restores its check mark from here.
      * Membership depends on ContactBean's equals and hashCode.
      */
     private final Set<ContactBean> checkedContacts = new HashSet<>();

    public ContactBinder(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemContactBinding> holder, @NonNull ContactBean bean) {
        holder.binding.setType(selectionMode);
        holder.binding.setChecked(checkedContacts.contains(bean));

        String initial = getInitialLetter(bean);
        // indexOf returns the first equal item, so duplicate contacts take their header decision
        // from the first occurrence.
        int position = getAdapter().getItems().indexOf(bean);
        // 首字母分组
        if (position == 0) {
            holder.binding.indexText.setVisibility(View.VISIBLE);
            holder.binding.indexText.setText(initial);
        } else if (TextUtils.equals(initial, getInitialLetter((ContactBean) getAdapter().getItems().get(position - 1)))) {
            // For example, a previous alias "alice" and this alias "Adam" both upper-case to "A",
            // so this row's header is hidden and the row joins the A group.
            holder.binding.indexText.setVisibility(View.GONE);
        } else {
            holder.binding.indexText.setVisibility(View.VISIBLE);
            holder.binding.indexText.setText(initial);
        }

        holder.binding.nameText.setText(bean.getName());
        holder.binding.phoneText.setText(bean.getMainPhoneNum());

        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    switch (selectionMode) {
                        case 1:
                            // 多选模式：切换选中状态
                            if (holder.binding.getChecked() != null &&
                                    holder.binding.getChecked()) {
                                holder.binding.setChecked(false);
                                checkedContacts.remove(bean);
                                listener.onContactUnchecked(bean);
                            } else {
                                holder.binding.setChecked(true);
                                checkedContacts.add(bean);
                                listener.onContactChecked(bean);
                            }
                            break;
                        case 2:
                            listener.onContactClick(bean);
                            break;
                    }

                }
            }
        });

    }

    private String getInitialLetter(ContactBean bean) {
        String initialStr = "" + bean.getGalias().charAt(0);
        return initialStr.toUpperCase();
    }

    public void setListener(ContactActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_contact;
    }

    public interface ContactActionListener {
        void onContactClick(ContactBean contact);
        void onContactUnchecked(ContactBean contact);
        void onContactChecked(ContactBean contact);
    }
}
