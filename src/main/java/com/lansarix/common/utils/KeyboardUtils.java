package com.lansarix.common.utils;

//SKEL
public class KeyboardUtils {
    public interface OnKeyboardListener {}
}
