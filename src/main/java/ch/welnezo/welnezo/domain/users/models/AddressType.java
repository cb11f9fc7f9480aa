/*
 * Source-only int constants that name the two address kinds, billing and publication.
 */
package ch.welnezo.welnezo.domain.users.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AddressType {
    int BILLING = 1;
    int PUBLICATION = 2;
}
