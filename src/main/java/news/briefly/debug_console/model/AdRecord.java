/*
 * Holds one logged ad as four strings: its id, target, type and network. AdRecordMapper fills it
 * through the no-argument constructor and the setters when reading rows, and reads it through the
 * getters when building a row. A new field therefore reaches the database only if both mapper
 * methods are changed along with it.
 */
package news.briefly.debug_console.model;

public class AdRecord {
    private String adId;
    private String advertisingTarget;
    private String advertisingType;
    private String advertisingNetwork;

    /**
     * Used by AdRecordMapper, which then sets each field from the cursor.
     */
    public AdRecord() {

    }

    public AdRecord(String adId, String advertisingTarget, String advertisingType, String advertisingNetwork) {
        this.adId = adId;
        this.advertisingTarget = advertisingTarget;
        this.advertisingType = advertisingType;
        this.advertisingNetwork = advertisingNetwork;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdvertisingTarget() {
        return advertisingTarget;
    }

    public void setAdvertisingTarget(String advertisingTarget) {
        this.advertisingTarget = advertisingTarget;
    }

    public String getAdvertisingType() {
        return advertisingType;
    }

    public void setAdvertisingType(String advertisingType) {
        this.advertisingType = advertisingType;
    }

    public String getAdvertisingNetwork() {
        return advertisingNetwork;
    }

    public void setAdvertisingNetwork(String advertisingNetwork) {
        this.advertisingNetwork = advertisingNetwork;
    }
}
