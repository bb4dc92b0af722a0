/*
 * A PacketEvents packet listener, built from the plugin instance, with a cleanup method callers
 * may invoke.
 */
package IC.itemCheck.detection;

import IC.itemCheck.ItemCheck;
import com.github.retrooper.packetevents.event.PacketListenerAbstract;

public class PacketAnalyzer extends PacketListenerAbstract {
    public PacketAnalyzer(ItemCheck plugin) {
    }

    public void cleanup() {
    }
}
