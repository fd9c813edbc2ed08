/*
 * Declares a public static slot for an instance of itself and nothing else.
 */
package ads.identity;

public final class SingletonHolder {

	public static SingletonHolder instance;

}
