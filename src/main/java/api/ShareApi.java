/*
 * ApiClient turns each method into a request relative to its base URL. Query arguments become URL
 * parameters and the Body argument becomes the JSON request body.
 */
package api;

import app.model.CategoryPage;
import app.model.ItemCollection;
import app.model.ItemPage;
import app.model.Page;
import app.rx.e_2;
import model.ShareResponse;
import paging.PageRequest;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import yd.c0_2;
import yd.f0_2;

/** The web API (made by ApiClient.create); pages are 1-based. */
public interface ShareApi {

    /**
     * Uses the same endpoint as loadCategory and differs only in filtering by order_by instead of
     * category. Retrofit leaves a null game or orderBy out of the URL.
     */
    @GET("api/pictures/")
    PageRequest<ItemPage> requestPictures(@Query("game") String game, @Query("order_by") String orderBy,
                                          @Query("page") int page);

    @GET("api/pictures/")
    PageRequest<ItemPage> loadCategory(@Query("game") String game, @Query("category") int categoryId,
                                       @Query("page") int page);

    @GET("api/catalog/")
    PageRequest<Page<ItemCollection>> getCatalog(@Query("game") String game, @Query("page") int page);

    /**
     * Unlike the other paged calls, this one returns nc.e_2 rather than PageRequest.
     */
    @GET("api/games/")
    nc.e_2<CategoryPage> getPage(@Query("page") int page);

    /** {"picture_id", "request_type"}: 0 viewed, 1 saved, 2 favorited */
    @POST("api/stats/")
    e_2<ShareResponse> sharePicture(@Body c0_2 body);

    /** {"picture_id", "share_content", "package_name"} */
    @POST("api/shares/")
    e_2<f0_2> postShare(@Body c0_2 body);

    /** {"game_name"} */
    @POST("api/games/requests/")
    e_2<ShareResponse> requestGame(@Body c0_2 body);
}
