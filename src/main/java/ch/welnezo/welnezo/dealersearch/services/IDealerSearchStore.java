package ch.welnezo.welnezo.dealersearch.services;

public interface IDealerSearchStore {
}
