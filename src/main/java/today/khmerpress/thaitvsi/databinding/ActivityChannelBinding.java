/*
 * Typed references to the channel screen's views, handed in through the constructor rather than
 * looked up, so reading a field costs no findViewById. The buttons, the logo, the texts and the ad
 * area sit under one root, and toolBars is a nested binding for the toolbar inside it.
 */
package today.khmerpress.thaitvsi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrelio.app.ui.views.KHBTextView;
import com.talrelio.app.ui.views.KHTextView;

public class ActivityChannelBinding {

    /**
     * The layout's outermost view, the one a screen passes to setContentView.
     */
    public final LinearLayout root;
    public final View bottomClick;
    public final TextView btnView;
    public final TextView btnWatchLive;
    public final FrameLayout content;
    public final ImageView imgLogo;
    public final LinearLayout layoutAdBottom;
    /**
     * The binding of the toolbar inside this layout, with its own root, back button and title.
     */
    public final ToolbarBinding toolBars;
    public final View topClick;
    public final KHTextView txtInfo;
    public final KHBTextView txtName;

    /**
     * The arguments come in the same order as the fields, so the caller must match each view to
     * its position; every field is final and set only here.
     */
    public ActivityChannelBinding(LinearLayout root, View bottomClick, TextView btnView, TextView btnWatchLive,
            FrameLayout content, ImageView imgLogo, LinearLayout layoutAdBottom, ToolbarBinding toolBars,
            View topClick, KHTextView txtInfo, KHBTextView txtName) {
        this.root = root;
        this.bottomClick = bottomClick;
        this.btnView = btnView;
        this.btnWatchLive = btnWatchLive;
        this.content = content;
        this.imgLogo = imgLogo;
        this.layoutAdBottom = layoutAdBottom;
        this.toolBars = toolBars;
        this.topClick = topClick;
        this.txtInfo = txtInfo;
        this.txtName = txtName;
    }
}
