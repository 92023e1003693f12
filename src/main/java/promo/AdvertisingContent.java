package promo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What an advertising card shows: its image, title and text, and its two actions. */
public final class AdvertisingContent {
    private final AdvertisingImage image;
    private final String title;
    private final String description;
    private final AdvertisingAction primaryAction;
    private final AdvertisingAction secondaryAction;

    public AdvertisingContent(AdvertisingImage image, String title, String description, AdvertisingAction primaryAction, AdvertisingAction secondaryAction) {
        this.image = image;
        this.title = title;
        this.description = description;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    public AdvertisingImage getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public AdvertisingAction getPrimaryAction() {
        return primaryAction;
    }

    public AdvertisingAction getSecondaryAction() {
        return secondaryAction;
    }

    /** The card's image: loaded from link, with a drawable shown until it is there (none when null). */
    public static final class AdvertisingImage {
        private final String link;
        private final Integer placeholder;

        public AdvertisingImage(String link, Integer placeholder) {
            this.link = link;
            this.placeholder = placeholder;
        }

        /** The default-argument form: bit 2 of mask leaves out the placeholder. */
        public AdvertisingImage(String link, Integer placeholder, int mask, Object marker) {
            this(link, (mask & 2) != 0 ? null : placeholder);
        }

        public String getLink() {
            return link;
        }

        public Integer getPlaceholder() {
            return placeholder;
        }
    }

    /** A button of the card: its label and what a click does. */
    public static final class AdvertisingAction {
        private final String label;
        private final Function0<Unit> onClick;

        public AdvertisingAction(String label, Function0<Unit> onClick) {
            this.label = label;
            this.onClick = onClick;
        }

        public String getLabel() {
            return label;
        }

        public Function0<Unit> getOnClick() {
            return onClick;
        }
    }
}
