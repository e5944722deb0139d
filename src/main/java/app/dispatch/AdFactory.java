/*
 * Static helpers that return fresh, empty builders for the Android ad-services types (ad data,
 * custom audience, join request, trusted bidding data), a fixed ad-tech identifier, and a
 * SurfaceView lifecycle setting. Callers fill in and build the returned builders themselves, so no
 * state is shared between calls.
 */
package app.dispatch;

import android.adservices.common.AdData;
import android.adservices.common.AdTechIdentifier;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;
import android.view.SurfaceView;

public abstract class AdFactory {

    /**
     * In attachment mode the surface lives while the view is
     * attached, even when hidden. It needs API 34.
     */
    public static void applySurfaceLifecycle(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT);
    }

    public static void noOp() {
    }

    public static AdData.Builder createAdDataBuilder() {
        return new AdData.Builder();
    }

    public static AdData.Builder setNonRealAdMetadata(AdData.Builder builder) {
        // Writes a fixed metadata string marking the ad with isRealAd false and returns the
        // builder, so the call can sit inside a builder chain.
        return builder.setMetadata("{'isRealAd': false}");
    }

    public static AdTechIdentifier facebookAdTech() {
        // Built from a fixed domain string on every call.
        return AdTechIdentifier.fromString("facebook.com");
    }

    public static CustomAudience.Builder createCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static JoinCustomAudienceRequest.Builder createJoinRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static TrustedBiddingData.Builder createTrustedBiddingBuilder() {
        return new TrustedBiddingData.Builder();
    }

    public static void noOpHook() {
    }
}
