package In;

import timber.log.Timber;

/** Stands for timber.log.Timber: a is its Forest, v is tag, and a tree's a logs at debug level. */
public final class a_2 {
    public static final Forest a = new Forest();

    private a_2() {
    }

    public static final class Forest {
        private Forest() {
        }

        public Tree v(String tag) {
            return new Tree(Timber.Forest.tag(tag));
        }
    }

    public static final class Tree {
        private final Timber.Tree tree;

        Tree(Timber.Tree tree) {
            this.tree = tree;
        }

        public void a(String message, Object... args) {
            tree.d(message, args);
        }
    }
}
