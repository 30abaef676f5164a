package dev.welsario.clientapi.event;

import dev.welsario.clientapi.reroute.EventReroute;

/**
 * Marker type for events; bus looks up the EventBus for an event class through EventReroute.
 */
public interface Event {
    static <E extends Event> EventBus<E> bus(Class<E> type) {
        return EventReroute.bus(type);
    }
}
