package ch.welnezo.welnezo.insertion.domain;

/**
 * Legacy insertion service. Members come with their callers in the legacy insertion.
 */
public interface IInsertionService {
}
