package api;

import com.alnovik.welravio.bean.BaseResponse;
import com.alnovik.welravio.bean.TagEvent;
import com.alnovik.welravio.bean.Visitor;
import com.alnovik.welravio.bean.params.BindTagParams;
import com.alnovik.welravio.bean.params.GetLoginTokenParams;
import com.alnovik.welravio.bean.params.LoginParams;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The tag cloud ("find my tag") service: app login, tag lookup, binding and the tag events. Every
 * call but the logins carries the login token in the Authorization header.
 */
public interface TagCloudService {
    @POST("api/login/token")
    Single<BaseResponse<String>> loginGetToken(@Body GetLoginTokenParams params);

    @POST("api/login")
    Single<BaseResponse<String>> login(@Body LoginParams params);

    @GET("api/visitor")
    Single<BaseResponse<Visitor>> getTagInfo(@Header("Authorization") String token, @Query("uuid") String uuid, @Query("major") int major, @Query("minor") int minor);

    @POST("api/visitor/bind")
    Single<BaseResponse<Visitor>> bindTag(@Header("Authorization") String token, @Body BindTagParams params);

    /** The events of the account's tags recorded after since (yyyy-MM-dd HH:mm:ss). */
    @GET("api/visitor/events")
    Single<BaseResponse<List<TagEvent>>> getTagEvents(@Header("Authorization") String token, @Query("since") String since);
}
