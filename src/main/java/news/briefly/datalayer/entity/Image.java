/*
 * Gallery image read by Gson. Every field is boxed, so any value missing from the JSON stays null.
 * Only likes and activated have setters, which lets the like count and the like state change on
 * the device after parsing.
 */
package news.briefly.datalayer.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One image of a gallery post; activated is true when this device liked it.
 */
public class Image implements Serializable {

    @SerializedName("id")
    Integer id;

    @SerializedName("imageUrl")
    String imageUrl;

    @SerializedName("gifUrl")
    String gifUrl;

    @SerializedName("label")
    String label;

    /**
     * A count missing from the JSON stays null, so unboxing it throws NullPointerException.
     */
    @SerializedName("likes")
    Integer likes;

    @SerializedName("activated")
    Boolean activated;

    public Integer getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getLabel() {
        return label;
    }

    public Integer getLikes() {
        return likes;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public Boolean getActivated() {
        return activated;
    }

    public void setActivated(Boolean activated) {
        this.activated = activated;
    }
}
