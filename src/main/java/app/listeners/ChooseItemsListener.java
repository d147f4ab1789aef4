package app.listeners;

/** A tool header was chosen in the tools sheet. */
public interface ChooseItemsListener {
    void onItemSelected(int position, String header);
}
