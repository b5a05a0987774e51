package bannerpage;

/**
 * Told which data position the banner shows after each page change.
 */
public interface PageChangeListener {
    void onPageSelected(int position);
}
