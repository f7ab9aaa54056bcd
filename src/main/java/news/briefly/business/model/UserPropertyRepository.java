package news.briefly.business.model;

import android.support.annotation.NonNull;

import news.briefly.datalayer.entity.UserPropertyEntity;

import rx.b_2;

public interface UserPropertyRepository {
    /**
     * user must be non-null; the raw b_2 return carries no element type.
     */
    b_2 saveUserProperties(@NonNull UserPropertyEntity user);
}
