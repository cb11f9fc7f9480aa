/*
 * Implemented by row models that expose a numeric row id.
 */
package ch.brivetro.digital.provider.base;

public interface BaseModel {
    long getId();
}
