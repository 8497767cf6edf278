/*
 * Screen where the user describes the goods in a parcel: picks a goods name from a grid, sets
 * weight, count and optional volume, and writes a remark. initViews wires every list, listener and
 * input, and asks the presenter for the goods names, which come back through refreshGoodsNames
 * into the grid adapter. Volume is recomputed from the length, width and height fields whenever
 * any of them changes. On submit, the chosen values are packed into an ExpressGoodsInfoBean,
 * posted on the default EventBus inside an ExpressGoodsInfoEvent, and the screen closes.
 */
package com.lansarix.lord.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.divider.GridSpaceItemDecoration;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ExpressGoodsInfoBean;
import com.lansarix.lord.binder.CourierWordBinder;
import com.lansarix.lord.binder.GoodsNameBinder;
import com.lansarix.lord.databinding.ActivityExpressGoodsInfoBinding;
import com.lansarix.lord.databinding.ItemExpressGoodsInfoToCourierWordBinding;
import com.lansarix.lord.databinding.ItemExpressGoodsNameBinding;
import com.lansarix.lord.event.ExpressGoodsInfoEvent;
import com.lansarix.lord.presenter.ExpressGoodsInfoPresenter;
import com.lansarix.lord.utils.MaxLengthInputFilter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/express_goods_info_activity", name = "物品信息")
public class ExpressGoodsInfoActivity extends BaseDataBindingActivity<ExpressGoodsInfoPresenter, ActivityExpressGoodsInfoBinding> implements View.OnClickListener {

