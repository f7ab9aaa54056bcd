/*
 * Holds one logged link with the date it was received and a second, time-zone date, both as
 * strings. LinkRecordMapper fills it one cursor row at a time.
 */
package news.briefly.debug_console.model;

public class LinkRecord {
    private String link;
    private String receivedDate;
    private String timeZoneDate;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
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
}
