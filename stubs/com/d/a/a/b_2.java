// Stand-in for the reading-analytics SDK's event, as the builder made it.
package com.d.a.a;

public class b_2 {

    private final a_2.a_3 type;
    private final String page;
    private final String title;
    private final String date;
    private final String previousPage;
    private final int position;

    b_2(a_2 builder) {
        type = builder.type;
        page = builder.page;
        title = builder.title;
        date = builder.date;
        previousPage = builder.previousPage;
        position = builder.position;
    }

    @Override
    public String toString() {
        return type + " page=" + page + " title=" + title + " date=" + date
                + " previousPage=" + previousPage + " position=" + position;
    }
}