    /**
     * Grid adapter for goods names; assigned in setupGoodsNameList and later refilled by
     * refreshGoodsNames.
     */
    private PowerAdapter adapter;
    /**
     * Current remark length, bound to the layout so its counter updates as afterTextChanged sets
     * it.
     */
    private ObservableInt remarkLength = new ObservableInt(0);
    @Override
    public void initViews() {
        // The goods-name list must be set up before the loadGoodsNames call below, because that is
        // where the adapter that refreshGoodsNames fills is created.
        setupGoodsNameList();
        setupCourierWordList();

        binding.imgDeleteChooseType.setOnClickListener(this);
        binding.imgDelToCourierWord.setOnClickListener(this);
        binding.submit.setOnClickListener(this);

        binding.amountViewWeight.setUnitOfMeasurement("kg");
        binding.amountViewUnit.setUnitOfMeasurement("件");
        binding.amountViewVolume.setUnitOfMeasurement("m³");

        // An empty string is passed as the argument to request the goods names.
        presenter.loadGoodsNames("");

        // Ticking the box shows the volume amount and the dimension inputs and hides the no-volume
        // text; unticking reverses this.
        binding.cbVolume.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.tvNoVolume.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                binding.amountViewVolume.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                binding.layoutVolume.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        setupRemarkInput();

        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                NavigationUtils.navigateToPath(ExpressGoodsInfoActivity.this, "/app/my_express_list_activity");
            }
        });

        // Each dimension input is limited to 5 characters
        binding.etLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Truncating via setText fires this watcher again, but the text is then exactly 5
                // long, so it does not loop. Five digits keep the product in calculateVolume far
                // inside long range (99999³ is about 1e15).
                if (s.length() > 5) {
                    CharSequence cs = s.toString().subSequence(0, 5);
                    binding.etLength.setText(cs.toString());
                    // Moves the cursor to the end, since setText would otherwise leave it at the
                    // start.
                    binding.etLength.setSelection(cs.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the truncation above, so the volume follows the
                // latest three values.
                calculateVolume();
            }
        });
        binding.etWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 5) {
                    CharSequence cs = s.toString().subSequence(0, 5);
                    binding.etWidth.setText(cs.toString());
                    binding.etWidth.setSelection(cs.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateVolume();
            }
        });
        binding.etHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 5) {
                    CharSequence cs = s.toString().subSequence(0, 5);
                    binding.etHeight.setText(cs.toString());
                    binding.etHeight.setSelection(cs.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateVolume();
            }
        });
    }

    @Override
    protected ExpressGoodsInfoPresenter createPresenter() {
        return new ExpressGoodsInfoPresenter(this);
    }

    /**
     * Replaces the grid items with the given names; relies on adapter already being set, so it
     * must not run before initViews.
     */
    public void refreshGoodsNames(List<String> items) {
        adapter.setItems(items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_express_goods_info;
    }

    private void setupGoodsNameList() {
        // Three columns with 15dp gaps both ways between cells.
        binding.recyclerGoodsNames.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerGoodsNames.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtils.dp2px(15f), DensityUtils.dp2px(15f)));
        adapter = new PowerAdapter();
        binding.recyclerGoodsNames.setAdapter(adapter);
        ItemBinder<String, ItemExpressGoodsNameBinding> binder = new GoodsNameBinder(this);
        binder.setOnItemClickListener(new ItemBinder.ItemClickListener<String, ItemExpressGoodsNameBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemExpressGoodsNameBinding> holder, @NonNull String data) {
                // Choosing a name swaps the grid for the chosen-name row; submitGoodsInfo later
                // reads the name from tvChosenType.
                binding.layoutGoodsTypes.setVisibility(View.GONE);
                binding.layoutChosenType.setVisibility(View.VISIBLE);
                binding.tvChosenType.setText(data);
            }
        });
        adapter.register(String.class, binder);
    }

    /**
     * Fills a second list with fixed remark phrases; its adapter is a local, separate from the
     * goods-name field.
     */
    private void setupCourierWordList() {
        List<String> items = new ArrayList<>();
        items.add("带文件夹");
        items.add("带防水袋");
        items.add("带纸箱");
        items.add("要爬楼");
        items.add("上门请联系");

        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        // Flexbox row direction with wrapping and start alignment, so phrases flow across lines
        // like tags.
        manager.setFlexDirection(0);
        manager.setFlexWrap(1);
        manager.setJustifyContent(0);
        binding.recyclerCourierWords.setLayoutManager(manager);
        PowerAdapter adapter = new PowerAdapter();
        binding.recyclerCourierWords.setAdapter(adapter);
        ItemBinder<String, ItemExpressGoodsInfoToCourierWordBinding> binder = new CourierWordBinder(this);
        binder.setOnItemClickListener(new ItemBinder.ItemClickListener<String, ItemExpressGoodsInfoToCourierWordBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemExpressGoodsInfoToCourierWordBinding> holder, @NonNull String data) {
                // Append the phrase to the remark only once
                if (binding.etRemark.getText().toString().contains(data)) {
                    // The check is a substring test on the whole remark, so a phrase already typed
                    // by hand, or inside longer text, is not added again.
                    return;
                }
                // Appending through the editable keeps the remark's input filter and text watcher
                // in effect, so the length counter and clear button update.
                binding.etRemark.getEditableText().append(data);
            }
        });
        adapter.register(String.class, binder);
        adapter.setItems(items);
    }

    private void setupRemarkInput() {
        // The layout is given the limit of 100 and the live length so it can show both.
        binding.setMaxLength(100);
        binding.setInputLength(remarkLength);

        MaxLengthInputFilter filter = new MaxLengthInputFilter(100, R.string.max_input_length_d);
        binding.etRemark.setFilters(new MaxLengthInputFilter[]{filter});
        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button appears only while the remark has text.
                binding.imgDelToCourierWord.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                remarkLength.set(s.length());
            }
        });
    }

    /**
     * Multiplies the three dimensions and converts to cubic metres by a factor of 1e-6, which
     * treats the inputs as centimetres. If any field is empty it returns without changing the
     * volume amount, so the last computed value stays.
     */
    private void calculateVolume() {
        String length = binding.etLength.getText().toString().trim();
        String width = binding.etWidth.getText().toString().trim();
        String height = binding.etHeight.getText().toString().trim();
        if (TextUtils.isEmpty(length) || TextUtils.isEmpty(width) || TextUtils.isEmpty(height)) return;
        long leng = Long.parseLong(length);
        long wid = Long.parseLong(width);
        long hei = Long.parseLong(height);
        // For example, 30, 20 and 10 give 6000, which becomes 0.006.
        long vol = leng * wid * hei;
        // Convert to cubic metres, rounded to three decimals with a minimum of 0.001
        double vo = vol * 1e-6;
        // Locale.ROOT fixes '.' as the decimal separator, so the formatted string can be parsed
        // back by Double.parseDouble on any device locale.
        String result = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(vo);
        // Small parcels round down: 5×5×5 gives 125, then 0.000125, formatted "0.000", so the
        // amount is raised to the floor of 0.001.
        binding.amountViewVolume.setAmount(Double.parseDouble(result) < 0.001 ? 0.001 : Double.parseDouble(result));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                submitGoodsInfo();
                break;
            case R.id.imgDeleteChooseType:
                // Brings the grid back and hides the chosen row. tvChosenType keeps its old text,
                // but submit ignores it while the row is hidden.
                binding.layoutGoodsTypes.setVisibility(View.VISIBLE);
                binding.layoutChosenType.setVisibility(View.GONE);
                break;
            case R.id.imgDelToCourierWord:
                // Clearing fires afterTextChanged, which hides this button and resets the length
                // to 0.
                binding.etRemark.getText().clear();
                break;
        }
    }

    private void submitGoodsInfo() {
        // A goods name counts as chosen only while its row is visible and the text is non-empty.
        // Weight, count and remark are optional.
        if (binding.layoutChosenType.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(binding.tvChosenType.getText().toString())) {
            ExpressGoodsInfoBean infoBean = new ExpressGoodsInfoBean();
            infoBean.setGoodsName(binding.tvChosenType.getText().toString());
            infoBean.setGuessWeight(binding.amountViewWeight.getAmount());
            if (binding.cbVolume.isChecked()) {
                // The volume amount is sent only when the box is ticked. Otherwise it is 0, even
                // if dimensions were entered.
                infoBean.setVolume(binding.amountViewVolume.getAmount());
            } else {
                infoBean.setVolume(0);
            }
            infoBean.setNumber(binding.amountViewUnit.getAmount());
            infoBean.setRemark(binding.etRemark.getText().toString());
            ExpressGoodsInfoEvent event = new ExpressGoodsInfoEvent();
            event.setExpressGoodsInfoBean(infoBean);
            // Posts to the default EventBus before finishing, so whatever subscribes receives the
            // bean while this screen closes.
            EventBus.getDefault().post(event);
            finish();
        } else {
            // Shown when no goods name is chosen; the screen stays open.
            showToast("请选择物品类型");
        }
    }
}
