/*
 * Adapts TimePickerActivity's option list to the picker. The count and labels are read from
 * getTimeOptions on every call, so the picker follows the list as it stands, and each picked index
 * is handed back through setSelectedIndex.
 */
package com.caldazo.sound.activity;

import com.caldazo.walkr.view.HScrollPickerView;

/**
 * Feeds the picker the screen's time options and tells the screen which one is picked.
 */
final class TimeWheelListener implements HScrollPickerView.OnSelectListener {
    private final TimePickerActivity activity;

    TimeWheelListener(TimePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return TimePickerActivity.getTimeOptions(activity).size();
    }

    @Override
    public String getItemLabel(int index) {
        return ((TimeOption) TimePickerActivity.getTimeOptions(activity).get(index)).getLabel();
    }

    @Override
    public void onSelected(int index) {
        TimePickerActivity.setSelectedIndex(activity, index);
    }
}
