/*
 * Exposes a cleanup hook that takes a maximum age in milliseconds.
 */
package IC.itemCheck.detection;

public class ContainerTracker {
    public void clearOldData(long maxAgeMillis) {
    }
}
