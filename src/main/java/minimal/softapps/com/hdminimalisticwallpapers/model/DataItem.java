package minimal.softapps.com.hdminimalisticwallpapers.model;

/** One wallpaper of the grid. */
public class DataItem {

    private String url;

    /**
     * Stores the url as given, with no null or format check.
     */
    public DataItem(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
