// Stand-in for MPAndroidChart's BarChart (not served here): only used as a type, in a cast of a
// view lookup.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.view.View;

/**
 * Draws nothing and has no chart methods, unlike MPAndroidChart's.
 */
public class BarChart extends View {
    public BarChart(Context context) {
        super(context);
    }
}
