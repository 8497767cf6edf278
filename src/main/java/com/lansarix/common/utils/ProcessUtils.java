/*
 * Reads a process name from /proc/<pid>/cmdline and returns null when the file cannot be read or
 * is empty.
 */
package com.lansarix.common.utils;

import java.io.BufferedReader;
import java.io.FileReader;

public class ProcessUtils {

    /**
     * 由/proc/pid/cmdline读取进程名，失败返回null
     */
    public static String getProcessName(int pid) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String name = reader.readLine();
            if (name != null) {
                // cmdline separates arguments with NUL characters, so the text before the first
                // NUL is the process name alone.
                int end = name.indexOf('\0');
                return (end >= 0 ? name.substring(0, end) : name).trim();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
