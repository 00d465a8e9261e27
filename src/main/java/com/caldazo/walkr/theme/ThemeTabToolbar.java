/*
 * A relative layout holding two empty FrameLayout containers, each centred vertically with a side
 * margin read from dimension resources. It registers for theme changes, but applyTheme does
 * nothing.
 */
package com.caldazo.walkr.theme;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import theme.ThemeManager;
import theme.ThemeListener;

public final class ThemeTabToolbar extends RelativeLayout implements ThemeListener {

    /**
     * Despite its name, this one is aligned to the parent's right edge.
     */
    private final FrameLayout leftContainer;
    /**
     * Carries no horizontal rule, so RelativeLayout places it at the left.
     */
    private final FrameLayout rightContainer;

    /**
     * Margins are read from resources once, here, and are not updated later.
     */
    public ThemeTabToolbar(Context context, AttributeSet attrs) { super(context, attrs); this.leftContainer = new FrameLayout(this.getContext()); new SparseArray<>(); new AnimatorSet();
        // leftContainer sits at the right edge with a right margin, rightContainer at the left with
        // a left margin, both centred vertically.
        this.rightContainer = new FrameLayout(this.getContext()); ThemeManager.addListener(this); RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT); layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT); layoutParams.addRule(RelativeLayout.CENTER_VERTICAL); layoutParams.rightMargin = context.getResources().getDimensionPixelOffset(2131100032); this.addView(this.leftContainer, layoutParams); RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT); layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL); layoutParams2.leftMargin = context.getResources().getDimensionPixelOffset(2131100029); this.addView(this.rightContainer, layoutParams2); }

    /**
     * Theme changes have no visible effect on this toolbar.
     */
    @Override
    public final void applyTheme() { }
}
