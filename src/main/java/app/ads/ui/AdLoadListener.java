/*
 * Ad load notifications; the implementations shown treat onStart as failure and onLoaded as
 * success.
 */
package app.ads.ui;

public interface AdLoadListener {
    void onDismiss();

    void onLoaded();

    void onStart();
}
