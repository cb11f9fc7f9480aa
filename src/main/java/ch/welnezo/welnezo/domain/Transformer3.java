/*
 * Declares one operation that turns a source S1 into T using two helpers.
 */
package ch.welnezo.welnezo.domain;

public interface Transformer3<T, S1, S2, S3> {
  
    T transform(S1 entity, S2 localizationService, S3 masterDataUsecase);
  
  }
