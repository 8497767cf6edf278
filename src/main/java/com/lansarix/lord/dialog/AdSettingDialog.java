/*
 * Shows the ad placement options held in an AdInfoBean and reports the user's choice through
 * AdSettingListener. One RecyclerView shows the fudou list, and each AdvertisementDurationBean is
 * drawn by PrivateAdBinder or TimeOptionBinder, chosen by its flag. Both binders change the beans
 * in place and call back into the dialog. Those callbacks set selectMode and call refreshList,
 * which unchecks the options that conflict with the new choice. On confirm, buildSetting packs
 * adId, adMode, selectMode and, only when selectMode is 2, the checked beans. adInfo must be
 * non-null before initViews runs, because initChecks reads it.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.application.BaseApplication;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.NumberUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.AdSettingBean;
import com.lansarix.lord.bean.response.AdInfoBean;
import com.lansarix.lord.bean.response.AdvertisementDurationBean;
import com.lansarix.lord.bean.response.ObservableText;
import com.lansarix.lord.databinding.DialogAdSettingBinding;
import com.lansarix.lord.databinding.ItemAdPrivateBinding;
import com.lansarix.lord.databinding.ItemAdTimeOptionsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class AdSettingDialog extends BindingDialog<DialogAdSettingBinding> {

    /**
     * Created in initList and used again by refreshList to swap in the current list.
     */
    private PowerAdapter adapter;
    private AdSettingListener listener;
    /**
     * 1 selects adInfo.getFudou(); refreshList and getCheckedItems treat any other value as
     * getCash(), while onOptionChanged writes to cash only for 2. No code in this class reassigns
     * it.
     */
    private int adMode = 1;
    /**
     * 1 while the private option is checked, 2 otherwise; it goes into the AdSettingBean and
     * decides whether the checked items are attached.
     */
    private int selectMode = 2;
    private String adId;
    private AdInfoBean adInfo;

    public AdSettingDialog(@NonNull Context context, String adId, AdInfoBean adInfo) {
        super(context);
        this.adId = adId;
        this.adInfo = adInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ad_setting;
    }

    @Override
    protected void addListener(){}

    @Override
    protected void initViews() {
        initList();
        mBinding.cancelButton.setOnClickListener(v -> dismiss());
        // With no listener set, confirm does nothing. In either case the dialog stays open,
        // because only the cancel button dismisses here.
        mBinding.confirmButton.setOnClickListener(v -> {
            if(listener == null) return;
            AdSettingBean setting = buildSetting();
            listener.onSettingConfirmed(setting);
        });
    }

    private void initList(){
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.optionsList.setLayoutManager(llm);
        adapter = new PowerAdapter();
        mBinding.optionsList.setAdapter(adapter);
        // Both binders are registered for the same bean class. The linker maps flag 1 to
        // PrivateAdBinder and flag 2 to TimeOptionBinder, and any other flag falls back to
        // PrivateAdBinder.
        adapter.register(AdvertisementDurationBean.class)
                .to(createTimeBinder(), createPrivateBinder())
                .withClassLinker(new me.drakeet.multitype.ClassLinker<AdvertisementDurationBean>() {
                    @NonNull
                    @Override
                    public Class<? extends me.drakeet.multitype.ItemViewBinder<AdvertisementDurationBean, ?>> index(@NonNull AdvertisementDurationBean adPeriodOptionBean) {
                        if(adPeriodOptionBean.getFlag() == 1)
                            return PrivateAdBinder.class;
                        else if(adPeriodOptionBean.getFlag() == 2)
                            return TimeOptionBinder.class;
                        else
                            return PrivateAdBinder.class;
                    }
                });
        // Must run after the adapter exists, because initChecks finishes by calling
        // adapter.setItems.
        initChecks();
    }

    /**
     * 将广告投放设置的选中状态设置到列表上
     */
    private void initChecks(){
        // In both lists, a time option (flag 2) is shown as checked exactly when its price is
        // positive: a price of 5 gives checked, and 0 or a negative price gives unchecked. Items
        // with other flags keep the check state they already had.
        List<AdvertisementDurationBean> options = adInfo.getFudou();
        if(options != null && options.size() > 0){
            for(AdvertisementDurationBean option : options){
                if(option.getFlag() == 2)
                    option.setCheck(option.getPrice() > 0);
            }
        }
        options = adInfo.getCash();
        if(options != null && options.size() > 0){
            for(AdvertisementDurationBean option : options){
                if(option.getFlag() == 2)
                    option.setCheck(option.getPrice() > 0);
            }
        }
        // The first display is the fudou list, matching the initial adMode of 1.
        adapter.setItems(adInfo.getFudou());
    }

    private PrivateAdBinder createPrivateBinder(){
        return new PrivateAdBinder(new PrivateAdBinder.PrivateCheckListener() {
            @Override
            public void onPrivateCheckedChanged(boolean isChecked) {
                // Unchecking only resets selectMode to 2 and clears nothing. Only checking
                // triggers refreshList, which then unchecks the first three options.
                selectMode = isChecked? 1: 2;
                if(isChecked){
                    refreshList();
                }
            }
        });
    }

    private TimeOptionBinder createTimeBinder(){
        return new TimeOptionBinder(new TimeOptionBinder.TimeOptionListener() {
            @Override
            public void onOptionChanged(int position, AdvertisementDurationBean bean, boolean bed) {
                // The position comes from the row's layout position. The bean is written back to
                // that index of the list for the current adMode, and positions past the list's end
                // are ignored.
                if(adMode == 1){
                    if(position < adInfo.getFudou().size()){
                        adInfo.getFudou().set(position, bean);
                    }
                }else if(adMode == 2){
                    if(position < adInfo.getCash().size()){
                        adInfo.getCash().set(position, bean);
                    }
                }
                // Checking a time option switches back to selectMode 2, so refreshList unchecks
                // the private item. Unchecking leaves selectMode as it was.
                if(bed){
                    selectMode = 2;
                    refreshList();
                }
            }
        });
    }

    /**
     * 根据选择模式取消相应选项的选中状态，并刷新列表
     */
    private void refreshList(){
        // Assumes a fixed layout of time options at indices 0 to 2 and the private item at index
        // 3. For example, checking the private item sets selectMode 1 and unchecks items 0, 1 and
        // 2. Checking any time option unchecks item 3 instead.
        if(selectMode == 1){
            List<AdvertisementDurationBean> options;
            if(adMode == 1){
                options = adInfo.getFudou();
            }else {
                options = adInfo.getCash();
            }
            if(options != null && options.size() > 0){
                for(int k = 0; k < 3; k++){
                    options.get(k).setCheck(false);
                }
            }
        }else {
            AdvertisementDurationBean item;
            if(adMode == 1){
                item = adInfo.getFudou().get(3);
            }else {
                item = adInfo.getCash().get(3);
            }
            item.setCheck(false);
        }
        // Posting defers the list rebind until the current check-change callback has returned,
        // rather than rebinding rows from inside it.
        mBinding.optionsList.post(new Runnable() {
            @Override
            public void run() {
                adapter.setItems(adMode == 1 ?
                        adInfo.getFudou() : adInfo.getCash());
            }
        });
    }

    private List<AdvertisementDurationBean> getCheckedItems(){
        // Keeps the list's order. A null or empty list gives an empty result, never null.
        List<AdvertisementDurationBean> checkedItems = new ArrayList<>();
        List<AdvertisementDurationBean> options;
        if(adMode == 1){
            options = adInfo.getFudou();
        }else {
            options = adInfo.getCash();
        }
        if(options != null && options.size() > 0){
            for(AdvertisementDurationBean checkBean : options){
                if(checkBean.isCheck()){
                    checkedItems.add(checkBean);
                }
            }
        }

        return checkedItems;
    }

    public void setListener(AdSettingListener listener) {
        this.listener = listener;
    }

    private AdSettingBean buildSetting(){
        AdSettingBean setting = new AdSettingBean(adId, adMode, selectMode);
        // In selectMode 1, edit_info is not set and keeps whatever AdSettingBean starts with.
        if(selectMode == 2){
            setting.setEdit_info(getCheckedItems());
        }
        return setting;
    }

    /**
     * 统一处理时间选项界面
     */
    private static class TimeOptionBinder extends BindingItemBinder<AdvertisementDurationBean, ItemAdTimeOptionsBinding>{

        /**
         * Called with the row's position, its bean, and whether the box is now checked.
         */
        private TimeOptionListener listener;
        /**
         * Maps each row's EditText to the watcher attached in the last bind. Weak keys let rows
         * that are no longer used be collected.
         */
        private final Map<View, TextWatcher> watchers = new WeakHashMap<>();

        public TimeOptionBinder(TimeOptionListener listener) {
            this.listener = listener;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ad_time_options;
        }

        @Override
        protected void bind(@NonNull BindingHolder<ItemAdTimeOptionsBinding> holder, @NonNull AdvertisementDurationBean bean) {
            ItemAdTimeOptionsBinding binding = holder.binding;
            // A recycled row still carries the previous bean's watcher. Without removing it,
            // typing in the row would also overwrite the old bean's price.
            TextWatcher oldWatcher = watchers.remove(binding.editText);
            if(oldWatcher != null)
                binding.editText.removeTextChangedListener(oldWatcher);
            binding.timeUnit.setText(BaseApplication.getInstance().getString(R.string.each) + bean.getPeriod());
            binding.priceUnit.setText(bean.getUnit());
            // The watcher and the check listener read the price from this ObservableText, which is
            // bound into the layout, rather than from the Editable. 0 is passed as the fallback
            // when parsing.
            ObservableText text = new ObservableText(String.valueOf(bean.getPrice()));
            binding.setText(text);
            binding.setChecked(bean.isCheck());
            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        // Checking commits the typed value as the price. Unchecking leaves the
                        // price unchanged.
                        bean.setPrice(NumberUtils.parseInt(text.getText().get(), 0));
                    }else {
                        bean.setPrice(bean.getPrice());
                    }
                    bean.setCheck(isChecked);
                    if(listener != null)
                        listener.onOptionChanged(holder.getLayoutPosition(), bean, isChecked);
                }
            });

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit updates the bean's price, including on unchecked rows, so the
                    // value confirm sees is always the latest typed one.
                    bean.setPrice(NumberUtils.parseInt(text.getText().get(), 0));
                }
            };
            watchers.put(binding.editText, watcher);
            binding.editText.addTextChangedListener(watcher);
        }

        public interface TimeOptionListener {
            void onOptionChanged(int position, AdvertisementDurationBean bean, boolean isChanged);
        }
    }

    /**
     * 处理复选框选项的逻辑
     */
    private static class PrivateAdBinder extends BindingItemBinder<AdvertisementDurationBean, ItemAdPrivateBinding>{

        private PrivateAdBinder.PrivateCheckListener listener;

        public PrivateAdBinder(PrivateAdBinder.PrivateCheckListener listener) {
            this.listener = listener;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ad_private;
        }

        @Override
        protected void bind(@NonNull BindingHolder<ItemAdPrivateBinding> holder, @NonNull AdvertisementDurationBean bean) {
            final ItemAdPrivateBinding binding = holder.binding;
            // The bean's period is used as the checkbox label.
            binding.checkBox.setText(bean.getPeriod());
            binding.checkBox.setChecked(bean.isCheck());
            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The dialog's callback runs first, but its rebind is posted, so by the time
                    // the list rebinds, the new check state below has already been stored on the
                    // bean.
                    if(listener != null)
                        listener.onPrivateCheckedChanged(isChecked);
                    bean.setCheck(isChecked);
                }
            });
        }

        public interface PrivateCheckListener{
            void onPrivateCheckedChanged(boolean isChecked);
        }

    }

    /**
     * Receives the setting built by buildSetting each time confirm is tapped with a listener set.
     */
    public interface AdSettingListener{
        void onSettingConfirmed(AdSettingBean settingBean);
    }
}
