package ch.welnezo.welnezo.dealersearch.lastsearches.services;

public interface IDealerLastSearchStore {
}
