/*
 * ArrayAdapter that draws UserItem rows with "name, age", a photo and an info button. Each getView
 * call creates a new Facebook interstitial, stores it in the shared interstitialAd field, attaches
 * an AdapterInterstitialListener and starts loading it. A tap on the button either shows a loading
 * dialog for 3 seconds and then the ad, whose dismissal opens BelbeNorActivity, or, when no ad is
 * loaded, opens BelbeNorActivity at once.
 */
package ads.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import utils.AppUtils;

import com.facebook.ads.InterstitialAd;
import com.belbenor.livetalk.randomvideocalltalk.BelbeNorActivity;
import com.belbenor.livetalk.randomvideocalltalk.R;

import java.util.List;

public class ProfileListAdapter extends ArrayAdapter<UserItem> {

    public InterstitialAd interstitialAd;
    public Context context;

    public ProfileListAdapter(Context context, int resourceId, List<UserItem> items) {
        super(context, resourceId, items);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        UserItem rowItem = getItem(position);
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Rows are recycled, so a reused convertView skips inflating R.layout.item.
        if(convertView == null)
            convertView = inflater.inflate(R.layout.item, parent, false);

        //Facebook Interstitial Ads------------------------
        interstitialAd = new InterstitialAd(context, context.getString(R.string.fb_interstitial));

        interstitialAd.setAdListener(new AdapterInterstitialListener(this));
        interstitialAd.loadAd();
        //-------------------------------------------------

        context = convertView.getContext();
        // The context field was just replaced with the row view's context, and the click handler
        // casts it to Activity for the loading dialog, so the list must be inflated from an
        // Activity context.
        TextView nameTV = convertView.findViewById(R.id.name);
        ImageView imageView = convertView.findViewById(R.id.image);
        ImageButton imageButton=convertView.findViewById(R.id.checkInfoBeforeMatched);

        nameTV.setText(rowItem.name + ", " + rowItem.age);


        imageButton.setOnClickListener(view -> {

            // The lambda reads the interstitialAd field at click time, so it checks whichever ad
            // the most recent getView call created, not the one made for this row.
            if(interstitialAd.isAdLoaded()){
                AppUtils.showLoadingDialog((Activity) context);
                // A Handler made with no arguments uses the looper of the click's thread, the main
                // thread, so the ad is shown and the dialog closed on the UI thread after 3000 ms.
                new Handler().postDelayed(() -> {
                    interstitialAd.show();
                    AppUtils.dismissLoadingDialog((Activity) context);
                },3000);

            } else {
                // With no ad ready the user goes straight to BelbeNorActivity, the same
                // screen opened after the ad is dismissed.
                Intent intent = new Intent(context, BelbeNorActivity.class);
                context.startActivity(intent);
            }
        });


        nameTV.setText(rowItem.name + ", " + rowItem.age);
        // Both placeholder keys load the same gb drawable, and any other string goes to Glide as
        // an image address. imageUrl must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (rowItem.imageUrl) {
            case "defaultFemale":
                Glide.with(getContext()).load(R.drawable.gb).into(imageView);
                break;
            case "defaultMale":
                Glide.with(getContext()).load(R.drawable.gb).into(imageView);
                break;
            default:
                String imageUrl = rowItem.imageUrl;
                Glide.with(getContext()).load(imageUrl).into(imageView);
                break;
        }
        return convertView;
    }


}
