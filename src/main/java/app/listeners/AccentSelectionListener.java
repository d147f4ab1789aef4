package app.listeners;

/** A text-to-speech accent was chosen in the accent list. */
public interface AccentSelectionListener {
    void onAccentSelected(int position);
}
