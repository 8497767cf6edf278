/*
 * Reads the generated mapper's private table of layout keys and ids by reflection. For each
 * layout, it works out the binding class name, inflates the layout through DataBindingUtil, and
 * checks both the binding's type and every View field that class declares. Failures, with the
 * deepest cause of any exception, are collected for all layouts and reported in one assertion. A
 * new FragmentActivity is built whenever the previous layout left a fragment behind.
 */
package com.lansarix.lord.databinding;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout in the mapper's table inflates through DataBindingUtil into the binding class that the mapper names,
 * with each of its bound views in place.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMapperLayoutInflatesIntoItsBinding() throws Exception {
        Class<?> lookup = Class.forName("com.lansarix.lord.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        // Copied into a TreeMap so the layouts run, and failures are listed, in key order. The
        // cast is unchecked and rests on the table holding String keys and Integer ids.
        Map<String, Integer> layouts = new TreeMap<>((Map<String, Integer>) keys.get(null));
        FragmentActivity activity = null;
        List<String> failed = new ArrayList<>();
        for (Map.Entry<String, Integer> e : layouts.entrySet()) {
            // Strips the "layout/" prefix and the last two characters: "layout/activity_main_0"
            // gives "activity_main".
            String name = e.getKey().substring("layout/".length(), e.getKey().length() - 2);
            StringBuilder cls = new StringBuilder();
            for (String part : name.split("_")) {
                // Upper-cases the first letter of each underscore-separated part, so
                // "activity_main" becomes ActivityMain and the expected class is
                // ActivityMainBinding in this package.
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // A layout's <fragment> stays in its activity, so the next layout gets a fresh one.
            if (activity == null || !activity.getSupportFragmentManager().getFragments().isEmpty()) {
                // The theme is set on the new activity so that layouts using theme attributes can
                // resolve them when inflated from it.
                activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
                activity.setTheme(com.lansarix.lord.R.style.AppTheme);
            }
            LayoutInflater inflater = LayoutInflater.from(activity);
            try {
                // The layout is inflated with a throwaway FrameLayout as parent for its layout
                // params, without attaching to it. A null binding or one of another class counts
                // as a failure.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getValue(), new FrameLayout(activity), false);
                Class<?> expected = Class.forName("com.lansarix.lord.databinding." + cls + "Binding");
                if (binding == null || !expected.isInstance(binding)) {
                    failed.add(name + " -> " + binding);
                    continue;
                }
                for (Field view : expected.getFields()) {
                    // Only public View fields declared by the binding class itself are checked,
                    // not inherited ones. A null field means a bound view was not found in the
                    // inflated tree.
                    if (View.class.isAssignableFrom(view.getType()) && view.getDeclaringClass() == expected && view.get(binding) == null) {
                        failed.add(name + " -> no view for " + view.getName());
                    }
                }
            } catch (Throwable t) {
                // Inflation errors often come wrapped, so the chain is followed to its last cause,
                // which names the real problem.
                Throwable c = t;
                while (c.getCause() != null) {
                    c = c.getCause();
                }
                failed.add(name + " -> " + c);
            }
        }
        // The message gives the failure count, the layout total and one failure per line, so a
        // single run lists every broken layout.
        assertTrue(failed.size() + " of " + layouts.size() + ": " + String.join("\n", failed), failed.isEmpty());
    }
}
