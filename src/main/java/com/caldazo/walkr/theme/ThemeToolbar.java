/*
 * A toolbar that inflates its layout resource into itself, wires the settings view to a
 * ToolbarClickListener and hides the add, delete and select-all views.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.caldazo.walkr.R;

import theme.ToolbarClickListener;

public final class ThemeToolbar extends RelativeLayout {

    public static final int DEFAULT_INDEX = 0;

    /**
     * With attachToRoot true, the inflated views become children of this layout, so findViewById
     * finds them.
     */
    public ThemeToolbar(Context context, AttributeSet attrs) { super(context, attrs); LayoutInflater.from(context).inflate(2131427418, this, true); this.findViewById(R.id.now7_settings).setOnClickListener(new ToolbarClickListener()); this.findViewById(R.id.now7_add).setVisibility(GONE); this.findViewById(R.id.now7_delete).setVisibility(GONE); this.findViewById(R.id.now7_select_all).setVisibility(GONE); }
}
