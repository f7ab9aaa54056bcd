/*
 * Holds two strings fixed at construction plus an extra string that stays null until setExtra is
 * called.
 */
package news.briefly.datalayer.request;

public class StringTriple {
    private String first;
    private String second;

    private String extra;

    public StringTriple(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

}
