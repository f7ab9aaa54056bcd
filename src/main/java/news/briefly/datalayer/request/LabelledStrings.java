/*
 * Pairs two strings fixed at construction with a label that is set afterwards and stays null until
 * setLabel is called.
 */
package news.briefly.datalayer.request;

public class LabelledStrings {
    private String label;
    private String first;
    private String second;

    public LabelledStrings(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
