/*
 * Static one-line helpers that either construct Android platform request builders and a
 * CompletableFuture, or write a single field of a BitmapFactory.Options instance; no state is
 * shared, so the calls may come in any order.
 */
package androidx.tracing;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * Hands both arguments unchanged to the builder constructor; this helper adds no validation of
     * its own.
     */
    public static /* synthetic */ WebTriggerRegistrationRequest.Builder m(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }

    public static /* synthetic */ GetTopicsRequest.Builder m() {
        return new GetTopicsRequest.Builder();
    }

    public static /* synthetic */ AudioFocusRequest.Builder m(int i) {
        return new AudioFocusRequest.Builder(i);
    }

    /**
     * Starts a builder seeded from an existing request, so a variant can be built from it.
     */
    public static /* synthetic */ AudioFocusRequest.Builder m(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    /**
     * Returns a new, not yet completed future on every call; the caller must complete it.
     */
    public static /* synthetic */ CompletableFuture m_2() {
        return new CompletableFuture();
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static /* synthetic */ void m_3() {
    }

    public static /* synthetic */ void m(BitmapFactory.Options options, Bitmap.Config config) {
        // Writes the output config field, which decoding normally fills in.
        options.outConfig = config;
    }

    public static /* synthetic */ void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        // Sets the color space the decoder is asked to produce.
        options.inPreferredColorSpace = colorSpace;
    }

    public static /* synthetic */ void m$1() {
    }

    /**
     * Writes the output color-space field, not the preferred one set by the helper above.
     */
    public static /* synthetic */ void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }

    public static /* synthetic */ void m$2() {
    }

    public static /* synthetic */ void m$3() {
    }

    public static /* synthetic */ void m$4() {
    }
}
