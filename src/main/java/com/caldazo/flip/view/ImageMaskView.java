/*
 * Lays out image overlays as child ImageViews, one per ImageMaskBean in array order, each sized
 * and aligned by the bean's width, height and direction. setImageItems rebuilds the children on
 * every call, and dispatchDraw draws them between a canvas save and restore.
 */
package com.caldazo.flip.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.clock2.ImageMaskBean;

import kotlin.jvm.internal.Intrinsics;

public final class ImageMaskView extends RelativeLayout {
    /**
     * Multiplier for explicit bean sizes; set to 1 here and not changed in this class.
     */
    private float scale;

    public ImageMaskView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.scale = 1.0f;
        new RectF();
        new Path();
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    public final void setImageItems(ImageMaskBean[] items) {
        RelativeLayout.LayoutParams layoutParams;
        // Old images are removed first, so a null array leaves the view empty.
        removeAllViews();
        if (items == null) {
            return;
        }
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.orientation = 2;
        getContext().createConfigurationContext(configuration).getResources();
        for (ImageMaskBean imageMaskBean : items) {
            ImageView imageView2 = new ImageView(getContext());
            imageView2.setAdjustViewBounds(true);
            imageView2.setImageResource(imageMaskBean.getResId());
            // WRAP_CONTENT and MATCH_PARENT pass through unscaled with centre crop; explicit sizes
            // are scaled, for example 120 by 80 with scale 1 stays 120 by 80.
            if (imageMaskBean.getWidth() == ViewGroup.LayoutParams.WRAP_CONTENT || imageMaskBean.getWidth() == ViewGroup.LayoutParams.MATCH_PARENT) {
                imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                layoutParams = new RelativeLayout.LayoutParams(imageMaskBean.getWidth(), imageMaskBean.getHeight());
            } else {
                layoutParams = new RelativeLayout.LayoutParams((int) (imageMaskBean.getWidth() * this.scale), (int) (imageMaskBean.getHeight() * this.scale));
            }
            // Some directions combine two alignment rules by falling through.
            switch (imageMaskBean.getDirection()) {
                // TOP_LEFT, or any direction not listed, gets no rule and sits top-left.
                case BOTTOM_RIGHT:
                    // BOTTOM_RIGHT gets bottom plus the right rule from the TOP_RIGHT case;
                    // TOP_RIGHT gets only right.
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                case TOP_RIGHT:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
                case BOTTOM:
                    // BOTTOM gets bottom plus horizontal centring; TOP gets only the centring, at
                    // the top edge.
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                case TOP:
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    break;
                case BOTTOM_LEFT:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    break;
                case RIGHT:
                    // RIGHT gets right plus vertical centring; LEFT gets only vertical centring,
                    // at the left edge.
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                case LEFT:
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    break;
                case CENTER:
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    break;
                default:
                    break;
            }
            // Children are added in array order, so later images draw over earlier ones where they
            // overlap.
            addView(imageView2, layoutParams);
        }
    }

    @Override
    protected final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // restoreToCount runs in finally, so the canvas is restored even if drawing a child
        // throws.
        int saveCount = canvas.save();
        try {
            super.dispatchDraw(canvas);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }
}
