package com.lansarix.common.utils;

//SKEL
public class PasswordUtils {
}
