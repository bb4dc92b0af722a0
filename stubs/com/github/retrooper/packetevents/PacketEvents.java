// PacketEvents stand-in.
package com.github.retrooper.packetevents;

public final class PacketEvents {
    private static PacketEventsAPI<?> api;

    public static void setAPI(PacketEventsAPI<?> api) { PacketEvents.api = api; }
    public static PacketEventsAPI<?> getAPI() { return api; }
}
