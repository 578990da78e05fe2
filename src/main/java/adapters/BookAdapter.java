/*
 * Binds a mixed list of model objects into image-and-title rows by testing each item's class, and
 * on a tap picks the screen to open by the same kind of test. One list object serves both binding
 * and clicks, so items an owner appends to that same list show up once the adapter is notified of
 * the insert. Opening a station also bumps a counter in PrefsStore before the new screen starts.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talrelio.app.ui.home.activities.ChannelActivity;
import com.talrelio.app.ui.home.activities.ChannelListActivity;
import com.talrelio.app.ui.home.activities.WebPlayerActivity;

import java.util.List;

import utils.PrefsStore;

import models.Book;
import models.Movie;
import models.Station;
import models.StationList;

import today.khmerpress.thaitvsi.R;

/**
 * The rows of every home list and of the station list: an image and a title. A page opens its
 * station list, a station its detail screen, a movie its player; a book opens nothing.
 */
public class BookAdapter extends RecyclerView.Adapter<BookAdapter.Holder> {

    /**
     * Every element must be a Station, StationList, Movie or Book, because binding sends anything
     * it does not recognise to the Book cast.
     */
    public final List items;

    public BookAdapter(List items) {
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so item_row's layout params apply, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Object item = items.get(position);
        String title;
        String image;
        // A station shows its name field, not its title, and its logo as the image.
        if (item instanceof Station) {
            title = ((Station) item).getName();
            image = ((Station) item).logo;
        } else if (item instanceof StationList) {
            title = ((StationList) item).title;
            image = ((StationList) item).image;
        } else if (item instanceof Movie) {
            title = ((Movie) item).title;
            image = ((Movie) item).image;
        } else {
            title = ((Book) item).title;
            image = ((Book) item).image;
        }
        holder.title.setText(title);
        // Glide is keyed on the ImageView, so a recycled row's earlier request is replaced, and
        // the launcher icon shows while loading and when the load fails.
        Glide.with(holder.image).load(image).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner rather than static so a click can read the adapter's items.
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView image;
        public final TextView title;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Context context = view.getContext();
            // getAdapterPosition gives the row's current place in the adapter, so rows shifted by
            // later inserts still map to their own item.
            Object item = items.get(getAdapterPosition());
            Intent intent;
            if (item instanceof StationList) {
                intent = new Intent(context, ChannelListActivity.class).putExtra("stations", (StationList) item);
            } else if (item instanceof Station) {
                // Each station opened counts towards the interstitials' ad_frequency.
                PrefsStore prefs = PrefsStore.getInstance(context);
                // Read, add one, write back: a stored 4 becomes 5, and a missing key reads as 0
                // and becomes 1.
                prefs.setInt(prefs.getInt("ad_count") + 1, "ad_count");
                intent = new Intent(context, ChannelActivity.class).putExtra("stations", (Station) item);
            } else if (item instanceof Movie) {
                intent = new Intent(context, WebPlayerActivity.class).putExtra("movie", (Movie) item);
            } else {
                // A book leaves before startActivity, so tapping it does nothing.
                return;
            }
            context.startActivity(intent);
        }
    }
}
