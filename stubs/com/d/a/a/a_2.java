// Stand-in for the reading-analytics SDK's event builder and its event types.
package com.d.a.a;

public class a_2 {

    public enum a_3 {
        UNIQUES, PAGE_VIEWS, READ_FINISHED, TIME
    }

    a_3 type;
    String page;
    String title;
    String date;
    String previousPage;
    int position = -1;

    /** Event type. */
    public a_2 a(a_3 type) {
        this.type = type;
        return this;
    }

    /** Page. */
    public a_2 a(String page) {
        this.page = page;
        return this;
    }

    /** Title. */
    public a_2 b(String title) {
        this.title = title;
        return this;
    }

    /** Date. */
    public a_2 c(String date) {
        this.date = date;
        return this;
    }

    /** Previous page. */
    public a_2 d(String previousPage) {
        this.previousPage = previousPage;
        return this;
    }

    /** Position. */
    public a_2 a(int position) {
        this.position = position;
        return this;
    }

    /** build(). */
    public b_2 a() {
        return new b_2(this);
    }
}
