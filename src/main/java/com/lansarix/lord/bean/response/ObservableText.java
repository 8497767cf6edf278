package com.lansarix.lord.bean.response;

import androidx.databinding.ObservableField;

/**
 * Wraps one string in an ObservableField. setText swaps in a new field instance, which getText
 * then returns.
 */
public class ObservableText {

    private ObservableField<String> text;

    public ObservableText(String text) {
        this.text = new ObservableField<>(text);
    }

    public ObservableField<String> getText() {
        return text;
    }

    public void setText(String text) {
        this.text =  new ObservableField<>(text);
    }
}
