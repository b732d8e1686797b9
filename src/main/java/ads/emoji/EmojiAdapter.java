/*
 * Shows the emoji asset names as full-width image rows in a RecyclerView. A tap on a row posts an
 * animation task for that emoji to the video activity's uiHandler. The adapter keeps the list it
 * was given, and getItemCount reads its current size.
 */
package ads.emoji;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ads.LocalVideoAnimationTask;

import com.belbenor.livetalk.randomvideocalltalk.Constant;
import com.belbenor.livetalk.randomvideocalltalk.LocalVideoActivity;

import java.util.ArrayList;

/**
 * One image per emoji asset; a tap flies the counter from Settings of that emoji on the screen.
 */
public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiHolder> {
    public final LocalVideoActivity activity;
    public final ArrayList<String> emojis;

    public EmojiAdapter(LocalVideoActivity activity, ArrayList<String> emojis) {
        this.activity = activity;
        this.emojis = emojis;
    }

    @Override
    public EmojiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(activity);
        // 48 dp converted to pixels: at density 2.0 each row is 96 px tall, and the width fills
        // the list.
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        return new EmojiHolder(imageView);
    }

    @Override
    public void onBindViewHolder(EmojiHolder holder, int position) {
        // Captured as final so each row's click uses the emoji bound to it; when a recycled row is
        // rebound, its click listener is replaced.
        final String emoji = emojis.get(position);
        ((ImageView) holder.itemView).setImageDrawable(Constant.getEmoji(activity, emoji));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is read from the preferences on each tap, so a new Settings value
                // applies to the next tap without rebinding; the task runs later on the handler's
                // thread, not inside the click.
                activity.uiHandler.post(new LocalVideoAnimationTask(activity, Constant.getCounter(activity), emoji));
            }
        });
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }

    public static class EmojiHolder extends RecyclerView.ViewHolder {
        public EmojiHolder(View itemView) {
            super(itemView);
        }
    }
}
