/*
 * Renders a flip-clock home-screen widget into RemoteViews, sizing it from the widget's reported
 * minimum dimensions. Both update callbacks redraw every instance of the concrete provider through
 * drawWidget. drawWidget reads four display preferences, derives a per-digit cell width, builds a
 * rounded mask bitmap and a rounded background bitmap, and binary-searches a digit text size.
 * Subclasses supply colors through getColorTheme and may paint extra content through drawOverlay
 * on each redraw. The finished views, including a click intent that opens HomeActivity, replace
 * the widget's previous views in one update.
 */
package app.widget.clock;

import app.util.FlipPreferences;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.caldazo.flip.R;
import com.caldazo.flip.activity.HomeActivity;

import kotlin.math.MathKt;

import app.listener.DimensionPixels;

import app.clock2.ClockBean;

public abstract class ClockWidgetProvider extends AppWidgetProvider {

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, this.getClass()));
        for (int widgetId : widgetIds) {
            this.drawWidget(context, widgetId);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, this.getClass()));
        for (int widgetId : widgetIds) {
            this.drawWidget(context, widgetId);
        }
    }

    /**
     * Hook for subclasses that is empty by default. It receives the background canvas already
     * clipped to rounded corners, with resources resolved for landscape orientation.
     */
    public void drawOverlay(Resources resources, Canvas canvas) {
    }

    /**
     * The option is stored in dp and reads as 0 when absent. DimensionPixels.toPixels converts it
     * using the dip unit.
     */
    private static int getMinWidth(Context context, int widgetId) {
        Bundle options = AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetId);
        return DimensionPixels.toPixels(TypedValue.COMPLEX_UNIT_DIP, options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0));
    }

    private static int getMinHeight(Context context, int widgetId) {
        Bundle options = AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetId);
        return DimensionPixels.toPixels(TypedValue.COMPLEX_UNIT_DIP, options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0));
    }

    /**
     * Splits the minimum width into equal digit cells after removing 30 dp of padding on each
     * side. With seconds there are three cells and two 16 dp margins; without, two cells and one
     * margin. At density 2 with a 600 px width, that gives (600 − 120 − 64) / 3 = 138 px or (600 −
     * 120 − 32) / 2 = 224 px, using integer division. Very narrow widgets give zero or negative
     * results.
     */
    private static int calcCellWidth(Context context, int widgetId) {
        boolean showSecond = FlipPreferences.getBoolean("key_widget_show_second", true);
        int minWidth = getMinWidth(context, widgetId);

        if (showSecond) {
            int paddingPx = MathKt.roundToInt(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, Resources.getSystem().getDisplayMetrics())
            );
            int marginPx = MathKt.roundToInt(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, Resources.getSystem().getDisplayMetrics())
            );
            return (minWidth - (paddingPx * 2) - (marginPx * 2)) / 3;
        } else {
            int paddingPx = MathKt.roundToInt(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, Resources.getSystem().getDisplayMetrics())
            );
            int marginPx = MathKt.roundToInt(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, Resources.getSystem().getDisplayMetrics())
            );
            return (minWidth - (paddingPx * 2) - marginPx) / 2;
        }
    }

    public final void drawWidget(Context context, int appWidgetId) {
        // Nothing is drawn until both minimum dimensions read as positive pixels.
        if (getMinHeight(context, appWidgetId) > 0 && getMinWidth(context, appWidgetId) > 0) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_clock);
            boolean showSecond = FlipPreferences.getBoolean("key_widget_show_second", true);
            boolean showDate = FlipPreferences.getBoolean("key_widget_show_date", false);
            boolean showWeek = FlipPreferences.getBoolean("key_widget_show_week", false);
            boolean showMask = FlipPreferences.getBoolean("key_widget_show_mask", true);
            // Visibility 0 is VISIBLE and 4 is INVISIBLE. The seconds separator uses GONE, so its
            // space collapses, while a hidden date or week keeps its space.
            if (showSecond) {
                views.setViewVisibility(R.id.widget_clock_separator_second, 0);
            } else {
                views.setViewVisibility(R.id.widget_clock_separator_second, View.GONE);
            }

            if (!showDate) {
                views.setViewVisibility(R.id.widget_clock_date, 4);
            } else {
                views.setViewVisibility(R.id.widget_clock_date, 0);
            }

            if (!showWeek) {
                views.setViewVisibility(R.id.widget_clock_week, 4);
            } else {
                views.setViewVisibility(R.id.widget_clock_week, 0);
            }

            if (showMask) {
                // A widget narrower than its paddings and margins still gets a one-pixel mask.
                int minWidth = Math.max(1, calcCellWidth(context, appWidgetId));
                // With seconds the corner radius is a fifth of the side, otherwise a sixth: a 138
                // px cell gives 27 px, and a 224 px cell gives 37 px.
                int cornerRadius = showSecond ? minWidth / 5 : minWidth / 6;
                // The hour, minute and second masks all share one square bitmap.
                Bitmap bitmap = Bitmap.createBitmap(minWidth, minWidth, Bitmap.Config.ARGB_8888);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

                paint.setColor(this.getColorTheme().getMaskColor());
                Canvas canvas = new Canvas(bitmap);
                float radius = (float) cornerRadius;
                canvas.drawRoundRect(new RectF(0.0f, 0.0f, minWidth, minWidth), radius, radius, paint);
                views.setImageViewBitmap(R.id.widget_clock_mask_h, bitmap);
                views.setImageViewBitmap(R.id.widget_clock_mask_m, bitmap);
                views.setImageViewBitmap(R.id.widget_clock_mask_s, bitmap);
                views.setViewVisibility(R.id.widget_clock_mask_h, View.VISIBLE);
                views.setViewVisibility(R.id.widget_clock_mask_m, View.VISIBLE);
                views.setViewVisibility(R.id.widget_clock_mask_s, View.VISIBLE);
                views.setViewVisibility(R.id.widget_clock_top_m, View.VISIBLE);
                views.setViewVisibility(R.id.widget_clock_top_s, View.VISIBLE);
                views.setViewVisibility(R.id.widget_clock_top_h, View.VISIBLE);
            } else {
                views.setViewVisibility(R.id.widget_clock_mask_h, 4);
                views.setViewVisibility(R.id.widget_clock_mask_m, 4);
                views.setViewVisibility(R.id.widget_clock_mask_s, 4);
                views.setViewVisibility(R.id.widget_clock_top_m, 4);
                views.setViewVisibility(R.id.widget_clock_top_s, 4);
                views.setViewVisibility(R.id.widget_clock_top_h, 4);
            }

            int backgroundColor = this.getColorTheme().getBackgroundColor();
            int fontColor;
            // Reads the mask preference again with the same key and default as showMask. Masked
            // digits use the regular font color and unmasked ones the flat color.
            if (FlipPreferences.getBoolean("key_widget_show_mask", true)) {
                fontColor = this.getColorTheme().getFontColor();
            } else {
                fontColor = this.getColorTheme().getFontFlatColor();
            }

            // Recomputed here without the one-pixel floor applied for the mask.
            int cellWidth = calcCellWidth(context, appWidgetId);
            float minSizeDp = 20;
            // The digits must leave 20 dp of the cell free, so at density 2 a 138 px cell allows
            // 98 px for "00".
            int maxTextWidth = cellWidth - MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, minSizeDp, Resources.getSystem().getDisplayMetrics()));
            Paint textPaint = new Paint();
            // lowSize only moves to sizes that fit and highSize only to sizes that do not. The
            // starting 20 dp is never measured, so if nothing fits the result stays at 20 dp. At
            // density 2 the 40–240 px range converges in about eight halvings.
            int lowSize = DimensionPixels.toPixels(TypedValue.COMPLEX_UNIT_DIP, minSizeDp);
            int highSize = DimensionPixels.toPixels(TypedValue.COMPLEX_UNIT_DIP, 120);

            // Binary search for the largest text size at which "00" still fits into the cell
            while (highSize - lowSize > 1) {
                int middlePixel = (lowSize + highSize) / 2;
                textPaint.setTextSize((float) middlePixel);
                if (textPaint.measureText("00") <= maxTextWidth) {
                    lowSize = middlePixel;
                } else {
                    highSize = middlePixel;
                }
            }

            float textSize = lowSize;

            views.setInt(R.id.widget_clock_top_m, "setBackgroundColor", backgroundColor);
            views.setInt(R.id.widget_clock_top_s, "setBackgroundColor", backgroundColor);
            views.setInt(R.id.widget_clock_top_h, "setBackgroundColor", backgroundColor);
            views.setTextColor(R.id.widget_clock_value_h, fontColor);
            views.setTextColor(R.id.widget_clock_value_m, fontColor);
            views.setTextColor(R.id.widget_clock_value_s, fontColor);
            views.setTextColor(R.id.widget_clock_date, fontColor);
            views.setTextColor(R.id.widget_clock_week, fontColor);

            int widgetWidth = getMinWidth(context, appWidgetId);
            int widgetHeight;
            // With seconds the height is capped at half the width; without, at one cell plus 30 dp
            // of padding on both sides. At density 2 a 600 × 400 px widget gives 300 px, or 224 +
            // 120 = 344 px.
            if (FlipPreferences.getBoolean("key_widget_show_second", true)) {
                widgetHeight = Math.min(getMinHeight(context, appWidgetId), widgetWidth / 2);
            } else {
                widgetHeight = getMinHeight(context, appWidgetId);
                widgetHeight = Math.min(widgetHeight,
                        calcCellWidth(context, appWidgetId)
                                + MathKt.roundToInt(
                                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, Resources.getSystem().getDisplayMetrics())
                        ) * 2);
            }
            // A 300 px height gives 50 px corners.
            float cornerSize = (float) widgetHeight / 6.0F;

            Bitmap background = Bitmap.createBitmap(widgetWidth, widgetHeight, Bitmap.Config.ARGB_8888);
            Canvas backgroundCanvas = new Canvas(background);
            Path clipPath = new Path();
            clipPath.addRoundRect(new RectF(0.0f, 0.0f, widgetWidth, widgetHeight), cornerSize, cornerSize, Path.Direction.CW);
            // Clipping before the fill makes both the background color and the overlay follow the
            // rounded corners.
            backgroundCanvas.clipPath(clipPath);
            backgroundCanvas.drawColor(this.getColorTheme().getBackgroundColor());

            // The overlay is drawn with landscape resources
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            // Orientation 2 is ORIENTATION_LANDSCAPE. The configuration is copied first, so the
            // context's own configuration stays unchanged.
            configuration.orientation = 2;
            Resources resources = context.createConfigurationContext(configuration).getResources();
            this.drawOverlay(resources, backgroundCanvas);
            views.setImageViewBitmap(R.id.widget_clock_background, background);

            // Unit 0 is COMPLEX_UNIT_PX, which matches the pixel size found by the search.
            views.setTextViewTextSize(R.id.widget_clock_value_h, 0, textSize);
            views.setTextViewTextSize(R.id.widget_clock_value_m, 0, textSize);
            views.setTextViewTextSize(R.id.widget_clock_value_s, 0, textSize);

            Intent intent = new Intent(context, HomeActivity.class);

            // Request code 0 is shared by every instance, so all widgets open HomeActivity through
            // the same PendingIntent; updating it in place keeps the earlier widgets' clicks alive.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                            context,
                            0,
                            intent,
                            Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT
                    );
            // A tap anywhere on the background image opens HomeActivity. FLAG_IMMUTABLE exists
            // only from API 23, so older devices get FLAG_UPDATE_CURRENT alone.
            views.setOnClickPendingIntent(R.id.widget_clock_background, pendingIntent);
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            // Replaces this instance's entire previous RemoteViews with the ones built here.
            manager.updateAppWidget(appWidgetId, views);
        }
    }

    /**
     * Supplies the mask, background, font and flat font colors, and is queried anew for each of
     * them during a redraw.
     */
    public abstract ClockBean getColorTheme();
}
