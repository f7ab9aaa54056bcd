/*
 * Two unit systems, each holding the string resource id of its display label.
 */
package news.briefly.datalayer.entity;

import android.support.annotation.StringRes;

import com.gentech.betterme.R;

public enum MetricSystem {
    IMPERIAL(R.string.imperial),
    METRIC(R.string.metric);

    @StringRes
    public final int valueId;

    MetricSystem(int valueId) {
        this.valueId = valueId;
    }
}
