package news.briefly.datalayer.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A series of posts, as the API lists it and as a post names the series it belongs to.
 */
public class SeriesEntity implements Serializable {

    @SerializedName("id")
    Integer id;

    @SerializedName("title")
    String title;

    public SeriesEntity(Integer id, String title) {
        this.id = id;
        this.title = title;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
