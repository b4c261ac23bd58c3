package minimal.softapps.com.hdminimalisticwallpapers;

import android.view.View;

/** Taps and long presses on the wallpaper grid. */
public interface ImageClicked {

    /**
     * Receives the adapter position of the tapped cell.
     */
    void onImage(int position);

    /**
     * Receives the pressed cell's url and its image view.
     */
    void onHold(String url, View view);
}
