/*
 * Lets the user pick one entry from a list of ExpertnoBean items and hand it back through one of
 * two callbacks. setupList fills a vertical RecyclerView, preselects the entry at selectedIndex
 * and moves the selection flag when another row is tapped. tvSelect and tvConfirm then report the
 * bean at selectedIndex via onExpertnoChosen or onExpertnoConfirmed and close the dialog. The list
 * passed in is stored as given, so its beans' select flags are changed in place.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.binder.SelectExpertnoBinder;
import com.lansarix.lord.databinding.DialogReleaseExpertnoContentBinding;
import com.lansarix.lord.databinding.ItemSelectExpertnoBinding;

import java.util.List;

public class ExpertnoSelectDialog extends BindingDialog<DialogReleaseExpertnoContentBinding> {

    public interface OnExpertnoSelectListener {
        void onExpertnoChosen(ExpertnoBean expertnoBean);
        void onExpertnoConfirmed(ExpertnoBean expertnoBean);
    }
    private final List<ExpertnoBean> expertnos;
    private OnExpertnoSelectListener listener;
    /**
     * Index of the highlighted row. It starts at 0, so the first entry is preselected until the
     * user taps another.
     */
    private int selectedIndex;

    public ExpertnoSelectDialog(@NonNull Context context, List<ExpertnoBean> expertnos, OnExpertnoSelectListener listener) {
        super(context);
        this.expertnos = expertnos;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_release_expertno_content;
    }

    @Override
    protected void initViews() {
        setupList();
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onExpertnoConfirmed(expertnos.get(selectedIndex));
                }
                dismiss();
            }
        });
        mBinding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onExpertnoChosen(expertnos.get(selectedIndex));
                }
                dismiss();
            }
        });
    }

    private void setupList() {
        // More than four entries caps the list at 160dp so it scrolls instead of growing. With
        // four or fewer, the layout's own height stays.
        if(expertnos.size()>4) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.rvExpertno.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(160.0F);
            mBinding.rvExpertno.setLayoutParams(layoutParams);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvExpertno.setLayoutManager(layoutManager);
        PowerAdapter adapter = new PowerAdapter();
        BindingItemBinder<ExpertnoBean, ItemSelectExpertnoBinding> binder = new SelectExpertnoBinder();
        binder.setClickListener(new BindingItemBinder.ItemClickListener<ExpertnoBean, ItemSelectExpertnoBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemSelectExpertnoBinding> holder, @NonNull ExpertnoBean item) {
                // Tapping the already selected row returns early. Otherwise the flag moves: with
                // row 0 selected, tapping row 2 sets row 2 true, row 0 false and selectedIndex to
                // 2.
                int position = holder.getLayoutPosition();
                if(position==selectedIndex)
                    return;
                expertnos.get(position).setSelectFlag(true);
                expertnos.get(selectedIndex).setSelectFlag(false);
                selectedIndex=position;
            }
        });
        adapter.register(ExpertnoBean.class, binder);
        // The initial flag is set before the items are handed to the adapter.
        expertnos.get(selectedIndex).setSelectFlag(true);
        adapter.setItems(expertnos);
        mBinding.rvExpertno.setAdapter(adapter);
    }

    @Override
    protected void addListener() {

    }
}
