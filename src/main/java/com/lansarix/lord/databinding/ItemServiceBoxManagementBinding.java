/*
 * Holds eight views of a service-box item for screens to fill and listen on: the title, content,
 * source, remove and open labels, the call-word row, its input and its save label. Each view is
 * looked up by id in the constructor, so the implementation passes no views. No bindable values
 * are declared.
 */
package com.lansarix.lord.databinding;

import com.lansarix.lord.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of item_service_box_management.xml as the screens use them.
 */
public abstract class ItemServiceBoxManagementBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvSource;
    @NonNull
    public final android.widget.TextView tvRemove;
    @NonNull
    public final android.widget.TextView tvOpen;
    @NonNull
    public final android.widget.LinearLayout llCallWords;
    @NonNull
    public final android.widget.EditText etCallWord;
    @NonNull
    public final android.widget.TextView tvSaveCallWord;

    protected ItemServiceBoxManagementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each lookup searches the tree under _root. An id that is not in the layout leaves its
        // field null.
        this.tvTitle = _root.findViewById(R.id.tv_title);
        this.tvContent = _root.findViewById(R.id.tv_content);
        this.tvSource = _root.findViewById(R.id.tv_source);
        this.tvRemove = _root.findViewById(R.id.tv_remove);
        this.tvOpen = _root.findViewById(R.id.tv_open);
        this.llCallWords = _root.findViewById(R.id.ll_call_words);
        this.etCallWord = _root.findViewById(R.id.et_call_word);
        this.tvSaveCallWord = _root.findViewById(R.id.tv_save_call_word);
    }

}
