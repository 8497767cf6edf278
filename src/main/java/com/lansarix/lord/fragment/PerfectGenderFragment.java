/*
 * Lets the user pick a gender on a titled screen and passes the choice to a listener. loadData
 * starts the selection from the sex argument, using 1 when it is 0, and keeps it in an observable
 * bound to the layout. The boy and girl rows set it to 1 or 2. The next button reports the current
 * value only when a listener has been set, and the avatar icon goes back.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.FragmentCompleteGenderBinding;

public class PerfectGenderFragment extends BaseDataBindingFragment<BasePresenter, FragmentCompleteGenderBinding>{

    private ObservableInt sexObservable;

    private String title;
    private int sex;
    private SexSelectListener listener;


    public static PerfectGenderFragment newInstance(String title, int sex) {
        Bundle args = new Bundle();
        args.putString("intentkey_title", title);
        args.putInt("intentkey_sex", sex);
        PerfectGenderFragment fragment = new PerfectGenderFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void loadData() {
        binding.titleText.setText(getTitle());
        if(getSex() == 0){
            sexObservable = new ObservableInt(1);
        } else{
            sexObservable = new ObservableInt(getSex());
        }

        binding.setGender(sexObservable);

        binding.nextStepText.setOnClickListener(view -> {
            if(listener != null){
                listener.onSexSelected(sexObservable.get());
            }
        });

        binding.avatarIcon.setOnClickListener(view -> activity.onBackPressed());

        binding.boyLayout.setOnClickListener(view -> sexObservable.set(1));
        binding.girlLayout.setOnClickListener(view -> sexObservable.set(2));
    }

    /**
     * 0 counts as unset, so the argument is read until a nonzero value is cached; an argument of 0
     * is read again on every call.
     */
    public int getSex() {
        if(sex == 0){
            sex = getArguments().getInt("intentkey_sex");
        }
        return sex;
    }

    /**
     * Same lazy pattern as getSex: an empty or null title is read again from the arguments.
     */
    public String getTitle() {
        if(TextUtils.isEmpty(title)){
            title = getArguments().getString("intentkey_title");
        }

        return title;
    }

    public void setListener(SexSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complete_gender;
    }

    public interface SexSelectListener {
        void onSexSelected(int sex);
    }
}
