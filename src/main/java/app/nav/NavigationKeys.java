/*
 * Singleton of constant string keys and integer request codes; the private constructor means
 * INSTANCE is the only object.
 */
package app.nav;

import org.jetbrains.annotations.NotNull;

public final class NavigationKeys {
    @NotNull
    public static final NavigationKeys INSTANCE = new NavigationKeys();

    //书目id
    @NotNull
    public static final String KEY_BOOK_ID = "bookId";
    /**
     * The four request codes are distinct values, so a result can be matched to the request that
     * produced it.
     */
    public static final int REQUEST_CODE_SEARCH = 311;
    @NotNull
    public static final String KEY_CHAPTER_ID = "chapterId";
    public static final int REQUEST_CODE_COMMENT = 305;
    public static final int REQUEST_CODE_BOOK_READ = 302;
    public static final int REQUEST_CODE_SUBSCRIBE = 308;
    @NotNull
    public static final String KEY_FRAGMENT_INDEX = "fragmentIndex";
    @NotNull
    public static final String KEY_TAB_DETAIL = "tabdetail";
    @NotNull
    public static final String KEY_FROM_RECOMMEND = "fromRecommend";
    @NotNull
    public static final String KEY_IS_ONE = "isOne";

    /**
     * Private so no instance exists besides INSTANCE.
     */
    private NavigationKeys() {

    }
}
