/*
 * Holds one purchase: its kind, in-app item or subscription, plus its id and a time value. time
 * has no getter and appears only in toString, which prints each field on its own line.
 */
package news.briefly.presentationlayer.billing;

public class PurchaseInfo {
    public enum Type {
        INAPP, SUBSCRIPTION
    }
    private Type type;
    private String id;
    private long time;

    public PurchaseInfo(Type type, String id, long time) {
        this.type = type;
        this.id = id;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        return "type = " + type +
                "\n" +
                "id = " + id +
                "\n" +
                "time = " + time;
    }
}
