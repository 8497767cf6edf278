/*
 * Wraps one string in an ObservableField created once in the constructor; setJewel updates that
 * same field, so bound views see the change.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.ObservableField;

public class ObservableJewel {
    private ObservableField<String> jewel;

    public ObservableJewel(String jewel) {
        this.jewel = new ObservableField<>(jewel);
    }

    public ObservableField<String> getJewel() {
        return jewel;
    }

    public void setJewel(String jewel) {
        this.jewel.set(jewel);
    }
}
