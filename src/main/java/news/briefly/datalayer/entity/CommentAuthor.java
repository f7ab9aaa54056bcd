/*
 * Comment author read by Gson from id, name and avatar; the constructor sets only id and name, so
 * an author built in code has a null avatar.
 */
package news.briefly.datalayer.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The sender or the recipient of a comment.
 */
public class CommentAuthor {

    @SerializedName("id")
    Integer id;

    @SerializedName("name")
    String name;

    @SerializedName("avatar")
    String avatar;

    public CommentAuthor(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
