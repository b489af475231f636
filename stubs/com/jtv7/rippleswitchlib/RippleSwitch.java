/** Stand-in for the RippleSwitch library's switch view: a two-state view toggled by a click, with a solid colour per state. */
package com.jtv7.rippleswitchlib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class RippleSwitch extends View {
    private static final int OFF_COLOR = Color.parseColor("#9E9E9E");
    private static final int ON_COLOR = Color.parseColor("#2E7D32");

    private boolean checked;
    private OnCheckedChangeListener listener;

    public RippleSwitch(Context context) {
        this(context, null);
    }

    public RippleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(OFF_COLOR);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    private void toggle() {
        checked = !checked;
        setBackgroundColor(checked ? ON_COLOR : OFF_COLOR);
        if (listener != null) {
            listener.onCheckChanged(checked);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckChanged(boolean checked);
    }
}
