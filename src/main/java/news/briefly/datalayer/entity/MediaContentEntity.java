package news.briefly.datalayer.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The playable address of one video, as the media service resolves it.
 */
public class MediaContentEntity {

    @SerializedName("videoMainUrl")
    String videoMainUrl;

    public String getVideoMainUrl() {
        return videoMainUrl;
    }
}
