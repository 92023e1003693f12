package app.chat.upload;

/**
 * The chat's uploader as the app graph hands it to the chat's view model factory; nothing calls a
 * member of it yet.
 */
public final class ChatUploader {
}
