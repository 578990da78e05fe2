/*
 * Typed references to a toolbar layout: an AppBarLayout root that holds a back button, the Toolbar
 * and a title text view. It is passed in whole to ActivityChannelBinding's constructor.
 */
package today.khmerpress.thaitvsi.databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.talrelio.app.ui.views.KHMoulTextView;

public class ToolbarBinding {

    public final AppBarLayout root;
    public final ImageView btnBack;
    public final Toolbar toolBar;
    public final KHMoulTextView txtMediaListTitle;

    /**
     * Each field is final and set once here, in the same order as the parameters.
     */
    public ToolbarBinding(AppBarLayout root, ImageView btnBack, Toolbar toolBar, KHMoulTextView txtMediaListTitle) {
        this.root = root;
        this.btnBack = btnBack;
        this.toolBar = toolBar;
        this.txtMediaListTitle = txtMediaListTitle;
    }
}
