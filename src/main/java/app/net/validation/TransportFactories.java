package app.net.validation;

import android.content.Context;

import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.Destination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.ComponentContainer;

/**
 * Builds the transport factories that Firebase components ask for: the transport runtime is
 * initialised with the container's Context, then a factory for the given back end is returned.
 */
public final class TransportFactories {

    private TransportFactories () {
    }

    public static TransportFactory create (ComponentContainer container, Destination destination) {
        TransportRuntime.initialize((Context) container.get(Context.class));
        return TransportRuntime.getInstance().newFactory(destination);
    }
}
