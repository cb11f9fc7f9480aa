package ch.welnezo.welnezo.shared.services;

/**
 * A/B tests of the older screens; start() begins the tests of the screen that asks for them.
 */
public interface IAbTestingService {
    void start();
}
