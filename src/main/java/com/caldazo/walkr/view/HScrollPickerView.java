/*
 * Lays labels out in a horizontal LinearLayoutManager and lets a LinearSnapHelper settle scrolling
 * on one item. setSelectListener wires one listener both ways: an adapter pulls the item count and
 * labels from it, and a scroll listener reports the snapped item's position once scrolling stops.
 * A tap scrolls to its item and reports it straight away, so the settle that follows can report
 * the same index again.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal wheel of labels that snaps to one of them and reports the one it rests on.
 */
public class HScrollPickerView extends WRecyclerView {
    public interface OnSelectListener {
        int getItemCount();

        String getItemLabel(int index);

        void onSelected(int index);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();

    public HScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void setSelectListener(final OnSelectListener listener) {
        setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView label = new com.caldazo.walkr.theme.ThemeTextView(parent.getContext(), null);
                // Each label is 96 dp wide converted to pixels, e.g. 192 px at density 2.0, and
                // fills the picker's height.
                label.setLayoutParams(new ViewGroup.LayoutParams((int) (96 * getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.MATCH_PARENT));
                label.setGravity(Gravity.CENTER);
                label.setTextSize(20f);
                // ViewHolder is abstract, so an empty anonymous subclass is needed.
                return new ViewHolder(label) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(listener.getItemLabel(position));
                holder.itemView.setOnClickListener(v -> {
                    smoothScrollToPosition(position);
                    listener.onSelected(position);
                });
            }

            @Override
            public int getItemCount() {
                return listener.getItemCount();
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // findSnapView gives null when no child is laid out, e.g. for an empty list, and
                // then nothing is reported.
                View resting = snapHelper.findSnapView(getLayoutManager());
                // Only the idle state reports, so items passed while dragging or settling are
                // never sent.
                if (newState == SCROLL_STATE_IDLE && resting != null) {
                    listener.onSelected(getChildAdapterPosition(resting));
                }
            }
        });
    }
}
