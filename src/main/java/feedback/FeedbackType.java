/*
 * Models a feedback type as an id, a name and a description plus a list of Prompt entries, each
 * holding a name, a url and an enabled flag. Both classes are immutable holders whose equals and
 * hashCode cover every field. A FeedbackType therefore equals another only when ids and texts
 * match and the prompt lists hold equal prompts in the same order.
 */
package feedback;

import androidx.annotation.NonNull;

import java.util.List;

public final class FeedbackType {

    public static final class Prompt {

        private final String name;
        private final String url;
        private final boolean isEnabled;

        /**
         * name and url must not be null: equals and hashCode call methods on them without a check.
         */
        public Prompt(
                @NonNull String name,
                @NonNull String url,
                boolean isEnabled
        ) {
            this.name = name;
            this.url = url;
            this.isEnabled = isEnabled;
        }

        public Prompt(
                @NonNull String name,
                @NonNull String url
        ) {
            // Leaving out the flag yields an enabled prompt.
            this(name, url, true);
        }

        /**
         * Reads none of this prompt's fields, so every value, including the flag, must be passed
         * again; it acts the same as the three-argument constructor.
         */
        public Prompt copy(
                @NonNull String name,
                @NonNull String url,
                boolean isEnabled
        ) {
            return new Prompt(name, url, isEnabled);
        }

        @NonNull
        public String getName() {
            return name;
        }

        @NonNull
        public String getUrl() {
            return url;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Prompt)) return false;

            Prompt prompt = (Prompt) o;

            if (!name.equals(prompt.name)) return false;
            if (!url.equals(prompt.url)) return false;
            return isEnabled == prompt.isEnabled;
        }

        @Override
        public int hashCode() {
            int result = name.hashCode();
            result = 31 * result + url.hashCode();
            // Boolean.hashCode gives 1231 for true and 1237 for false, so two prompts that differ
            // only in isEnabled have hashes exactly 6 apart.
            result = 31 * result + Boolean.hashCode(isEnabled);
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "Prompt(" +
                    "name=" + name +
                    ", url=" + url +
                    ", isEnabled=" + isEnabled +
                    ")";
        }
    }

    private final long id;
    private final String name;
    private final String description;
    private final List<Prompt> prompts;

    public FeedbackType(
            long id,
            @NonNull String name,
            @NonNull String description,
            @NonNull List<Prompt> prompts
    ) {
        this.id = id;
        this.name = name;
        this.description = description;
        // The list is stored without a copy, so later changes to the caller's list show through
        // getPrompts, equals and hashCode.
        this.prompts = prompts;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public List<Prompt> getPrompts() {
        return prompts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedbackType)) return false;

        FeedbackType feedback = (FeedbackType) o;

        // The primitive id is compared first, so a mismatch returns before the string and list
        // comparisons run.
        if (id != feedback.id) return false;
        if (!name.equals(feedback.name)) return false;
        if (!description.equals(feedback.description)) return false;
        return prompts.equals(feedback.prompts);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + name.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + prompts.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "FeedbackType(" +
                "id=" + id +
                ", name=" + name +
                ", description=" + description +
                ", prompts=" + prompts +
                ")";
    }
}
