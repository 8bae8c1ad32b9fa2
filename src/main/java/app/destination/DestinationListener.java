package app.destination;

import androidx.annotation.NonNull;

import annotation.Keep;
import annotation.ListenerMethod;

/**
 * The Destination passed to onDestination is annotated as non-null.
 */
@Keep
public interface DestinationListener
{
    @ListenerMethod
    void onDestination(@NonNull Destination destination);
}
