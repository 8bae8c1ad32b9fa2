/*
 * Callback interface with one listener method that receives a Destination.
 */
package app.destination;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;
import com.kochava.core.annotation.internal.ListenerMethod;

@Keep
public interface DestinationListener
{
    @ListenerMethod
    void onDestination(@NonNull Destination destination);
}
