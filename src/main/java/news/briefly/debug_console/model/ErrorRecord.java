/*
 * Holds one logged ad error: the ad id, an integer error code, a message and two date strings. In
 * the shown code only ErrorRecordMapper fills it, from query rows.
 */
package news.briefly.debug_console.model;

public class ErrorRecord {
    private String adId;
    /**
     * Stays 0 until it is set, because that is the default for an int field.
     */
    private int errorCode;
    private String receivedDate;
    private String errorMessage;
    private String timeZoneDate;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getTimeZoneDate() {
        return timeZoneDate;
    }

    public void setTimeZoneDate(String timeZoneDate) {
        this.timeZoneDate = timeZoneDate;
    }
}
