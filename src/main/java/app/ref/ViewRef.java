/*
 * Weak reference to a View; the Object constructor casts, throwing ClassCastException for other
 * types.
 */
package app.ref;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewRef extends WeakReference<View> {
    public ViewRef(View referent) {
        super(referent);
    }

    public ViewRef(Object o) {
        super((View) o);
    }
}
