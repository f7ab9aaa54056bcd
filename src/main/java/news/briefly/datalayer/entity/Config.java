package news.briefly.datalayer.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One remote setting, such as FORCE_UPDATE, with its value as text.
 */
public class Config {

    @SerializedName("key")
    String key;

    @SerializedName("value")
    String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
