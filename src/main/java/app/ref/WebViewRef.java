/*
 * Weak reference to a WebView; the Object constructor casts, throwing ClassCastException for
 * non-WebView arguments.
 */
package app.ref;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewRef extends WeakReference<WebView> {
    public WebViewRef(WebView referent) {
        super(referent);
    }

    public WebViewRef(Object referent) {
        super((WebView) referent);
    }
}
