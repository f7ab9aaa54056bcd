/*
 * Represents a news post as Gson reads it from JSON and as the app keeps it locally. Annotated
 * fields map the listed JSON keys. Fields without @SerializedName, such as videos, category,
 * images, fullContent, the bookmark and view flags, position, storedTime and bookmarkedDate, are
 * still matched by Gson under their own names. It extends BaseObservable so data binding can
 * observe it, though only the bookmark setter sends a notification. equals and hashCode rely on
 * the id alone, compareTo ranks all posts as equal, and getPrettyString renders the publish date
 * as a relative phrase.
 */
package news.briefly.datalayer.entity;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

public class PostEntity extends android.databinding.BaseObservable implements Cloneable, Comparable<PostEntity> {

    /**
     * Codes for the postType field read from the JSON "type" key: 0 simple, 1 video, 2 gallery.
     * postType defaults to 0, so a post whose JSON lacks that key counts as simple.
     */
    public static final int POST_TYPE_SIMPLE = 0;
    public static final int POST_TYPE_VIDEO = 1;
    public static final int POST_TYPE_GALLERY = 2;
    public static final long POST_ID_UNDEFINED = -1L;

    /**
     * Boxed, so it stays null when the JSON lacks the key; equals and hashCode key on this value
     * alone.
     */
    @SerializedName("id")
    @Nullable
    Integer id;

    @SerializedName("title")
    @Nullable
    String title;

    @SerializedName("url")
    @Nullable
    String publicUrl;

    @SerializedName("views")
    @Nullable
    Integer viewsCount;

    @SerializedName("isTrending")
    @Nullable
    Boolean isTrending;

    @SerializedName("reaction")
    @Nullable
    Integer reaction;

    @SerializedName("disableReactions")
    @Nullable
    Boolean disableReactions;

    @SerializedName("count_comment")
    @Nullable
    Integer commentsCount;

    @SerializedName("author")
    @Nullable
    String author;

    @SerializedName("modify_date")
    @Nullable
    String modifyDate;

    @SerializedName("public_date")
    @Nullable
    String publishDate;

    @SerializedName("type")
    int postType;

    /**
     * Kept as a raw Gson JsonArray; this class does not interpret its elements.
     */
    @SerializedName("content")
    @Nullable
    JsonArray content;

    @Nullable
    List<String> videos;

    @SerializedName("series")
    @Nullable
    SeriesEntity series;


    @SerializedName("config")
    List<PushConfig> pushConfigs;

    @Nullable
    String category;

    List<Image> images;

    String fullContent;

    /**
     * A boxed Boolean that is null until setBookmakred is called, because newPostEntity and Gson
     * without the key leave it unset. Callers that unbox getBookmakred must handle null.
     */
    private Boolean isBookmarked;

    private boolean isViewed;

    private int currentPosition;

    long storedTime;

    /**
     * An empty string for posts built by newPostEntity, but null for posts Gson creates from JSON
     * that lacks the key.
     */
    String bookmarkedDate;

    /**
     * Fills the listed post fields and sets bookmarkedDate to an empty string. postType stays 0
     * (simple), storedTime stays 0, and isBookmarked, series, videos, images and pushConfigs stay
     * null.
     */
    public static PostEntity newPostEntity(int id,
                                           String title,
                                           String publicUrl,
                                           String category,
                                           String img,
                                           Integer viewsCount,
                                           Boolean isTrending,
                                           Integer reaction,
                                           Boolean disableReactions,
                                           Integer commentsCount,
                                           String author,
                                           String modifyDate,
                                           String publishDate,
                                           JsonArray content) {
        PostEntity postEntity = new PostEntity();
        postEntity.id = id;
        postEntity.title = title;
        postEntity.publicUrl = publicUrl;
        postEntity.category = category;
        postEntity.viewsCount = viewsCount;
        postEntity.isTrending = isTrending;
        postEntity.reaction = reaction;
        postEntity.disableReactions = disableReactions;
        postEntity.commentsCount = commentsCount;
        postEntity.author = author;
        postEntity.modifyDate = modifyDate;
        postEntity.publishDate = publishDate;
        postEntity.content = content;
        postEntity.bookmarkedDate="";

        return postEntity;

    }

    public List<PushConfig> getPushConfigs() {
        return pushConfigs;
    }

