package app.chat.listeners;

/** Listener handed to a CustomTypeText for its typing; the view calls no method on it. */
public interface EmailAiView {
}
