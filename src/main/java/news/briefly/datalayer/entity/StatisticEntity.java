/*
 * Describes a statistics record: a type string, a post id and an optional row id. The nested Type
 * enum pairs each kind of event with the string stored in type, and createType maps such a string
 * back to a constant. Because the constructor is package-private, instances come from the static
 * newPostEntity factory or from GalleryRatesEntity, which extends this class with gallery rates.
 */
package news.briefly.datalayer.entity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class StatisticEntity {
    @NonNull
    String type;

    @NonNull
    long postId;

    @Nullable
    Long id;

    StatisticEntity() {
    }

    public enum Type {

        POST("type_post"),

        PUSH("type_push"),

        INCREASE_PUSH_DELIVERED("type_push_delivered"),

        INCREASE_PUSH_OPENED("type_push_opened"),

        GALLERY_VIEW_RATES("gallery_rates"),

        INCREASE_SHARE("type_incraese_share"),
        INCREASE_LIKES("type_increase_like"),
        INCREASE_DISLIKES("type_increase_dislike");

        private final String type;

        Type(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        /**
         * Matches only the exact strings passed to the constructors, including
         * "type_incraese_share" as it is spelled. For example, "type_push_opened" gives
         * INCREASE_PUSH_OPENED, while "TYPE_POST" differs in case and reaches default. A null
         * argument makes the string switch throw NullPointerException.
         */
        public static Type createType(String type) {
            Type statisticType;
            switch (type) {
                case "type_post":

                    statisticType = POST;
                    break;

                case "type_push":

                    statisticType = PUSH;
                    break;

                case "type_push_delivered":

                    statisticType = INCREASE_PUSH_DELIVERED;
                    break;

                case "type_push_opened":

                    statisticType = INCREASE_PUSH_OPENED;
                    break;

                case "gallery_rates":

                    statisticType = GALLERY_VIEW_RATES;
                    break;
                case "type_incraese_share":

                    statisticType = INCREASE_SHARE;
                    break;
                case "type_increase_like":

                    statisticType = INCREASE_LIKES;
                    break;
                case "type_increase_dislike":

                    statisticType = INCREASE_DISLIKES;
                    break;

                // Unknown strings map to POST rather than failing, so the result alone cannot tell
                // an unknown type from a real post event.
                default:
                    statisticType = POST;
                    break;

            }
            return statisticType;
        }


    }

    public static StatisticEntity newPostEntity(@Nullable Long id, @NonNull String type,
                                                @NonNull long postId) {
        StatisticEntity statisticEntity = new StatisticEntity();
        statisticEntity.id = id;
        statisticEntity.type = type;
        statisticEntity.postId = postId;
        return statisticEntity;
    }

    @NonNull
    public String getType() {
        return type;
    }

    @NonNull
    public long getPostId() {
        return postId;
    }

    @Nullable
    public Long getId() {
        return id;
    }
}
