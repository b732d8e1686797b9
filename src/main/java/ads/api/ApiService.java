/*
 * Declares the backend's register call: a form-encoded POST of name and unique_id to the register
 * path, answered as a RegisterModel.
 */
package ads.api;

import com.belbenor.livetalk.randomvideocalltalk.retromodel.RegisterModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    @FormUrlEncoded
    @POST("register")
    Call<RegisterModel> register(@Field("name") String name, @Field("unique_id") String uniqueId);
}
