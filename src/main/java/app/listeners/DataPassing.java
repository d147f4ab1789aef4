package app.listeners;

/** A saved chat was chosen in the history list. */
public interface DataPassing {
    void onChatSelected(int uid);
}
