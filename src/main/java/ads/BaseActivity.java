/*
 * Base activity that runs the framework's own onCreate first and then passes itself to
 * Constant.setupActivity; counter is one static value shared by every subclass.
 */
package ads;

import android.os.Bundle;

import com.belbenor.livetalk.randomvideocalltalk.Constant;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    public static int counter = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Constant.setupActivity(this);

    }

}
