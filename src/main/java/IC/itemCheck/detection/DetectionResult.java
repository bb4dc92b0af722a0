/*
 * Carries the flags raised for one item; an empty list means safe.
 */
package IC.itemCheck.detection;

import java.util.List;

public record DetectionResult(List<String> getFlags) {
    public boolean isSafe() {
        return getFlags.isEmpty();
    }
}
