// Stand-in for the support library's ActivityOptionsCompat (com.android.support:support-compat, not served by Maven
// Central), which the served ARouter 1.5.2's Postcard carries for a route's activity options.
package android.support.v4.app;

import android.app.ActivityOptions;
import android.os.Bundle;

public class ActivityOptionsCompat {
    private final ActivityOptions options;

    public ActivityOptionsCompat(ActivityOptions options) {
        this.options = options;
    }

    public Bundle toBundle() {
        return options == null ? null : options.toBundle();
    }
}
