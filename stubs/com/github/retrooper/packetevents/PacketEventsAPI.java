// PacketEvents stand-in: its own settings and event manager.
package com.github.retrooper.packetevents;

import com.github.retrooper.packetevents.event.PacketListenerAbstract;

public class PacketEventsAPI<T> {
    public PacketEventsAPI<T> getSettings() { return this; }
    public PacketEventsAPI<T> getEventManager() { return this; }
    public PacketEventsAPI<T> reEncodeByDefault(boolean value) { return this; }
    public PacketEventsAPI<T> checkForUpdates(boolean value) { return this; }
    public PacketEventsAPI<T> bStats(boolean value) { return this; }
    public PacketEventsAPI<T> debug(boolean value) { return this; }
    /**
     * Does nothing here, so the listener never receives packets, unlike PacketEvents.
     */
    public void registerListener(PacketListenerAbstract listener) {}
    public void load() {}
    public void init() {}
    public void terminate() {}
}
