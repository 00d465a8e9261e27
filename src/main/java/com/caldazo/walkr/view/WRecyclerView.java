/*
 * Forwards the two inflation constructors to RecyclerView and adds nothing else; HScrollPickerView
 * extends it.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class WRecyclerView extends RecyclerView {
    public WRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
