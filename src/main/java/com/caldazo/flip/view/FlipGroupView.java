/*
 * A flip-clock digit card with four digit icons on upper and lower halves, framed by a card, a
 * divider and two side bars that act as a mask. updateLayoutSizes sizes everything from
 * ClockLayout measurements for landscape or portrait. updateColors tints the icons and backgrounds
 * from the current ClockBean. flipToText changes the digit in two rotations, each taking half of
 * flipDuration. The mask is shown unless the "key_show_mask" preference is off in portrait;
 * without it, digits change at once and the back icons and mask parts are hidden.
 */
package com.caldazo.flip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import app.flip.ui.FlipNumberUpdater;
import app.clock.ClockRegistry;
import app.layout2.ClockLayout;
import app.clock2.ClockBean;
import app.util.FlipPreferences;

import com.caldazo.flip.R;
import com.caldazo.walkr.theme.ThemeCardLayout;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRelativeLayout;

import theme.ThemeListener;
import theme.ThemeManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class FlipGroupView extends FrameLayout implements ThemeListener {
    public static final int MODE_NONE = 0;
    /**
     * Landscape always shows the mask; a change only takes effect on the next updateLayoutSizes or
     * updateColors call.
     */
    private boolean landscape;
    /**
     * Ordered front upper, front lower, back upper, back lower, which is how flipToText and the
     * flip lambda read indexes 0 to 3.
     */
    private ArrayList numberIcons = new ArrayList();
    private ArrayList backgroundLayouts = new ArrayList();
    /**
     * Indexes 0 and 1 are the upper and lower halves that rotate during a flip; all four are
     * resized in updateLayoutSizes.
     */
    private ArrayList halfViews = new ArrayList();
    private View leftBar = null;
    private View rightBar = null;
    private ThemeCardLayout card = null;
    private View divider = null;
    private View container = null;
    /**
     * Total flip time in milliseconds; each half rotation gets half of it, so 300 ms each by
     * default.
     */
    private long flipDuration = 600;

    /**
     * True only when the show-mask preference, which defaults to true, is off and the view is in
     * portrait.
     */
    private final boolean isMaskHidden() {
        return !FlipPreferences.getBoolean("key_show_mask", true) && !this.landscape;
    }

    /**
     * Derives the half-view size, icon size and divider thickness, then applies mask visibility.
     * Landscape example with cell height 200 and cell width 100: half-view height 100, icon width
     * 100, icon height 175 / 2 = 87, divider 10, so the side bars become 15 wide and 60 tall.
     */
    public final void updateLayoutSizes() {
        int c;
        int c2;
        int c3;
        int c4;
        int c5;
        if (this.landscape) {
            float cellHeight = ClockLayout.getCellHeight();
            float f = 2;
            c4 = (int) (cellHeight / f);
            c = (int) ClockLayout.getLineHeight();
            c5 = (int) ((ClockLayout.getCellWidth() * 1.75f) / f);
            c2 = (int) ClockLayout.getCellWidth();
            c3 = (int) (ClockLayout.getCellHeight() * 0.05f);
        } else {
            float clockHeight = ClockLayout.getClockHeight(getContext());
            float f1 = 2;
            c4 = (int) (clockHeight / f1);
            c = (int) ClockLayout.getOverallHeight(getContext());
            c5 = (int) ((ClockLayout.getAvailableSize(getContext()) * 1.75f) / f1);
            c2 = (int) ClockLayout.getAvailableSize(getContext());
            // The portrait divider is 2.5% of the clock height, half the landscape share of the
            // cell height.
            c3 = (int) (ClockLayout.getClockHeight(getContext()) * 0.025f);
        }
        ThemeIcon themeIcon = (ThemeIcon) this.numberIcons.get(2);
        ThemeIcon themeIcon2 = (ThemeIcon) this.numberIcons.get(3);
        // Without the mask only the front icons stay shown; the back icons become INVISIBLE and
        // keep their layout space, while the card, divider and bars become GONE.
        if (isMaskHidden()) {
            themeIcon.setVisibility(View.INVISIBLE);
            themeIcon2.setVisibility(View.INVISIBLE);
            this.card.setVisibility(View.GONE);
            this.divider.setVisibility(View.GONE);
            this.leftBar.setVisibility(View.GONE);
            this.rightBar.setVisibility(View.GONE);
            this.container.setPadding(0, 0, 0, 0);
        } else {
            themeIcon.setVisibility(View.VISIBLE);
            themeIcon2.setVisibility(View.VISIBLE);
            this.card.setVisibility(View.VISIBLE);
            this.divider.setVisibility(View.VISIBLE);
            this.leftBar.setVisibility(View.VISIBLE);
            this.rightBar.setVisibility(View.VISIBLE);
            // The card corner offset is a quarter of the half-view width, for example 400 gives
            // 100.
            this.card.setCornerOffset(c / 4);
            // The same margin is used as padding on all four sides and as the card border width.
            int marginSmall = this.landscape ? (int) ClockLayout.getMarginSmall() : (int) ClockLayout.getMaskPadding();
            this.container.setPadding(marginSmall, marginSmall, marginSmall, marginSmall);
            this.card.setBorderWidth(marginSmall);
            ViewGroup.LayoutParams layoutParams = this.divider.getLayoutParams();
            layoutParams.height = c3;
            this.divider.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams2 = this.leftBar.getLayoutParams();
            // The bars are 1.5 by 6 divider thicknesses, and the right bar copies the left bar's
            // size.
            layoutParams2.width = (int) (c3 * 1.5);
            layoutParams2.height = c3 * 6;
            this.leftBar.setLayoutParams(layoutParams2);
            ViewGroup.LayoutParams layoutParams3 = this.rightBar.getLayoutParams();
            layoutParams3.width = layoutParams2.width;
            layoutParams3.height = layoutParams2.height;
            this.rightBar.setLayoutParams(layoutParams3);
        }
        // Every digit icon gets the same size, whatever its visibility.
        Iterator it = this.numberIcons.iterator();
        while (it.hasNext()) {
            ThemeIcon themeIcon3 = (ThemeIcon) it.next();
            ViewGroup.LayoutParams layoutParams4 = themeIcon3.getLayoutParams();
            layoutParams4.width = c2;
            layoutParams4.height = c5;
            themeIcon3.setLayoutParams(layoutParams4);
        }
        for (View view : (ArrayList<View>) this.halfViews) {
            ViewGroup.LayoutParams layoutParams5 = view.getLayoutParams();
            layoutParams5.width = c;
            layoutParams5.height = c4;
            view.setLayoutParams(layoutParams5);
        }
    }

    public final void flipToText(final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        final ThemeIcon themeIcon = (ThemeIcon) this.numberIcons.get(0);
        final ThemeIcon themeIcon2 = (ThemeIcon) this.numberIcons.get(1);
        final ThemeIcon themeIcon3 = (ThemeIcon) this.numberIcons.get(2);
        final ThemeIcon themeIcon4 = (ThemeIcon) this.numberIcons.get(3);
        final View view = (View) this.halfViews.get(0);
        final View view2 = (View) this.halfViews.get(1);
        // The back upper icon is set to the new digit in both branches before anything else
        // happens, so a repeat call with the same text returns here, even while a flip is still
        // running.
        if (themeIcon3.getResourceId() == ClockRegistry.getAltDigitResId(text)) {
            return;
        }
        if (isMaskHidden()) {
            // With the mask hidden the digit changes at once, with no rotation.
            themeIcon.setResourceId(ClockRegistry.getAltDigitResId(text));
            themeIcon2.setResourceId(ClockRegistry.getDigitResId(text));
            // The back upper icon keeps the shown digit too, for the check above.
            themeIcon3.setResourceId(ClockRegistry.getAltDigitResId(text));
            return;
        }
        view.clearAnimation();
        view2.clearAnimation();
        themeIcon3.setResourceId(ClockRegistry.getAltDigitResId(text));
        // The upper half turns about its bottom edge. The lower half's pivot is set from the upper
        // half's top, and both pivots use the upper half's horizontal centre, for example left 0
        // and right 200 give 200 - 100 = 100.
        view.setPivotY(view.getBottom());
        view2.setPivotY(view.getTop());
        view.setPivotX(view.getRight() - ((view.getRight() - view.getLeft()) / 2));
        view2.setPivotX(view.getRight() - ((view.getRight() - view.getLeft()) / 2));
        // The upper half folds away first; the lower half is flipped in when it ends.
        view.animate().setDuration(this.flipDuration / 2).rotationX(-90.0f).setInterpolator(new AccelerateInterpolator()).withEndAction(new Runnable() {
            @Override
            public final void run() {
                runFlipAnimation$lambda(themeIcon, themeIcon3, view, view2, themeIcon2, text, FlipGroupView.this, themeIcon4);
            }
        }).start();
    }

    /**
     * Runs when the upper half reaches -90 degrees and is edge-on. The front upper icon takes the
     * new digit from the back upper icon and the upper half returns to 0. The lower half is turned
     * to 90 degrees, given the new lower digit, and rotated back to 0 with deceleration over the
     * second half of flipDuration. FlipNumberUpdater then runs with the back and front lower
     * icons.
     */
    public static void runFlipAnimation$lambda(ThemeIcon frontUpperNum, ThemeIcon backUpperNum, View frontUpper, View frontLower, ThemeIcon frontLowerNum, String text, FlipGroupView this$0, ThemeIcon backLowerNum) {
        Intrinsics.checkNotNullParameter(frontUpperNum, "$frontUpperNum");
        Intrinsics.checkNotNullParameter(backUpperNum, "$backUpperNum");
        Intrinsics.checkNotNullParameter(frontUpper, "$frontUpper");
        Intrinsics.checkNotNullParameter(frontLower, "$frontLower");
        Intrinsics.checkNotNullParameter(frontLowerNum, "$frontLowerNum");
        Intrinsics.checkNotNullParameter(text, "$text");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(backLowerNum, "$backLowerNum");
        frontUpperNum.setResourceId(backUpperNum.getResourceId());
        frontUpper.setRotationX(0.0f);
        frontLower.setRotationX(90.0f);
        frontLowerNum.setResourceId(ClockRegistry.getDigitResId(text));
        frontLower.animate().setDuration(this$0.flipDuration / 2).rotationX(0.0f).setInterpolator(new DecelerateInterpolator()).withEndAction(new FlipNumberUpdater(backLowerNum, frontLowerNum)).start();
    }

    /**
     * Only stores the flag; nothing is resized or recoloured until updateLayoutSizes and
     * updateColors run.
     */
    public final void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    /**
     * Without the mask, icons use the flat font colour and backgrounds are transparent. Otherwise
     * icons use the regular font colour and backgrounds get a fixed base colour with colour index
     * 0. The card stroke takes the shadow colour in both cases.
     */
    public final void updateColors() {
        ClockBean currentClockBean = ClockRegistry.getCurrentClockBean();
        Iterator it = this.numberIcons.iterator();
        while (it.hasNext()) {
            ThemeIcon themeIcon = (ThemeIcon) it.next();
            themeIcon.setCustomColor(isMaskHidden() ? currentClockBean.getFontFlatColor() : currentClockBean.getFontColor());
        }
        Iterator it2 = this.backgroundLayouts.iterator();
        while (it2.hasNext()) {
            ThemeRelativeLayout themeRelativeLayout = (ThemeRelativeLayout) it2.next();
            if (isMaskHidden()) {
                themeRelativeLayout.setBaseColor(getResources().getColor(R.color.transparent));
            } else {
                themeRelativeLayout.setBaseColor(-1024);
                themeRelativeLayout.setColorIndex(0);
            }
        }
        this.card.setStrokeColor(currentClockBean.getShadowColor());
    }

    /**
     * A theme change refreshes only the card stroke; digit and background colours wait for
     * updateColors.
     */
    @Override
    public final void applyTheme() {
        this.card.setStrokeColor(ClockRegistry.getCurrentClockBean().getShadowColor());
    }

    /**
     * Registers with ThemeManager, inflates the layout, then fills the three lists in id order 1
     * to 4, which fixes the index roles used elsewhere. Only the single views are null-checked,
     * yet the sizing and colouring at the end read every list entry.
     */
    public FlipGroupView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        ThemeManager.addListener(this);
        View.inflate(getContext(), R.layout.flip_view, this);
        this.numberIcons.add(findViewById(R.id.num_icon1));
        this.numberIcons.add(findViewById(R.id.num_icon2));
        this.numberIcons.add(findViewById(R.id.num_icon3));
        this.numberIcons.add(findViewById(R.id.num_icon4));
        this.backgroundLayouts.add(findViewById(R.id.num_back1));
        this.backgroundLayouts.add(findViewById(R.id.num_back2));
        this.backgroundLayouts.add(findViewById(R.id.num_back3));
        this.backgroundLayouts.add(findViewById(R.id.num_back4));
        this.halfViews.add(findViewById(R.id.num_half1));
        this.halfViews.add(findViewById(R.id.num_half2));
        this.halfViews.add(findViewById(R.id.num_half3));
        this.halfViews.add(findViewById(R.id.num_half4));
        View findViewById = findViewById(R.id.bar_left);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.leftBar = findViewById;
        View findViewById2 = findViewById(R.id.bar_right);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.rightBar = findViewById2;
        View findViewById3 = findViewById(R.id.num_card);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.card = (ThemeCardLayout) findViewById3;
        View findViewById4 = findViewById(R.id.num_divider);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.divider = findViewById4;
        View findViewById5 = findViewById(R.id.number_container);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.container = findViewById5;
        updateLayoutSizes();
        updateColors();
    }
}
