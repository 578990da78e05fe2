package androidx.recyclerview.widget;

import com.talrelio.app.ui.home.fragments.BooksFragment;

/**
 * Loads the next page of books when the list is scrolled to its end.
 */
public class m_2 extends RecyclerView.OnScrollListener {

    public final BooksFragment fragment;

    public m_2(int kind, BooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && !fragment.loading && !fragment.loaded && !recyclerView.canScrollVertically(1)) {
            fragment.page++;
            fragment.loadBooks(false);
        }
    }
}
