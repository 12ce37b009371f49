// Stand-in for com.warkiz IndicatorSeekBar (not served here): a SeekBar between min and max with an indicator
// above it showing the value, made through the builder the app calls.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class IndicatorSeekBar extends LinearLayout {
    private final SeekBar seekBar;
    private final TextView indicator;
    private int min;
    private OnSeekChangeListener listener;

    IndicatorSeekBar(Context context) {
        super(context);
        setOrientation(VERTICAL);
        indicator = new TextView(context);
        indicator.setGravity(Gravity.CENTER);
        indicator.setTextColor(Color.WHITE);
        seekBar = new SeekBar(context);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(indicator, indicatorParams);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                indicator.setText(String.valueOf(getProgress()));
                if (listener != null) listener.onSeeking(new SeekParams(getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public int getProgress() {
        return min + seekBar.getProgress();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public static class Builder {
        private final IndicatorSeekBar bar;
        private float min;
        private float max = 100;
        private float progress;

        Builder(Context context) {
            // The view is made once here, so each build() of one builder returns that same view,
            // whereas the library's build makes a new one.
            bar = new IndicatorSeekBar(context);
        }

        public Builder min(float min) {
            this.min = min;
            return this;
        }

        public Builder max(float max) {
            this.max = max;
            return this;
        }

        public Builder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public Builder thumbColor(int color) {
            bar.seekBar.setThumbTintList(ColorStateList.valueOf(color));
            return this;
        }

        public Builder indicatorColor(int color) {
            bar.indicator.setBackgroundColor(color);
            return this;
        }

        public Builder trackProgressColor(int color) {
            bar.seekBar.setProgressTintList(ColorStateList.valueOf(color));
            return this;
        }

        public IndicatorSeekBar build() {
            // Bounds and start value are rounded to whole numbers (min 0.5 becomes 1), whereas the
            // library keeps float values and offers float progress.
            bar.min = Math.round(min);
            bar.seekBar.setMax(Math.round(max) - bar.min);
            bar.seekBar.setProgress(Math.round(progress) - bar.min);
            bar.indicator.setText(String.valueOf(bar.getProgress()));
            return bar;
        }
    }
}
