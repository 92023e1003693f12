package messages;

/** A message for the user, posted on the app event bus (events.AppEvent.post). */
public abstract class UiMessage {

    public abstract String getText();

    public static class Text extends UiMessage {
        private final String text;

        public Text(String text) {
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }
    }
}
