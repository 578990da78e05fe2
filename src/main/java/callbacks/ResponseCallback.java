package callbacks;

import android.view.View;

import adapters.BookAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talrelio.app.ui.home.activities.ChannelListActivity;
import com.talrelio.app.ui.home.activities.WebPlayerActivity;
import com.talrelio.app.ui.home.fragments.BooksFragment;
import com.talrelio.app.ui.home.fragments.MoviesFragment;
import com.talrelio.app.ui.home.fragments.PagesFragment;
import com.talrelio.app.ui.views.InfoView;

import java.util.ArrayList;
import java.util.List;

import today.khmerpress.thaitvsi.R;

/**
 * The owners' callbacks, by kind: 19 BooksFragment's page of books, 20 ChannelListActivity's
 * stations, 21 WebPlayerActivity's fullscreen toggle, 22 PagesFragment's pages, 24
 * MoviesFragment's movies.
 */
public class ResponseCallback {

    public final int kind;
    public final Object owner;

    public ResponseCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * A fetched list fills the owner's RecyclerView, or is said to be empty. A page of books after
     * the first is added to the books shown; an empty page marks the books loaded.
     */
    public void onResponse(List list) {
        BookAdapter adapter = new BookAdapter(list);
        switch (kind) {
            case 19:
                BooksFragment books = (BooksFragment) owner;
                books.loading = false;
                books.loaded = list.isEmpty();
                if (books.adapter != null) {
                    int start = books.items.size();
                    books.items.addAll(list);
                    books.adapter.notifyItemRangeInserted(start, list.size());
                    return;
                }
                books.items = list;
                books.adapter = adapter;
                break;
            case 20:
                ((ChannelListActivity) owner).itemList = list;
                break;
            case 22:
                ((PagesFragment) owner).items = (ArrayList) list;
                break;
            default:
                ((MoviesFragment) owner).items = list;
        }
        View root = root();
        ((RecyclerView) root.findViewById(R.id.recycler_view)).setAdapter(adapter);
        InfoView infoView = root.findViewById(R.id.info_view);
        if (list.isEmpty()) {
            infoView.showMessage(R.string.empty);
        } else {
            infoView.setLoading(false);
        }
    }

    public void onFailure(Throwable t) {
        if (kind == 19) {
            ((BooksFragment) owner).loading = false;
        }
        ((InfoView) root().findViewById(R.id.info_view)).showMessage(R.string.load_failed);
    }

    /**
     * The page's fullscreen video hides the player's toolbar and ad areas, and gives them back.
     */
    public void toggledFullscreen(boolean fullscreen) {
        WebPlayerActivity player = (WebPlayerActivity) owner;
        int visibility = fullscreen ? View.GONE : View.VISIBLE;
        player.toolBar.setVisibility(visibility);
        player.adTopLayout.setVisibility(visibility);
        player.adBottomLayout.setVisibility(visibility);
    }

    /**
     * The owner's list and info view stand under this view.
     */
    private View root() {
        switch (kind) {
            case 19:
                return ((BooksFragment) owner).rootView;
            case 20:
                return ((ChannelListActivity) owner).getWindow().getDecorView();
            case 22:
                return ((PagesFragment) owner).rootView;
            default:
                return ((MoviesFragment) owner).rootView;
        }
    }
}
