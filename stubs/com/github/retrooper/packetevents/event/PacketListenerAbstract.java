// PacketEvents stand-in.
package com.github.retrooper.packetevents.event;

/**
 * Empty in this stub, unlike the PacketEvents class, which has packet receive and send handlers.
 */
public abstract class PacketListenerAbstract {}
