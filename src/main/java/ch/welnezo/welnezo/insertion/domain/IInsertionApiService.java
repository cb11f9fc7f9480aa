package ch.welnezo.welnezo.insertion.domain;

/**
 * Legacy insertion API (app Retrofit). Members come with their callers in the legacy insertion.
 */
public interface IInsertionApiService {
}
