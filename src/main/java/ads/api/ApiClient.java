/*
 * Builds one Retrofit instance on first use, with Gson conversion and a base URL read from
 * resources, and returns that same instance on every later call.
 */
package ads.api;

import com.belbenor.livetalk.randomvideocalltalk.MyApplication;
import com.belbenor.livetalk.randomvideocalltalk.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the backend at the api_url setting.
 */
public class ApiClient {
    public static Retrofit retrofit;

    public static Retrofit getClient() {
        // MyApplication.instance must be set before the first call, because the base URL is read
        // from it then and never again.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(MyApplication.instance.getString(R.string.api_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
