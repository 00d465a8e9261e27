/*
 * Pairs a TemplateView with a ViewGroup container; both are set once in the constructor and
 * exposed as final fields.
 */
package app.ads.ui;

import android.view.ViewGroup;

import com.caldazo.ads.TemplateView;

public final class TemplateHolder {
    public final TemplateView template;
    public final ViewGroup container;

    public TemplateHolder(TemplateView templateView, ViewGroup viewGroup) {
        this.template = templateView;
        this.container = viewGroup;
    }
}
