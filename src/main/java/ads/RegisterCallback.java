/*
 * Retrofit callback for a registration request from VideoCallMainActivity. Every HTTP response
 * overwrites the shared static Constant.registerModel with the parsed body, and Retrofit's body()
 * is null for an unsuccessful status. A network failure leaves the model unchanged.
 */
package ads;

import com.belbenor.livetalk.randomvideocalltalk.Constant;
import com.belbenor.livetalk.randomvideocalltalk.VideoCallMainActivity;
import com.belbenor.livetalk.randomvideocalltalk.retromodel.RegisterModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterCallback implements Callback<RegisterModel> {
    public final VideoCallMainActivity activity;

    public RegisterCallback(VideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
        // Handle successful response
        Constant.registerModel = response.body();
    }

    @Override
    public void onFailure(Call<RegisterModel> call, Throwable throwable) {
    }
}
