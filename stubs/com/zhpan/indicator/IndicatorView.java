// Stand-in for com.zhpan IndicatorView (not served here): the page-indicator view that fragment_new_radio holds;
// the app's code calls none of its members, so it is a plain view inflatable from XML.
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
