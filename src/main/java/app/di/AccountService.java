package app.di;

/**
 * The account service that ServiceProviderModule supplies through TheRouter.
 */
public class AccountService {}
