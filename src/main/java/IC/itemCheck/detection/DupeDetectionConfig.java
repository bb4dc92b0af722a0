/*
 * Holds the cluster time window and count threshold that DupeDetectionEngine reads through package
 * access.
 */
package IC.itemCheck.detection;

public class DupeDetectionConfig {
    /**
     * How far back from now, in milliseconds, the cluster check counts fingerprints.
     */
    long clusterTimeWindow;
    int clusterThreshold;

    public void setVelocityTimeWindow(long millis) {
    }

    public void setLossEventTimeWindow(long millis) {
    }

    public void setMaxItemRate(String material, double rate) {
    }

    public void setClusterTimeWindow(long millis) {
        this.clusterTimeWindow = millis;
    }

    public void setClusterThreshold(int threshold) {
        this.clusterThreshold = threshold;
    }
}
