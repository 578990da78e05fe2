package ads;

/**
 * Where the ad listeners report each ad click.
 */
public class ClickTracker {

    public ClickTrackerListener listener;

    public void setListener(ClickTrackerListener listener) {
        this.listener = listener;
    }

    public void trackClick() {
        if (listener != null) {
            listener.onClick();
        }
    }
}
