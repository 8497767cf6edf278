/*
 * Shows one day of a sign-in reward row: the constructor inflates the day layout with data
 * binding, and setSignDay pushes the reward and the signed flag into it.
 */
package com.lansarix.lord.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.SignInfo;
import com.lansarix.lord.databinding.LayoutDaySignBinding;

public class DaySignView extends RelativeLayout
{
    private LayoutDaySignBinding binding;

    public DaySignView(Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_day_sign, this, true);
    }


    public void setSignDay(SignInfo.SignDaysReward signDays, boolean signed)
    {
        if (null != binding)
        {
            binding.setSignDaysReward(signDays);
            binding.setSigned(signed);
            // Executing the pending bindings applies both values now instead of on the next frame.
            binding.executePendingBindings();
        }
    }
}
