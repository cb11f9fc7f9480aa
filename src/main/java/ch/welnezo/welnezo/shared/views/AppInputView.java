/*
 * Empty public class with no fields or methods in this package.
 */
package ch.welnezo.welnezo.shared.views;

public class AppInputView {
}
