package app.listeners;

/** Taps on the Discover cards: the row number of the tapped title and the card's model. */
public interface DiscoverClickListener {
    void onTitle1Clicked(Object model);

    void onTitle2Clicked(Object model);

    void onTitle3Clicked(Object model);

    void onTitle4Clicked(Object model);
}
