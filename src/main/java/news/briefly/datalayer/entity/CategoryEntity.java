/*
 * Category value object: the constructor sets all five fields, and only categoryOrder and postIds
 * can change afterwards. Implementing Serializable lets it travel through Java serialization, with
 * its posts list included.
 */
package news.briefly.datalayer.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A news category as the API lists it; the database also keeps its position and the ids of its
 * cached posts.
 */
public class CategoryEntity implements Serializable {

    @SerializedName("id")
    int id;

    @SerializedName("title")
    String title;

    @SerializedName("slug")
    String slug;

    /**
     * Has no SerializedName, so Gson matches it by the field name itself.
     */
    int categoryOrder;

    /**
     * Held as given, not copied; getPostIds returns this same list, so changes made through it
     * change the entity.
     */
    List<Integer> postIds;

    /**
     * The parameters are ordered differently from the fields, with slug before title; both are
     * Strings, so swapping them still compiles.
     */
    public CategoryEntity(int id, int categoryOrder, String slug, String title, List<Integer> postIds) {
        this.id = id;
        this.categoryOrder = categoryOrder;
        this.slug = slug;
        this.title = title;
        this.postIds = postIds;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public int getCategoryOrder() {
        return categoryOrder;
    }

    public void setCategoryOrder(int categoryOrder) {
        this.categoryOrder = categoryOrder;
    }

    public List<Integer> getPostIds() {
        return postIds;
    }

    public void setPostIds(List<Integer> postIds) {
        this.postIds = postIds;
    }
}
