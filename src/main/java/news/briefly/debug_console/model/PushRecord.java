/*
 * Holds one logged push: its integer id, two date strings and whether it was shown.
 * PushRecordMapper stores the shown flag as 1 or 0, and PushRepository.savePush overwrites both
 * dates with the current time before inserting.
 */
package news.briefly.debug_console.model;

public class PushRecord {
    private int pushId;
    private String receivedDate;
    private String timeZoneDate;
    private boolean isShown;

    public PushRecord() {

    }

    /**
     * Leaves both dates null and the shown flag false.
     */
    public PushRecord(int pushId){
        this.pushId = pushId;
    }


    public int getPushId() {
        return pushId;
    }

    public void setPushId(int pushId) {
        this.pushId = pushId;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    public String getTimeZoneDate() {
        return timeZoneDate;
    }

    public void setTimeZoneDate(String timeZoneDate) {
        this.timeZoneDate = timeZoneDate;
    }

    public boolean isShown() {
        return isShown;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }
}
