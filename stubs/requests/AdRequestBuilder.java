/* Stand-in for the consent SDK, which is not served: no consent form exists, and ads may be requested. */
package requests;

/** Builds the parameters of a consent request. */
public class AdRequestBuilder {
    public static class Params {
    }

    public AdRequestBuilder applyDefaults() {
        return this;
    }

    public Params build() {
        return new Params();
    }
}
