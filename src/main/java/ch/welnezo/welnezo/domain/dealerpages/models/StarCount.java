package ch.welnezo.welnezo.domain.dealerpages.models;

import java.io.Serializable;

/**
 * Number of ratings with a given number of stars.
 */
public class StarCount implements Serializable {
    public int count;
}
