package news.briefly.business.model;

import android.support.annotation.NonNull;

import news.briefly.datalayer.entity.UserPropertyEntity;

import rx.Observable;

public interface UserPropertyRepository {
    /**
     * user must be non-null; the raw Observable return carries no element type.
     */
    Observable saveUserProperties(@NonNull UserPropertyEntity user);
}
