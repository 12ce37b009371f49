// Stand-in for com.warkiz IndicatorSeekBar (not served here): the value passed to OnSeekChangeListener.onSeeking.
package com.warkiz.widget;

/**
 * Holds only progress here; the library's SeekParams also carries fromUser.
 */
public class SeekParams {
    public final int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
