/*
 * Holds three nullable Integer values whose setters return this, so calls can chain, as in new
 * IntegerTriple().setFirst(1).setSecond(2); any value not set stays null.
 */
package news.briefly.datalayer.request;

public class IntegerTriple {
    private Integer first;
    private Integer second;

    private Integer third;

    public Integer getThird() {
        return third;
    }

    public IntegerTriple setThird(Integer third) {
        this.third = third;
        return this;
    }

    public Integer getFirst() {
        return first;
    }

    public IntegerTriple setFirst(Integer first) {
        this.first = first;
        return this;
    }

    public Integer getSecond() {
        return second;
    }

    public IntegerTriple setSecond(Integer second) {
        this.second = second;
        return this;
    }
}