    public void setPushConfigs(List<PushConfig> pushConfigs) {
        this.pushConfigs = pushConfigs;
    }

    @Nullable
    public SeriesEntity getSeries() {
        return series;
    }

    public void setSeries(@Nullable SeriesEntity series) {
        this.series = series;
    }

    @Nullable
    public String getCategory() {
        return category;
    }

    public void setCategory(@Nullable String category) {
        this.category = category;
    }

    @Nullable
    public List<String> getVideos() {
        return videos;
    }

    public void setVideos(@Nullable List<String> videos) {
        this.videos = videos;
    }

    public String getBookmarkedDate() {
        return bookmarkedDate;
    }

    public void setBookmarkedDate(String bookmarkedDate) {
        this.bookmarkedDate = bookmarkedDate;
    }

    @Nullable
    public Integer getId() {
        return id;
    }

    public void setId(@Nullable Integer id) {
        this.id = id;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public String getPublicUrl() {
        return publicUrl;
    }

    public void setPublicUrl(@Nullable String publicUrl) {
        this.publicUrl = publicUrl;
    }

    @Nullable
    public Integer getViewsCount() {
        return viewsCount;
    }

    public void setViewsCount(@Nullable Integer viewsCount) {
        this.viewsCount = viewsCount;
    }

    @Nullable
    public Boolean getTrending() {
        return isTrending;
    }

    public void setTrending(@Nullable Boolean trending) {
        isTrending = trending;
    }

    @Nullable
    public Integer getReaction() {
        return reaction;
    }

    public void setReaction(@Nullable Integer reaction) {
        this.reaction = reaction;
    }

    @Nullable
    public Boolean getDisableReactions() {
        return disableReactions;
    }

    public void setDisableReactions(@Nullable Boolean disableReactions) {
        this.disableReactions = disableReactions;
    }

    @Nullable
    public Integer getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(@Nullable Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    @Nullable
    public String getAuthor() {
        return author;
    }

    public void setAuthor(@Nullable String author) {
        this.author = author;
    }

    @Nullable
    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(@Nullable String modifyDate) {
        this.modifyDate = modifyDate;
    }

    @Nullable
    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(@Nullable String publishDate) {
        this.publishDate = publishDate;
    }

    @Nullable
    public JsonArray getContent() {
        return content;
    }

    public void setContent(@Nullable JsonArray content) {
        this.content = content;
    }

    public Boolean getBookmakred() {
        return isBookmarked;
    }

    public void setBookmakred(Boolean bookmakred) {
        this.isBookmarked = bookmakred;
        // Notifies the data-binding observers registered on this object; this is the only setter
        // in the class that notifies.
        notifyPropertyChanged(1);
    }

    public boolean isViewed() {
        return isViewed;
    }

    public void setViewed(boolean viewed) {
        isViewed = viewed;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public String getFullContent() {
        return fullContent;
    }

    public void setFullContent(String fullContent) {
        this.fullContent = fullContent;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public long getStoredTime() {
        return storedTime;
    }

    public void setStoredTime(long storedTime) {
        this.storedTime = storedTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so an instance of a subclass never equals a plain
        // PostEntity.
        if (o == null || getClass() != o.getClass()) return false;
        // Two posts with the same id are equal even when their title, counters or bookmark state
        // differ.
        return id.equals(((PostEntity) o).getId());
    }



    @Override
    public int hashCode() {
        // Uses the id value itself as the hash, which keeps it consistent with equals.
        return id;
    }

    /**
     * Returns 0 for every pair, so any sort treats all posts as tied; a stable sort such as
     * Collections.sort keeps their incoming order.
     */
    @Override
    public int compareTo(PostEntity postEntity) {
        return 0;
    }

    public String getPrettyString() {
        PrettyTime prettyTime = new PrettyTime(Locale.getDefault());
        String prettyTimeString;
        // An empty or null publishDate shows as the current moment. Otherwise the string must
        // match the pattern with a numeric offset such as +0300, and a parse failure also falls
        // back to now.
        if (TextUtils.isEmpty(publishDate)) {
            prettyTimeString = prettyTime.format(new Date());
        } else {
            try {
                prettyTimeString = prettyTime.format(
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
                                .parse(publishDate));
            } catch (ParseException e) {
                e.printStackTrace();
                prettyTimeString = prettyTime.format(new Date());
            }
        }

        return prettyTimeString;
    }
}
