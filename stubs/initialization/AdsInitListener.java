/* Stand-in for the ad SDK, which is not served: it shows no ads and grants no reward by itself. */
package initialization;

public interface AdsInitListener {
    void onInitialized(AdsInitStatus status);
}
