/*
 * Carries an article's text and image as public serializable fields, which toString joins with a
 * double comma.
 */
package com.lansarix.lord.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class Article implements Serializable {

    public String text;//文字简介
    public String image;//图片

    @Override
    @NonNull
    public String toString() {
        return text + ",," + image;
    }
}
