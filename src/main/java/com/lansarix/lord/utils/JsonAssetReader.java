/*
 * Loads an asset file as UTF-8 text into one string, or an empty string when it cannot be opened.
 */
package com.lansarix.lord.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads a JSON file from assets into a string; empty on failure.
 */
public class JsonAssetReader {

    public String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        // Lines are joined without their line breaks, which JSON does not need; if reading fails
        // partway, the lines read so far are returned.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) sb.append(line);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
