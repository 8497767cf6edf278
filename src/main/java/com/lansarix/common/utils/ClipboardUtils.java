package com.lansarix.common.utils;

//SKEL
public class ClipboardUtils {
}
