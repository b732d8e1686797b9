package ads;

import com.belbenor.livetalk.randomvideocalltalk.Constant;
import com.belbenor.livetalk.randomvideocalltalk.VideoCallMainActivity;
import com.belbenor.livetalk.randomvideocalltalk.retromodel.RegisterModel;

import j.c0;
import j.d_2;
import j.f_2;

/**
 * Writes the RegisterModel result into the shared Constant.registerModel.
 */
public class RegisterCallback implements f_2<RegisterModel> {
    public final VideoCallMainActivity activity;

    public RegisterCallback(VideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2<RegisterModel> call, c0<RegisterModel> response) {
        // Handle successful response
        Constant.registerModel = response.b;
    }

    /**
     * Constant.registerModel keeps whatever value it had before.
     */
    @Override
    public void b(d_2<RegisterModel> call, Throwable throwable) {
    }
}
