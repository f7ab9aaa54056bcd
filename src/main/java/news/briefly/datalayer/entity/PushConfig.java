package news.briefly.datalayer.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A local push time of a post: value is the time of day, such as "07:30 PM".
 */
public class PushConfig {

    @SerializedName("id")
    Integer id;

    @SerializedName("category")
    String category;

    @SerializedName("value")
    String value;

    public String getValue() {
        return value;
    }
}
