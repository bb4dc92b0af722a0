/*
 * Immutable record of one tracked item: its id, material, owning player and creation time in
 * milliseconds.
 */
package IC.itemCheck.core;

import java.util.UUID;
import org.bukkit.Material;

public record ItemFingerprint(String id, Material material, UUID owner, long createdAt) {
}
