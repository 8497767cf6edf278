/*
 * Draws one service box entry with its title, content, source and a row of call words built anew
 * on each bind. Remove and open go straight to the listener. Adding or deleting a word never
 * changes the shown list. It builds a changed copy and hands it to the listener with the box id
 * and the row position read at tap time. The row shows new words only after it is bound again.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ServiceBoxManagementItemBean;
import com.lansarix.lord.databinding.ItemServiceBoxManagementBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A service box entry: its content, where it comes from and its call words. Remove and open go to
 * the listener with the row position. A word typed in the input is added to the call words and a
 * long press on a word deletes it; both hand the listener the new list to save.
 */
public class ServiceBoxBinder extends ItemBinder<ServiceBoxManagementItemBean.ServiceBoxManagementItemData, ItemServiceBoxManagementBinding> {

    private final Context context;
    private final ServiceBoxItemListener listener;

    public ServiceBoxBinder(Context context, ServiceBoxItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemServiceBoxManagementBinding> holder, @NonNull ServiceBoxManagementItemBean.ServiceBoxManagementItemData data) {
        ItemServiceBoxManagementBinding binding = holder.getBinding();
        ServiceBoxManagementItemBean.ContentInfo content = data.getContentInfo();
        // A missing content block shows empty title and content instead of failing.
        binding.tvTitle.setText(content == null ? "" : content.getTitle());
        binding.tvContent.setText(content == null ? "" : content.getContent());
        binding.tvSource.setText(data.getSourceDescription());
        binding.tvRemove.setOnClickListener(v -> {
            if (listener != null) listener.onRemove(holder.getLayoutPosition(), data);
        });
        binding.tvOpen.setOnClickListener(v -> {
            if (listener != null) listener.onItemOpen(holder.getLayoutPosition(), data);
        });
        // A null list becomes an empty one, so the loop and the save check below still work. The
        // changes below go to copies, never to this list.
        final List<String> words = data.getCallWords() == null ? new ArrayList<>() : data.getCallWords();
        // A recycled row still holds the word views of its last entry; clearing first keeps them
        // from piling up.
        binding.llCallWords.removeAllViews();
        for (String word : words) {
            // Inflated without attaching, so each word view gets the container's layout params and
            // is added once, below.
            TextView wordView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_call_word, binding.llCallWords, false);
            wordView.setText(word);
            wordView.setOnLongClickListener(v -> {
                List<String> newWords = new ArrayList<>(words);
                // remove(Object) drops only the first equal entry. If "tea" appeared twice, one
                // copy would stay.
                newWords.remove(word);
                // The box id is a Long and is passed on as read, null included.
                if (listener != null) listener.onDeleteCallWord(newWords, data.getServiceBoxId(), holder.getLayoutPosition());
                return true;
            });
            binding.llCallWords.addView(wordView);
        }
        // Cleared on bind, so text typed in one entry does not show in the row when it is reused
        // for another.
        binding.etCallWord.setText("");
        binding.tvSaveCallWord.setOnClickListener(v -> {
            // Trimmed first, so "  tea " is saved as "tea" and a field of only spaces counts as
            // empty.
            String word = binding.etCallWord.getText().toString().trim();
            // Empty input or a word already in the list is dropped without telling the listener.
            if (TextUtils.isEmpty(word) || words.contains(word)) {
                return;
            }
            // The input is not cleared here; it is cleared on the next bind.
            List<String> newWords = new ArrayList<>(words);
            newWords.add(word);
            if (listener != null) listener.onSaveCallWords(newWords, data.getServiceBoxId(), holder.getLayoutPosition());
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_service_box_management;
    }

    public interface ServiceBoxItemListener {
        void onRemove(int position, ServiceBoxManagementItemBean.ServiceBoxManagementItemData data);

        void onItemOpen(int position, ServiceBoxManagementItemBean.ServiceBoxManagementItemData data);

        void onSaveCallWords(List<String> list, Long id, int position);

        void onDeleteCallWord(List<String> list, Long id, int position);
    }
}
