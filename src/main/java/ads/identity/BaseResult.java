package ads.identity;

/**
 * Base of the results an identity lookup hands back.
 */
public abstract class BaseResult {
}
