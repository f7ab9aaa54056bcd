/*
 * Models a comment as Gson maps it from the JSON keys id, date, msg, avatar, sender and recipient.
 * getPrettyString turns the date into a relative phrase with PrettyTime and falls back to the
 * current moment when the date is empty or cannot be parsed. compareTo orders comments by the same
 * date pattern, and equals and hashCode depend only on the id.
 */
package news.briefly.datalayer.entity;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

public class CommentEntity implements Comparable<CommentEntity>{

    @SerializedName("id")
    Integer id;

    @SerializedName("date")
    String date;

    @SerializedName("msg")
    String content;

    @SerializedName("avatar")
    String avatar;

    @SerializedName("sender")
    CommentAuthor author;

    public CommentAuthor getRecipient() {
        return recipient;
    }

    public void setRecipient(CommentAuthor recipient) {
        this.recipient = recipient;
    }

    @SerializedName("recipient")
    CommentAuthor recipient;

    /**
     * The date is not set here, so getPrettyString reports the current time until setDate is
     * called.
     */
    public CommentEntity(String avatar, CommentAuthor author, String content, @Nullable Integer id) {
        this.avatar = avatar;
        this.author = author;
        this.content = content;
        this.id = id;
    }

    public CommentEntity() {
    }


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public CommentAuthor getAuthor() {
        return author;
    }

    public void setAuthor(CommentAuthor author) {
        this.author = author;
    }

    public String getPrettyString() {
        PrettyTime prettyTime = new PrettyTime(Locale.getDefault());
        String prettyTimeString;
        // An empty or null date shows as the current moment. Otherwise the string must match the
        // pattern with a numeric offset such as +0300, and a string that fails to parse also falls
        // back to now through the catch.
        if (TextUtils.isEmpty(date)) {
            prettyTimeString = prettyTime.format(new Date());
        } else {
            try {
                prettyTimeString = prettyTime.format(
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
                                .parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
                prettyTimeString = prettyTime.format(new Date());
            }
        }

        return prettyTimeString;
    }

    @Override
    public int compareTo(CommentEntity comment) {
        int result;
        // Parses both dates with the same pattern and compares the resulting Dates, so earlier
        // comments sort first. Either string failing to parse makes the pair compare as equal (0).
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        try {
            result = simpleDateFormat.parse(getDate())
                    .compareTo(simpleDateFormat.parse(comment.getDate()));
        } catch (ParseException e) {
            e.printStackTrace();
            result=0;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CommentEntity)) {
            return false;
        }
        // Only ids are compared, so two comments with the same id are equal even when their text,
        // date or author differ.
        return ((CommentEntity)o).getId().equals(getId());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which stays consistent with equality based on the id alone.
        return getId() != null ? getId().hashCode() : 0;
    }
}
