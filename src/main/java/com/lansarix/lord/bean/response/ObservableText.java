package com.lansarix.lord.bean.response;

import androidx.databinding.ObservableField;

/**
 * Wraps one string in an ObservableField. setText updates the value held by the field instance
 * that getText returns.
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
        this.text.set(text);
    }
}
