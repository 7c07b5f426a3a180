/*
 * Produces a Firebase component from a container by forwarding to one of eight static registrar or
 * publisher entry points, chosen by an integer set at construction. Each instance is bound to one
 * of these calls, and the component runtime calls create with the container that holds the
 * component's dependencies.
 */
package app.firebase.registrars;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    // selects which registrar creates the component
    public final int kind;

    /**
     * Stores the selector without checking it; any value outside 0 to 6 is accepted and routes to
     * the fallback call after the switch.
     */
    public ComponentRegistrarFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Example: kind 3 returns the installations registrar's result, while kind 7 or -1 matches
        // no case, breaks out, and reaches the remote-config call below.
        switch (kind) {
            case 0: {
                return AbtRegistrar.a(componentContainer);
            }
            case 1: {
                return TransportRegistrar.a(componentContainer);
            }
            case 2: {
                return DefaultHeartBeatController.b(componentContainer);
            }
            case 3: {
                return FirebaseInstallationsRegistrar.a(componentContainer);
            }
            case 4: {
                return FirebaseMessagingRegistrar.a(componentContainer);
            }
            case 5: {
                return FirebasePerfRegistrar.a(componentContainer);
            }
            case 6: {
                return DefaultUserAgentPublisher.a(componentContainer);
            }
            default: {
                break;
            }
        }
        // Reached only through the default branch, because every numbered case returns directly,
        // so remote config serves every unlisted selector.
        return RemoteConfigRegistrar.a(componentContainer);
    }
}
